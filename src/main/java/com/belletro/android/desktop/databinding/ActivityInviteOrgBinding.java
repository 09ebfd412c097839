/*
 * Binds the activity_invite_org layout, a LinearLayout root holding two child LinearLayouts, to
 * typed fields. Inflation goes through the three-argument inflate, which hands the resulting tree
 * to bind. Bind resolves both children by id before constructing the holder.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ActivityInviteOrgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutScan;

  public ActivityInviteOrgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInvite, @NonNull LinearLayout layoutScan) {
    this.rootView = rootView;
    this.layoutInvite = layoutInvite;
    this.layoutScan = layoutScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteOrgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // If layout_invite is absent the block is left at once, so the exception names layout_invite
      // even when layout_scan is missing too.
      id = R.id.layout_invite;
      LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_scan;
      LinearLayout layoutScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutScan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new ActivityInviteOrgBinding((LinearLayout) rootView, layoutInvite, layoutScan);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which makes
    // the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
