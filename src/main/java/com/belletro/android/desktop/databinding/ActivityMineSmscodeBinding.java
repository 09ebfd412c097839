/*
 * Binds the activity_mine_smscode layout to fields for its LinearLayout root, a
 * SmsCodeNumberLayout and a TextView. inflate builds the tree, and bind looks up sms_code then
 * tv_code, constructing the binding only when both are present.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.widget.SmsCodeNumberLayout;

public final class ActivityMineSmscodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmsCodeNumberLayout smsCode;

  @NonNull
  public final TextView tvCode;

  public ActivityMineSmscodeBinding(@NonNull LinearLayout rootView,
      @NonNull SmsCodeNumberLayout smsCode, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.smsCode = smsCode;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSmscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root comes back; with attachToParent true, parent
    // has to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_mine_smscode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSmscodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sms_code;
      // findChildViewById is generic, so a view at sms_code of another type throws a
      // ClassCastException on this assignment instead of yielding null.
      SmsCodeNumberLayout smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for this cast.
      return new ActivityMineSmscodeBinding((LinearLayout) rootView, smsCode, tvCode);
    }
    // id still holds whichever of the two IDs broke the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
