/*
 * Wraps a screen made of a root LinearLayout holding a YzmTitleView and a ViewFlipper. Both
 * inflate overloads delegate to bind, which finds the ViewFlipper and then the title view by ID.
 * It returns a binding only when both exist; otherwise it throws, naming the first one not found.
 * Fields are final, so the binding keeps the exact views it was built with.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.view.YzmTitleView;

public final class ActivityTitlebaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewFlipper layoutContainer;

  @NonNull
  public final YzmTitleView titleBar;

  public ActivityTitlebaseBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper layoutContainer, @NonNull YzmTitleView titleBar) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitlebaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unparented and unattached, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitlebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the same root reaches bind in both cases.
    View root = inflater.inflate(R.layout.activity_titlebase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitlebaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // layout_container is checked first; if it is missing, id holds its ID and title_bar is
      // never searched.
      id = R.id.layout_container;
      ViewFlipper layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      YzmTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityTitlebaseBinding((LinearLayout) rootView, layoutContainer, titleBar);
    }
    // Builds the exception text from the resource name of the ID that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
