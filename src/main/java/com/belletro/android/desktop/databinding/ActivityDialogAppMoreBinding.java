/*
 * Binds layout activity_dialog_app_more, whose LinearLayout root must contain one RecyclerView
 * with ID rv_app_title. The inflate methods inflate the layout and pass its root to bind, which
 * throws a NullPointerException naming that ID if it is absent.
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

public final class ActivityDialogAppMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAppTitle;

  public ActivityDialogAppMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAppTitle) {
    this.rootView = rootView;
    this.rvAppTitle = rvAppTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogAppMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogAppMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root layout params for that parent
    // while leaving attaching to the check below. That check requires a non-null parent when
    // attaching is requested.
    View root = inflater.inflate(R.layout.activity_dialog_app_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogAppMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_app_title;
      RecyclerView rvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvAppTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the given root is of another type.
      return new ActivityDialogAppMoreBinding((LinearLayout) rootView, rvAppTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
