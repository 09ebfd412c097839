/*
 * Binds the activity_scan_apply layout: a CircleImageView, an ImageView and four TextViews under a
 * LinearLayout root. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves the six children by ID in declaration order and wraps them in the binding. A null
 * lookup instead ends in a NullPointerException that names that ID.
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
import com.belletro.android.desktop.widget.CircleImageView;

public final class ActivityScanApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The app's CircleImageView type; the view found for civ_pic_main must be of that class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView civPicMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvApplyInfo;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOrgInfo;

  @NonNull
  public final TextView tvOrgName;

  public ActivityScanApplyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civPicMain, @NonNull ImageView imgBack,
      @NonNull TextView tvApplyInfo, @NonNull TextView tvNext, @NonNull TextView tvOrgInfo,
      @NonNull TextView tvOrgName) {
    // Assigns the views as passed; only bind checks them for null before calling here.
    this.rootView = rootView;
    this.civPicMain = civPicMain;
    this.imgBack = imgBack;
    this.tvApplyInfo = tvApplyInfo;
    this.tvNext = tvNext;
    this.tvOrgInfo = tvOrgInfo;
    this.tvOrgName = tvOrgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached, and the caller attaches it, for
    // example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; a non-null parent still supplies layout params, and
    // addView does the attach, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanApplyBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each null lookup breaks here, leaving id set to the failed ID. For example, if civ_pic_main,
    // img_back and tv_apply_info resolve but tv_next does not, id is R.id.tv_next when control
    // reaches the throw.
    missingId: {
      id = R.id.civ_pic_main;
      CircleImageView civPicMain = ViewBindings.findChildViewById(rootView, id);
      if (civPicMain == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_apply_info;
      TextView tvApplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyInfo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_org_info;
      TextView tvOrgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgInfo == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here.
      return new ActivityScanApplyBinding((LinearLayout) rootView, civPicMain, imgBack, tvApplyInfo,
          tvNext, tvOrgInfo, tvOrgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
