/*
 * Holds typed references to the yzm_base_activity_layout tree: a LinearLayout root with a
 * ViewFlipper under rc_base_container and a TitleBar under rc_title_bar. Both inflate paths end in
 * bind, which finds the two children in that order and builds the holder, or throws
 * NullPointerException naming the first id not found.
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

import io.rong.imkit.widget.TitleBar;

public final class YzmBaseActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewFlipper rcBaseContainer;

  @NonNull
  public final TitleBar rcTitleBar;

  public YzmBaseActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper rcBaseContainer, @NonNull TitleBar rcTitleBar) {
    this.rootView = rootView;
    this.rcBaseContainer = rcBaseContainer;
    this.rcTitleBar = rcTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YzmBaseActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YzmBaseActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attach is false. It is added to parent only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.yzm_base_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YzmBaseActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.rc_base_container;
      ViewFlipper rcBaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcBaseContainer == null) {
        break missingId;
      }

      id = R.id.rc_title_bar;
      // Reached only when rc_base_container was found, so a message naming rc_title_bar means the
      // ViewFlipper lookup succeeded.
      TitleBar rcTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rcTitleBar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new YzmBaseActivityLayoutBinding((LinearLayout) rootView, rcBaseContainer, rcTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
