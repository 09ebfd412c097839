/*
 * Binds each account returned by an account query into an item_ex_add row showing nickname, phone
 * and avatar. Each row's add button hands that row's response object to the MyListener given at
 * construction, and the divider line is hidden on the final row only.
 */
package com.belletro.android.desktop.address.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.sdk.response.YzmAccountQueryResponse;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.view.ClickProxy;
import com.belletro.android.desktop.widget.CircleImageView;

public class ExAddContactAdapter extends BaseQuickAdapter<YzmAccountQueryResponse, BaseViewHolder> {

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stored and exposed through getType and setType, but convert never reads it, so it has no
     * effect on how rows are drawn.
     */
    public int type ;

    public ExAddContactAdapter(MyListener myListener) {
        super(R.layout.item_ex_add);
        this.myListener = myListener;
    }

    public MyListener myListener;


    @Override
    public void convert(@NonNull BaseViewHolder helper, YzmAccountQueryResponse responseBean) {
        helper.setText(R.id.tv_ex_name,responseBean.getAccountInfo().getNickName());
        helper.setText(R.id.tv_ex_phone,responseBean.getAccountInfo().getPhone());
        String photo = responseBean.getAccountInfo().getPhotoLink();
        // The photo link wins when it is non-empty; otherwise the plain photo field is what the
        // loader receives.
        GlideImageLoader.displayImage(TextUtils.isEmpty(photo)?responseBean.getAccountInfo().getPhoto():photo, (CircleImageView) helper.getView(R.id.civ_ex));
        View scLine = helper.getView(R.id.line);
        // The position comes from looking the item up in the adapter's data, so with three rows
        // only the third hides its divider.
        if (getItemPosition(responseBean) == getItemCount() - 1) {
            scLine.setVisibility(View.GONE);
        } else {
            scLine.setVisibility(View.VISIBLE);
        }
        TextView textView = helper.getView(R.id.btn_ex_add);
        textView.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myListener.onAddFriend(responseBean);
            }
        }));
    }

    public interface MyListener {
        void onAddFriend(YzmAccountQueryResponse responseBean);
    }

}
