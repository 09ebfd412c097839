/*
 * Wraps the popup_im_add layout: a LinearLayout root and three LinearLayout children found by ID.
 * inflate creates the views and delegates to bind. bind checks layout_im_adder, layout_im_group
 * and layout_im_scan in that order. On success it returns an immutable holder for all four views;
 * on the first missing child it throws a NullPointerException naming that ID.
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

public final class PopupImAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutImAdder;

  @NonNull
  public final LinearLayout layoutImGroup;

  @NonNull
  public final LinearLayout layoutImScan;

  /**
   * Assigns the references as given with no null check, so callers bypassing bind must supply the
   * real child views themselves.
   */
  public PopupImAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutImAdder,
      @NonNull LinearLayout layoutImGroup, @NonNull LinearLayout layoutImScan) {
    this.rootView = rootView;
    this.layoutImAdder = layoutImAdder;
    this.layoutImGroup = layoutImGroup;
    this.layoutImScan = layoutImScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attachment is a separate, explicit addView step controlled by
    // attachToParent.
    View root = inflater.inflate(R.layout.popup_im_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImAddBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The order of lookups decides which ID gets reported: with both layout_im_group and
    // layout_im_scan missing, only layout_im_group appears in the message.
    missingId: {
      id = R.id.layout_im_adder;
      LinearLayout layoutImAdder = ViewBindings.findChildViewById(rootView, id);
      if (layoutImAdder == null) {
        break missingId;
      }

      id = R.id.layout_im_group;
      LinearLayout layoutImGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutImGroup == null) {
        break missingId;
      }

      id = R.id.layout_im_scan;
      LinearLayout layoutImScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutImScan == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; a root that is not a LinearLayout
      // causes a ClassCastException here.
      return new PopupImAddBinding((LinearLayout) rootView, layoutImAdder, layoutImGroup,
          layoutImScan);
    }
    // id holds whichever lookup triggered the break, so the name always matches the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
