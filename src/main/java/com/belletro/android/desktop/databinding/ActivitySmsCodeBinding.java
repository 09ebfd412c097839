/*
 * Wraps the SMS code screen, exposing the root LinearLayout, an ImageView, a SmsCodeNumberLayout
 * and two TextViews. Inflating through either overload ends in bind, which resolves the four
 * children by ID in order. It returns a binding only when all are found; otherwise it throws with
 * the missing view's name.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.widget.SmsCodeNumberLayout;

public final class ActivitySmsCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgCodeBack;

  @NonNull
  public final SmsCodeNumberLayout smsCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSmsCodeInfo;

  public ActivitySmsCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCodeBack,
      @NonNull SmsCodeNumberLayout smsCode, @NonNull TextView tvCode,
      @NonNull TextView tvSmsCodeInfo) {
    this.rootView = rootView;
    this.imgCodeBack = imgCodeBack;
    this.smsCode = smsCode;
    this.tvCode = tvCode;
    this.tvSmsCodeInfo = tvSmsCodeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the view joins parent through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // The first missing view ends the search. For example, if sms_code is absent, id stays
      // R.id.sms_code, and tv_code and tv_sms_code_info are not looked up.
      id = R.id.img_code_back;
      ImageView imgCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeBack == null) {
        break missingId;
      }

      id = R.id.sms_code;
      SmsCodeNumberLayout smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_sms_code_info;
      TextView tvSmsCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCodeInfo == null) {
        break missingId;
      }

      // All four views were found at this point; the root cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivitySmsCodeBinding((LinearLayout) rootView, imgCodeBack, smsCode, tvCode,
          tvSmsCodeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
