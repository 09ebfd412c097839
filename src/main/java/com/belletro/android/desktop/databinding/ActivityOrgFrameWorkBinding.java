/*
 * Binds the activity_org_frame_work layout: a LinearLayout root with one LinearLayout container
 * and one RecyclerView as its required children. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds both children, failing with a NullPointerException that names the
 * first absent id, and then builds the binding. No adapter or layout manager is set on the
 * RecyclerView here.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ActivityOrgFrameWorkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddEx;

  @NonNull
  public final RecyclerView rvOrgFrameWork;

  public ActivityOrgFrameWorkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddEx, @NonNull RecyclerView rvOrgFrameWork) {
    this.rootView = rootView;
    this.layoutAddEx = layoutAddEx;
    this.rvOrgFrameWork = rvOrgFrameWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgFrameWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgFrameWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching, if asked for, happens in
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_org_frame_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgFrameWorkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.layout_add_ex;
      LinearLayout layoutAddEx = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddEx == null) {
        break missingId;
      }

      id = R.id.rv_org_frame_work;
      RecyclerView rvOrgFrameWork = ViewBindings.findChildViewById(rootView, id);
      if (rvOrgFrameWork == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another view type fails here with
      // ClassCastException.
      return new ActivityOrgFrameWorkBinding((LinearLayout) rootView, layoutAddEx, rvOrgFrameWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
