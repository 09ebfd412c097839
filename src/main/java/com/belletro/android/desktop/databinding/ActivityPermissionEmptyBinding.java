/*
 * Binds the activity_permission_empty layout, a LinearLayout root holding two required TextViews.
 * inflate passes the inflated root to bind, which finds tv_marker and then tv_title, casts the
 * root and builds the binding. A missing child raises NullPointerException with its resource name,
 * so bind never returns a binding with a null field.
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

public final class ActivityPermissionEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMarker;

  @NonNull
  public final TextView tvTitle;

  public ActivityPermissionEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMarker,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMarker = tvMarker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the one-argument path, the parent only shapes layout params here, and attaching waits
    // for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_marker;
      TextView tvMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvMarker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If tv_marker is missing, tv_title is never looked up and the error names tv_marker; the
      // cast here needs a LinearLayout root.
      return new ActivityPermissionEmptyBinding((LinearLayout) rootView, tvMarker, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
