/*
 * Binds the activity_mine_auth_info layout's views to final fields: five EditTexts, three
 * ImageViews, seven LinearLayouts, a Button, a TextView and a plain View named reference. An
 * inflate overload builds the tree and passes its root to bind. bind checks the eighteen required
 * children in a fixed order and throws on the first one absent; only when all are found does it
 * call the constructor. No state beyond the references is kept.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ActivityMineAuthInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnMineAuthSubmit;

  @NonNull
  public final EditText etMineBankNo;

  @NonNull
  public final EditText etMineBankPhone;

  @NonNull
  public final EditText etMineCardNo;

  @NonNull
  public final EditText etMineName;

  @NonNull
  public final EditText etMineSmsCode;

  @NonNull
  public final ImageView ivAuthState;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivIdCardReverse;

  @NonNull
  public final LinearLayout layoutMineBankNo;

  @NonNull
  public final LinearLayout layoutMineBankPhone;

  @NonNull
  public final LinearLayout layoutMineIdCard;

  @NonNull
  public final LinearLayout layoutMineName;

  @NonNull
  public final LinearLayout layoutMineSmsCode;

  @NonNull
  public final LinearLayout llIdCardFront;

  @NonNull
  public final LinearLayout llIdCardReverse;

  /**
   * Declared as a plain View, so only View methods are available on it; any subclass at
   * R.id.reference satisfies the lookup.
   */
  @NonNull
  public final View reference;

  @NonNull
  public final TextView tvMineCodeGet;

  /**
   * Arguments are positional and several share a type, such as the five EditTexts, so swapping two
   * in a call still compiles but binds the wrong fields; bind passes them in declaration order.
   */
  public ActivityMineAuthInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMineAuthSubmit, @NonNull EditText etMineBankNo,
      @NonNull EditText etMineBankPhone, @NonNull EditText etMineCardNo,
      @NonNull EditText etMineName, @NonNull EditText etMineSmsCode,
      @NonNull ImageView ivAuthState, @NonNull ImageView ivIdCardFront,
      @NonNull ImageView ivIdCardReverse, @NonNull LinearLayout layoutMineBankNo,
      @NonNull LinearLayout layoutMineBankPhone, @NonNull LinearLayout layoutMineIdCard,
      @NonNull LinearLayout layoutMineName, @NonNull LinearLayout layoutMineSmsCode,
      @NonNull LinearLayout llIdCardFront, @NonNull LinearLayout llIdCardReverse,
      @NonNull View reference, @NonNull TextView tvMineCodeGet) {
    this.rootView = rootView;
    this.btnMineAuthSubmit = btnMineAuthSubmit;
    this.etMineBankNo = etMineBankNo;
    this.etMineBankPhone = etMineBankPhone;
    this.etMineCardNo = etMineCardNo;
    this.etMineName = etMineName;
    this.etMineSmsCode = etMineSmsCode;
    this.ivAuthState = ivAuthState;
    this.ivIdCardFront = ivIdCardFront;
    this.ivIdCardReverse = ivIdCardReverse;
    this.layoutMineBankNo = layoutMineBankNo;
    this.layoutMineBankPhone = layoutMineBankPhone;
    this.layoutMineIdCard = layoutMineIdCard;
    this.layoutMineName = layoutMineName;
    this.layoutMineSmsCode = layoutMineSmsCode;
    this.llIdCardFront = llIdCardFront;
    this.llIdCardReverse = llIdCardReverse;
    this.reference = reference;
    this.tvMineCodeGet = tvMineCodeGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a root with no parent layout params, left detached for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so LayoutInflater returns the inflated root itself rather than
    // the parent; attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.activity_mine_auth_info, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAuthInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit: every failed lookup breaks to the code after it,
    // with id still holding the ID that was just searched.
    missingId: {
      // Order matters only for the error. If both et_mine_name and tv_mine_code_get are absent,
      // the checks stop at et_mine_name, which comes earlier, and only it is reported.
      id = R.id.btn_mine_auth_submit;
      Button btnMineAuthSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnMineAuthSubmit == null) {
        break missingId;
      }

      id = R.id.et_mine_bank_no;
      EditText etMineBankNo = ViewBindings.findChildViewById(rootView, id);
      if (etMineBankNo == null) {
        break missingId;
      }

      id = R.id.et_mine_bank_phone;
      EditText etMineBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (etMineBankPhone == null) {
        break missingId;
      }

      id = R.id.et_mine_card_no;
      EditText etMineCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etMineCardNo == null) {
        break missingId;
      }

      id = R.id.et_mine_name;
      EditText etMineName = ViewBindings.findChildViewById(rootView, id);
      if (etMineName == null) {
        break missingId;
      }

      id = R.id.et_mine_sms_code;
      EditText etMineSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etMineSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_auth_state;
      ImageView ivAuthState = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthState == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front;
      ImageView ivIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.iv_id_card_reverse;
      ImageView ivIdCardReverse = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardReverse == null) {
        break missingId;
      }

      id = R.id.layout_mine_bank_no;
      LinearLayout layoutMineBankNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineBankNo == null) {
        break missingId;
      }

      id = R.id.layout_mine_bank_phone;
      LinearLayout layoutMineBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineBankPhone == null) {
        break missingId;
      }

      id = R.id.layout_mine_id_card;
      LinearLayout layoutMineIdCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineIdCard == null) {
        break missingId;
      }

      // R.id.layout_mine_name is also looked up by the account binding. Each lookup searches only
      // its own rootView's tree, so the shared ID causes no clash.
      id = R.id.layout_mine_name;
      LinearLayout layoutMineName = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineName == null) {
        break missingId;
      }

      id = R.id.layout_mine_sms_code;
      LinearLayout layoutMineSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineSmsCode == null) {
        break missingId;
      }

      id = R.id.ll_id_card_front;
      LinearLayout llIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardFront == null) {
        break missingId;
      }

      id = R.id.ll_id_card_reverse;
      LinearLayout llIdCardReverse = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardReverse == null) {
        break missingId;
      }

      id = R.id.reference;
      View reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.tv_mine_code_get;
      TextView tvMineCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCodeGet == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ActivityMineAuthInfoBinding((LinearLayout) rootView, btnMineAuthSubmit,
          etMineBankNo, etMineBankPhone, etMineCardNo, etMineName, etMineSmsCode, ivAuthState,
          ivIdCardFront, ivIdCardReverse, layoutMineBankNo, layoutMineBankPhone, layoutMineIdCard,
          layoutMineName, layoutMineSmsCode, llIdCardFront, llIdCardReverse, reference,
          tvMineCodeGet);
    }
    // getResourceName maps the numeric ID to a package:type/entry string, for example one ending
    // in id/reference when that view is the one missing. The result is raised in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
