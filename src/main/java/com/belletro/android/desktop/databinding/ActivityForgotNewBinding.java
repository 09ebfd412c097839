/*
 * Holds typed references to the twenty child views of the activity_forgot_new layout and to its
 * LinearLayout root, so callers reach them without repeated lookups. Callers get an instance from
 * either inflate method or from bind, and both inflate methods end in bind. The constructor only
 * stores views that bind has already found and checked. bind looks up each required child by ID in
 * a fixed order and throws on the first one that is absent, naming its resource, so a returned
 * binding never holds a null view. getRoot returns the top LinearLayout, which is the view to
 * display.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.view.ScrollableView;

public final class ActivityForgotNewBinding implements ViewBinding {
  /**
   * The top view of the bound layout. bind casts whatever view it was given to LinearLayout, so
   * binding a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShowNewPwd;

  @NonNull
  public final CheckBox cbShowNewTwoPwd;

  @NonNull
  public final EditText etPasswordNew;

  @NonNull
  public final EditText etPasswordNewTwo;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPasswordNewDel;

  @NonNull
  public final ImageView ivPasswordNewTwoDel;

  @NonNull
  public final ImageView ivSmsDel;

  @NonNull
  public final ImageView ivUserPhoneDel;

  @NonNull
  public final LinearLayout llPasswordNew;

  @NonNull
  public final LinearLayout llPasswordNewTwo;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final LinearLayout llUserPhone;

  /**
   * The view found under sv_forgot is assigned to this app's ScrollableView type, so a view of
   * another class under that ID fails with ClassCastException.
   */
  @NonNull
  public final ScrollableView svForgot;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvGetSms;

  @NonNull
  public final TextView tvNext;

  /**
   * Holds the child with ID R.id.view. It is typed only as View, so a view of any class under that
   * ID satisfies bind.
   */
  @NonNull
  public final View view;

  public ActivityForgotNewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbShowNewPwd,
      @NonNull CheckBox cbShowNewTwoPwd, @NonNull EditText etPasswordNew,
      @NonNull EditText etPasswordNewTwo, @NonNull EditText etSms, @NonNull EditText etUserPhone,
      @NonNull ImageView ivBack, @NonNull ImageView ivPasswordNewDel,
      @NonNull ImageView ivPasswordNewTwoDel, @NonNull ImageView ivSmsDel,
      @NonNull ImageView ivUserPhoneDel, @NonNull LinearLayout llPasswordNew,
      @NonNull LinearLayout llPasswordNewTwo, @NonNull LinearLayout llSms,
      @NonNull LinearLayout llUserPhone, @NonNull ScrollableView svForgot,
      @NonNull TextView textView2, @NonNull TextView tvGetSms, @NonNull TextView tvNext,
      @NonNull View view) {
    this.rootView = rootView;
    this.cbShowNewPwd = cbShowNewPwd;
    this.cbShowNewTwoPwd = cbShowNewTwoPwd;
    this.etPasswordNew = etPasswordNew;
    this.etPasswordNewTwo = etPasswordNewTwo;
    this.etSms = etSms;
    this.etUserPhone = etUserPhone;
    this.ivBack = ivBack;
    this.ivPasswordNewDel = ivPasswordNewDel;
    this.ivPasswordNewTwoDel = ivPasswordNewTwoDel;
    this.ivSmsDel = ivSmsDel;
    this.ivUserPhoneDel = ivUserPhoneDel;
    this.llPasswordNew = llPasswordNew;
    this.llPasswordNewTwo = llPasswordNewTwo;
    this.llSms = llSms;
    this.llUserPhone = llUserPhone;
    this.svForgot = svForgot;
    this.textView2 = textView2;
    this.tvGetSms = tvGetSms;
    this.tvNext = tvNext;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. With no parent, root
   * layout parameters that depend on a parent are not resolved.
   */
  @NonNull
  public static ActivityForgotNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent only supplies layout parameters. Attaching
    // is done by hand below, which is why parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgotNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the ID being looked up when a break
    // leaves the block.
    int id;
    // Each step sets id before the lookup and breaks out on null, so only the first absent view in
    // this order is reported. For example, with et_sms missing, the checks from cb_show_new_pwd
    // through et_password_new_two pass, id is R.id.et_sms at the break, and the lookups from
    // et_user_phone onward never run.
    missingId: {
      id = R.id.cb_show_new_pwd;
      CheckBox cbShowNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbShowNewPwd == null) {
        break missingId;
      }

      id = R.id.cb_show_new_two_pwd;
      CheckBox cbShowNewTwoPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbShowNewTwoPwd == null) {
        break missingId;
      }

      id = R.id.et_password_new;
      EditText etPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordNew == null) {
        break missingId;
      }

      id = R.id.et_password_new_two;
      EditText etPasswordNewTwo = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordNewTwo == null) {
        break missingId;
      }

      id = R.id.et_sms;
      EditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      EditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_password_new_del;
      ImageView ivPasswordNewDel = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordNewDel == null) {
        break missingId;
      }

      id = R.id.iv_password_new_two_del;
      ImageView ivPasswordNewTwoDel = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordNewTwoDel == null) {
        break missingId;
      }

      id = R.id.iv_sms_del;
      ImageView ivSmsDel = ViewBindings.findChildViewById(rootView, id);
      if (ivSmsDel == null) {
        break missingId;
      }

      id = R.id.iv_user_phone_del;
      ImageView ivUserPhoneDel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoneDel == null) {
        break missingId;
      }

      id = R.id.ll_password_new;
      LinearLayout llPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordNew == null) {
        break missingId;
      }

      id = R.id.ll_password_new_two;
      LinearLayout llPasswordNewTwo = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordNewTwo == null) {
        break missingId;
      }

      id = R.id.ll_sms;
      LinearLayout llSms = ViewBindings.findChildViewById(rootView, id);
      if (llSms == null) {
        break missingId;
      }

      id = R.id.ll_user_phone;
      LinearLayout llUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (llUserPhone == null) {
        break missingId;
      }

      id = R.id.sv_forgot;
      ScrollableView svForgot = ViewBindings.findChildViewById(rootView, id);
      if (svForgot == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_get_sms;
      TextView tvGetSms = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSms == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast to LinearLayout is the
      // only check on the root's own type.
      return new ActivityForgotNewBinding((LinearLayout) rootView, cbShowNewPwd, cbShowNewTwoPwd,
          etPasswordNew, etPasswordNewTwo, etSms, etUserPhone, ivBack, ivPasswordNewDel,
          ivPasswordNewTwoDel, ivSmsDel, ivUserPhoneDel, llPasswordNew, llPasswordNewTwo, llSms,
          llUserPhone, svForgot, textView2, tvGetSms, tvNext, view);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, so
    // the message shows which layout element is absent instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
