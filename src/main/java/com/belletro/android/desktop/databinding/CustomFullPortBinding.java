/*
 * Binds the custom_full_port layout, a RelativeLayout holding two ImageViews, a back control and a
 * background, plus a TextView for switching. inflate builds the tree and bind finds the three
 * children by id. bind returns a binding only when all three are found and otherwise throws with
 * the first missing id.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class CustomFullPortBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The back control is typed as an ImageView rather than a Button, so the binding exposes it with
   * ImageView methods.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvSwitch;

  public CustomFullPortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivBackground, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivBackground = ivBackground;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent when one is given; attaching happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID.
    int id;
    // Lookup order is btn_back, iv_background, tv_switch; if btn_back is missing, the two later
    // ids are never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      return new CustomFullPortBinding((RelativeLayout) rootView, btnBack, ivBackground, tvSwitch);
    }
    // id keeps the value of the lookup that broke out, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
