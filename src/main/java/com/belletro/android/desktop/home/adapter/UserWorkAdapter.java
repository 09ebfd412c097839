/*
 * Binds ProcessPageRes records into item_user_work cards: a creator avatar or name, the time and
 * title, a coloured state badge, a nested list of form fields, and an action bar of up to two
 * buttons. The int type, set by the owner, selects the buttons: type 0 offers a fixed pair or a
 * dispatch button, while other types derive buttons from the record's apply state. convert first
 * stores the row's button views in shared fields, and isShowSubmit and setSubmitBtn then change
 * their visibility and text, so those fields must be assigned before either helper runs. Clicks on
 * the card, the nested list and the two buttons all go to the MyListener passed in.
 */
package com.belletro.android.desktop.home.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.home.entity.ProcessPageRes;
import com.belletro.android.desktop.utils.GlideImageLoader;
import com.belletro.android.desktop.widget.CircleImageView;

import java.math.BigDecimal;

public class UserWorkAdapter extends BaseQuickAdapter<ProcessPageRes, BaseViewHolder> {
  /**
   * These view fields are overwritten on every convert with the views of the row being bound, and
   * they serve the helper methods during that call.
   */
  public TextView left;
  public TextView right;
  public LinearLayout btnLayout;
  public View lineBtn;
  public View lineV;
  /**
   * Mode set by the owner through setType. convert and isShowSubmit read it to choose between the
   * type-0 buttons and the state-driven ones.
   */
  public int type;

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  /**
   * Each callback receives the record of the row that was tapped, whether on the whole card or on
   * its left or right button.
   */
  public interface MyListener {
    void itemClick(ProcessPageRes info);

    void onLeftClick(ProcessPageRes info);

    void onRightClick(ProcessPageRes info);
  }

  public MyListener mListener;

  public UserWorkAdapter(MyListener mListener) {
    super(R.layout.item_user_work);
    this.mListener = mListener;
  }

  @Override
  @RequiresApi(api = Build.VERSION_CODES.M)
  public void convert(@NonNull BaseViewHolder holder, ProcessPageRes info) {
    TextView status = holder.getView(R.id.tv_status);
    lineBtn = holder.getView(R.id.v_line_btn);
    btnLayout = holder.getView(R.id.layout_btn);
    left = holder.getView(R.id.tv_btn_left);
    right = holder.getView(R.id.tv_btn_right);
    lineV = holder.getView(R.id.v_line_v);
    LinearLayout layoutItem = holder.getView(R.id.layout_item);
    CircleImageView imageHead = holder.getView(R.id.image_work_head);
    TextView nameText = holder.getView(R.id.image_work_name);
    holder.setText(R.id.tv_work_name_text, info.getCreateUserNickName());
    String imgUrl = info.getCreateUserPhotoLink();
    // With no photo link, a placeholder drawable fills the avatar and the name text is shown over
    // it. With a link, the name text is hidden and the photo is loaded.
    if (TextUtils.isEmpty(imgUrl)) {
      nameText.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(info.getCreateUserNickName())) {
        // Without a photo, the avatar shows the nickname, dropping the first character of longer names
        String name = info.getCreateUserNickName();
        // For example, a three-character nickname shows its last two characters, while a
        // two-character nickname shows in full.
        if (info.getCreateUserNickName().length() >= 3) {
          name = info.getCreateUserNickName().substring(1);
        } else {
          name = info.getCreateUserNickName();
        }
        GlideImageLoader.displayImage(R.drawable.icon_back, imageHead);
        nameText.setText(name);
      }
    } else {
      nameText.setVisibility(View.GONE);
      GlideImageLoader.displayImage(imgUrl, imageHead);
    }
    holder.setText(R.id.tv_work_time, info.getApplyStartTime());
    // DEFAULT_STATE hides the badge, and setStatus also returns an empty string for it.
    if (TextUtils.equals(info.getApplyState(), "DEFAULT_STATE")) {
      status.setVisibility(View.GONE);
    } else {
      status.setVisibility(View.VISIBLE);
    }
    status.setText(setStatus(info.getApplyState()));
    // isShowSubmit decides whether the whole bar shows. setSubmitBtn types 1 to 3 never touch
    // btnLayout, so a bar hidden here stays hidden even when a left button is made visible below.
    isShowSubmit(type, info.getBusinessType());
    // In type 0, a BUSINESS_FLOW record gets only the dispatch button, and any other record gets
    // the two-button pair.
    if (type == 0) {
      if (TextUtils.equals(info.getBusinessType(), "BUSINESS_FLOW")) {
        setSubmitBtn(3, "", "");
      } else {
        setSubmitBtn(2, "拒绝", "同意");
      }
    } else {
      // Other types pick buttons and badge colours from the apply state: AUDIT offers revoking,
      // CANCEL and REJECT offer resubmitting, and APPLY, COMPLETED and DEFAULT_STATE get no
      // buttons. Switching on a String requires a non-null state, and a state not listed leaves
      // the badge and buttons as earlier calls set them.
      switch (info.getApplyState()) {
        case "APPLY":
          setSubmitBtn(0, "", "");
          break;
        case "AUDIT":
          status.setBackground(getContext().getDrawable(R.drawable.bg_status));
          status.setTextColor(getContext().getColor(R.color.colorPrimary));
          setSubmitBtn(1, "撤销", "");
          break;
        case "CANCEL":
          status.setBackground(getContext().getDrawable(R.drawable.bg_status_yellow));
          status.setTextColor(getContext().getColor(R.color.color_yellow));
          setSubmitBtn(1, "重新提交", "");
          break;
        case "REJECT":
          status.setBackground(getContext().getDrawable(R.drawable.bg_status_red));
          status.setTextColor(getContext().getColor(R.color.color_red));
          setSubmitBtn(1, "重新提交", "");
          break;
        case "COMPLETED":
          status.setBackground(getContext().getDrawable(R.drawable.bg_status_green));
          status.setTextColor(getContext().getColor(R.color.color_green));
          setSubmitBtn(0, "", "");
          break;
        case "DEFAULT_STATE":
          setSubmitBtn(0, "", "");
          break;
      }
    }
    holder.setText(R.id.tv_work_title, info.getApplyName());
    RecyclerView recyclerView = holder.getView(R.id.rv_work_text);
    // The nested list is built only when there is form content. A new TextAdapter is created on
    // each bind, and each map becomes one label and value row.
    if (info.getFormContent() != null && info.getFormContent().size()>0) {
      TextAdapter textAdapter = new TextAdapter();
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      recyclerView.setAdapter(textAdapter);
      textAdapter.setList(info.getFormContent());
      recyclerView.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          // A lifted touch on the nested list is passed on as a click on the card, and returning
          // false lets the RecyclerView still handle the event itself.
          if (event.getAction() == MotionEvent.ACTION_UP) {
            layoutItem.performClick();
          }
          return false;
        }
      });
    }
    // The listeners capture this bind's info, so setting them again on each convert keeps a
    // recycled view reporting its current record.
    layoutItem.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mListener.itemClick(info);
      }
    });
    holder.getView(R.id.tv_btn_left).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mListener.onLeftClick(info);
      }
    });
    holder.getView(R.id.tv_btn_right).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mListener.onRightClick(info);
      }
    });
  }

  /**
   * Maps an apply state to its badge text. DEFAULT_STATE, null or any other value gives an empty
   * string.
   */
  public final String setStatus(String applyState) {
    if (TextUtils.equals(applyState, "CANCEL")) {
      return "已撤销";
    } else if (TextUtils.equals(applyState, "APPLY")) {
      return "申请";
    } else if (TextUtils.equals(applyState, "AUDIT")) {
      return "审批中";
    } else if (TextUtils.equals(applyState, "REJECT")) {
      return "已驳回";
    } else if (TextUtils.equals(applyState, "COMPLETED")) {
      return "已完成";
    }
    return "";
  }

  /**
   * The bar is hidden for types 2 and 3, and for type 1 when the business type is BUSINESS_FLOW.
   * Type 0, or a type-1 record of another business type, shows it.
   */
  public final void isShowSubmit(int type, String businessType) {
    if (type == 2 || type == 3 || (TextUtils.equals(businessType, "BUSINESS_FLOW") && type == 1)) {
      lineBtn.setVisibility(View.GONE);
      btnLayout.setVisibility(View.GONE);
    } else {
      lineBtn.setVisibility(View.VISIBLE);
      btnLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Passing through String.valueOf gives BigDecimal the double's short decimal form, and trailing
   * zeros are then dropped: 2.50 gives "2.5", and 100.0 becomes 1E+2 after stripping, which
   * toPlainString prints as "100".
   */
  public final String convertDoubleToString(double value) {
    BigDecimal bd = new BigDecimal(String.valueOf(value));
    return bd.stripTrailingZeros().toPlainString();
  }

  // 0: no buttons, 1: left button only, 2: left and right buttons, 3: dispatch button only
  public final void setSubmitBtn(int type, String leftText, String rightText) {
    // Type 0 hides the whole bar, including its top line, along with both buttons and the divider.
    if (type == 0) {
      lineBtn.setVisibility(View.GONE);
      btnLayout.setVisibility(View.GONE);
      left.setVisibility(View.GONE);
      lineV.setVisibility(View.GONE);
      right.setVisibility(View.GONE);
    }
    if (type == 1) {
      left.setVisibility(View.VISIBLE);
      left.setText(leftText);
      right.setVisibility(View.GONE);
      lineV.setVisibility(View.GONE);
    }
    // Type 2 also shows the vertical divider between the two buttons.
    if (type == 2) {
      left.setVisibility(View.VISIBLE);
      right.setVisibility(View.VISIBLE);
      lineV.setVisibility(View.VISIBLE);
      left.setText(leftText);
      right.setText(rightText);
    }
    // Type 3 ignores both text arguments and sets a fixed dispatch label.
    if (type == 3) {
      left.setVisibility(View.VISIBLE);
      left.setText("去派车");
      right.setVisibility(View.GONE);
      lineV.setVisibility(View.GONE);
    }
  }
}
