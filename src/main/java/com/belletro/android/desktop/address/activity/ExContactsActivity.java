/*
 * Lists external contacts alphabetically, with a letter side bar for jumping, and acts on the
 * contact the adapter reports through selectItem. initData asks ExContactsModel for the contacts
 * and fills the adapter each time exFriends changes. What a selection does depends on relayType
 * from the intent: 1 shares to applyId through RelayModel, 2 posts the user id on the event bus
 * and closes, and any other value opens the user's detail page.
 */
package com.belletro.android.desktop.address.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.address.adapter.ExContactsAdapter;
import com.belletro.android.desktop.address.model.ExContactsModel;
import com.belletro.android.desktop.common.EventContent;
import com.belletro.android.desktop.common.EventMessage;
import com.belletro.android.desktop.im.activity.TitleBaseActivity;
import com.belletro.android.desktop.im.activity.UserDetailActivity;
import com.belletro.android.desktop.im.entity.GroupMember;
import com.belletro.android.desktop.im.viewmodel.RelayModel;
import com.belletro.android.desktop.utils.ToastUtils;
import com.belletro.android.desktop.view.ClickProxy;
import com.belletro.android.desktop.widget.SideBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExContactsActivity extends TitleBaseActivity implements ExContactsAdapter.MyListener, View.OnClickListener {
    public ExContactsAdapter adapter;
    public RelayModel relayModel;
    public int relayType;
    public String applyId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ex_contacts);
        initView();
        initData();
    }

    public final void initView() {
        relayType = getIntent().getIntExtra("relay_type", 0);
        applyId = getIntent().getStringExtra("applyId");

        LinearLayout layoutAdd = findViewById(R.id.layout_add_ex);
        layoutAdd.setOnClickListener(new ClickProxy(this));

        // Sharing mode (relayType 1) hides the add-contact entry; every other mode shows it.
        if (relayType == 1) {
            layoutAdd.setVisibility(View.GONE);
        } else {
            layoutAdd.setVisibility(View.VISIBLE);
        }

        ListView menberListlv = findViewById(R.id.lv_ex_list);
        TextView popup = findViewById(R.id.tv_ex_popup_bg);
        SideBar enameside = findViewById(R.id.sb_ex_sidebar);
        enameside.setTextView(popup);

        getTitleBar().setTitle("外部联系人");
        adapter = new ExContactsAdapter(this);
        menberListlv.setAdapter(adapter);
        enameside.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is used. A result of -1 means the
                // adapter has no position for it, so the list is not scrolled.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    menberListlv.setSelection(position);
                }
            }
        });
    }

    public final void initData() {
        ExContactsModel model = ViewModelProviders.of(this).get(ExContactsModel.class);
        // This dialog is closed by the exFriends observer. The share dialog opened in selectItem
        // is closed by the relaySuccess observer below.
        showLoadingDialog("加载中...");
        model.getQueryFriends();
        model.exFriends.observe(this, new Observer<List<GroupMember>>() {
            @Override
            public void onChanged(List<GroupMember> contactsEntityList) {
                dismissLoadingDialog();
                adapter.updateList(contactsEntityList);
                adapter.notifyDataSetChanged();
            }
        });

        relayModel = ViewModelProviders.of(this).get(RelayModel.class);
        // Result of a share started from selectItem. On success the relay pages are told to close
        // and this screen finishes; on failure it stays open.
        relayModel.relaySuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                dismissLoadingDialog();

                if (success) {
                    EventBus.getDefault().post(new EventMessage(EventContent.CLOSE_RELAY_PAGE, ""));

                    ToastUtils.showToast("分享成功");
                    finish();
                } else {
                    ToastUtils.showToast("分享失败");
                }
            }
        });
    }

    @Override
    public void selectItem(GroupMember contacts) {
        if (relayType == 1) {
            showLoadingDialog("分享中..");
            relayModel.shareToApply(contacts.getUserId(), "", applyId);
        } else if (relayType == 2) {
            EventBus.getDefault().post(new EventMessage(EventContent.CLOSE_RELAY_PAGE, contacts.getUserId(), ""));
            finish();
        } else {
            Intent intent = new Intent(this, UserDetailActivity.class);
            intent.putExtra("target_id",contacts.getUserId());
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the add-contact row is registered with this listener, through ClickProxy.
            case R.id.layout_add_ex:
                startActivity(new Intent(this, AddFriendsActivity.class));
                break;
            default:
                break;
        }
    }
}
