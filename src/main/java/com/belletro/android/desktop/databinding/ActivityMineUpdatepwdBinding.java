/*
 * Binds the views of the activity_mine_updatepwd layout: three EditTexts, two CheckBoxes, three
 * ImageViews, a LinearLayout container, two TextViews and a plain View, twelve children under the
 * root. The inflate overloads inflate the layout and route the root through bind, which resolves
 * all twelve children in a fixed order before the constructor stores them in final fields. A
 * binding is handed out only once every child is present; the first absent one raises
 * NullPointerException with its resource name. getRoot returns the same LinearLayout that bind was
 * given.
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

public final class ActivityMineUpdatepwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPwdOne;

  @NonNull
  public final CheckBox cbPwdTwo;

  @NonNull
  public final EditText etPwdOld;

  @NonNull
  public final EditText etPwdOne;

  @NonNull
  public final EditText etPwdTwo;

  @NonNull
  public final ImageView imgCloseOld;

  @NonNull
  public final ImageView imgPwdOne;

  @NonNull
  public final ImageView imgPwdTwo;

  @NonNull
  public final LinearLayout layoutPwdOld;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvUpdatePwd;

  /**
   * vOldLine is typed as plain View, so a view of any class with the id v_old_line satisfies the
   * lookup, and callers get only View methods without a cast.
   */
  @NonNull
  public final View vOldLine;

  public ActivityMineUpdatepwdBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPwdOne,
      @NonNull CheckBox cbPwdTwo, @NonNull EditText etPwdOld, @NonNull EditText etPwdOne,
      @NonNull EditText etPwdTwo, @NonNull ImageView imgCloseOld, @NonNull ImageView imgPwdOne,
      @NonNull ImageView imgPwdTwo, @NonNull LinearLayout layoutPwdOld,
      @NonNull TextView tvForgotPwd, @NonNull TextView tvUpdatePwd, @NonNull View vOldLine) {
    this.rootView = rootView;
    this.cbPwdOne = cbPwdOne;
    this.cbPwdTwo = cbPwdTwo;
    this.etPwdOld = etPwdOld;
    this.etPwdOne = etPwdOne;
    this.etPwdTwo = etPwdTwo;
    this.imgCloseOld = imgCloseOld;
    this.imgPwdOne = imgPwdOne;
    this.imgPwdTwo = imgPwdTwo;
    this.layoutPwdOld = layoutPwdOld;
    this.tvForgotPwd = tvForgotPwd;
    this.tvUpdatePwd = tvUpdatePwd;
    this.vOldLine = vOldLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineUpdatepwdBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root takes no layout params from a
    // container and is not attached; placing it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineUpdatepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it, so the addView below is the only attach; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mine_updatepwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineUpdatepwdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cb_pwd_one;
      CheckBox cbPwdOne = ViewBindings.findChildViewById(rootView, id);
      if (cbPwdOne == null) {
        break missingId;
      }

      id = R.id.cb_pwd_two;
      CheckBox cbPwdTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbPwdTwo == null) {
        break missingId;
      }

      id = R.id.et_pwd_old;
      EditText etPwdOld = ViewBindings.findChildViewById(rootView, id);
      if (etPwdOld == null) {
        break missingId;
      }

      id = R.id.et_pwd_one;
      EditText etPwdOne = ViewBindings.findChildViewById(rootView, id);
      if (etPwdOne == null) {
        break missingId;
      }

      id = R.id.et_pwd_two;
      EditText etPwdTwo = ViewBindings.findChildViewById(rootView, id);
      if (etPwdTwo == null) {
        break missingId;
      }

      id = R.id.img_close_old;
      ImageView imgCloseOld = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseOld == null) {
        break missingId;
      }

      id = R.id.img_pwd_one;
      ImageView imgPwdOne = ViewBindings.findChildViewById(rootView, id);
      if (imgPwdOne == null) {
        break missingId;
      }

      id = R.id.img_pwd_two;
      ImageView imgPwdTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgPwdTwo == null) {
        break missingId;
      }

      id = R.id.layout_pwd_old;
      LinearLayout layoutPwdOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwdOld == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd;
      TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tv_update_pwd;
      TextView tvUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePwd == null) {
        break missingId;
      }

      id = R.id.v_old_line;
      View vOldLine = ViewBindings.findChildViewById(rootView, id);
      if (vOldLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of another
      // view type throws ClassCastException instead of the missing-view error.
      return new ActivityMineUpdatepwdBinding((LinearLayout) rootView, cbPwdOne, cbPwdTwo, etPwdOld,
          etPwdOne, etPwdTwo, imgCloseOld, imgPwdOne, imgPwdTwo, layoutPwdOld, tvForgotPwd,
          tvUpdatePwd, vOldLine);
    }
    // The numeric id is turned into its full resource name for the message, in the form
    // package:id/entry, for example com.belletro.android.desktop:id/cb_pwd_one.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means a break left the block. For example, if et_pwd_old is absent, the two
    // checkboxes have already been found, the remaining nine ids are skipped, and the message ends
    // with et_pwd_old.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
