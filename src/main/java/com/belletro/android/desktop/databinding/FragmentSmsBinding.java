/*
 * Binds the fragment_sms layout, whose ScrollView root holds a phone field and an SMS code field,
 * each with a row and a delete icon. It also holds one check box and three text views. inflate
 * produces the view tree and forwards its root to bind, which looks up the ten children by id in
 * declaration order. bind constructs the binding only when every lookup returns a view, and a
 * missing id is reported by its resource name in a NullPointerException.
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

public final class FragmentSmsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final ImageView ivSmsDel;

  @NonNull
  public final ImageView ivUserPhoneDel;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final LinearLayout llUserPhone;

  @NonNull
  public final TextView tvGetSms;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Views are stored exactly as passed, with no null or type checks, which is why bind is the
   * normal way to create an instance.
   */
  public FragmentSmsBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbRead,
      @NonNull EditText etSms, @NonNull EditText etUserPhone, @NonNull ImageView ivSmsDel,
      @NonNull ImageView ivUserPhoneDel, @NonNull LinearLayout llSms,
      @NonNull LinearLayout llUserPhone, @NonNull TextView tvGetSms, @NonNull TextView tvNext,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.cbRead = cbRead;
    this.etSms = etSms;
    this.etUserPhone = etUserPhone;
    this.ivSmsDel = ivSmsDel;
    this.ivUserPhoneDel = ivUserPhoneDel;
    this.llSms = llSms;
    this.llUserPhone = llUserPhone;
    this.tvGetSms = tvGetSms;
    this.tvNext = tvNext;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container and is not attached.
    // The caller attaches getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false uses the parent to create the root's layout params but
    // leaves attaching to the addView step. That step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each lookup sets id before calling findChildViewById. As a result, the throw after the block
    // always reports the id of the check that failed; for example, a layout lacking et_sms reports
    // et_sms even if tv_next is also absent.
    missingId: {
      id = R.id.cb_read;
      // The returned view is cast unchecked to the declared type. An id bound to a different
      // widget type throws ClassCastException here instead of taking the missing-id path.
      CheckBox cbRead = ViewBindings.findChildViewById(rootView, id);
      if (cbRead == null) {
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

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // A root element that is not a ScrollView makes this cast throw.
      return new FragmentSmsBinding((ScrollView) rootView, cbRead, etSms, etUserPhone, ivSmsDel,
          ivUserPhoneDel, llSms, llUserPhone, tvGetSms, tvNext, tvPrivacy);
    }
    // getResourceName returns the "package:id/entry" form of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
