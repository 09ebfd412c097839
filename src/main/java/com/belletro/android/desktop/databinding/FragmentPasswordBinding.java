/*
 * Binds the fragment_password layout, whose ScrollView root holds a phone field and a password
 * field, each with its own row and delete icon. It also holds two check boxes and three text
 * views. inflate builds the view tree and delegates to bind, which looks up all eleven children by
 * id in a fixed order and constructs the binding only when every lookup succeeds. A layout that
 * lacks any of these ids, or has a root that is not a ScrollView, fails inside bind, not later
 * when a field is first used.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final CheckBox cbShowPwd;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final ImageView ivPasswordDel;

  @NonNull
  public final ImageView ivUserPhoneDel;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llUserPhone;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrivacy;

  public FragmentPasswordBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbRead,
      @NonNull CheckBox cbShowPwd, @NonNull EditText etPassword, @NonNull EditText etUserPhone,
      @NonNull ImageView ivPasswordDel, @NonNull ImageView ivUserPhoneDel,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llUserPhone,
      @NonNull TextView tvForgotPwd, @NonNull TextView tvNext, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.cbRead = cbRead;
    this.cbShowPwd = cbShowPwd;
    this.etPassword = etPassword;
    this.etUserPhone = etUserPhone;
    this.ivPasswordDel = ivPasswordDel;
    this.ivUserPhoneDel = ivUserPhoneDel;
    this.llPassword = llPassword;
    this.llUserPhone = llUserPhone;
    this.tvForgotPwd = tvForgotPwd;
    this.tvNext = tvNext;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate the root's layout params. Attachment
    // is left to the explicit addView step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the same order as the fields. If a layout lacks both cb_read and tv_privacy,
    // only cb_read is reported, because the first break skips the remaining checks.
    missingId: {
      id = R.id.cb_read;
      // findChildViewById assigns through an unchecked generic cast. If a view with this id exists
      // but is not a CheckBox, the result is a ClassCastException, not a break to the missing-id
      // error.
      CheckBox cbRead = ViewBindings.findChildViewById(rootView, id);
      if (cbRead == null) {
        break missingId;
      }

      id = R.id.cb_show_pwd;
      CheckBox cbShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPwd == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      EditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.iv_password_del;
      ImageView ivPasswordDel = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordDel == null) {
        break missingId;
      }

      id = R.id.iv_user_phone_del;
      ImageView ivUserPhoneDel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoneDel == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_user_phone;
      LinearLayout llUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (llUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd;
      TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // This succeeds only when the layout root is a ScrollView; the cast throws otherwise.
      return new FragmentPasswordBinding((ScrollView) rootView, cbRead, cbShowPwd, etPassword,
          etUserPhone, ivPasswordDel, ivUserPhoneDel, llPassword, llUserPhone, tvForgotPwd, tvNext,
          tvPrivacy);
    }
    // id still holds the last id that was tried, which is the one that failed. Its resource name,
    // in "package:id/entry" form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
