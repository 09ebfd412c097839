/*
 * Binds the popup_im_read layout, a LinearLayout root holding a RecyclerView and a material
 * TabLayout. inflate creates the views and calls bind. bind finds rv_read and then tab_red, and
 * returns the three views together or throws naming the first ID not found.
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

import com.google.android.material.tabs.TabLayout;
import com.belletro.android.desktop.R;

public final class PopupImReadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRead;

  @NonNull
  public final TabLayout tabRed;

  public PopupImReadBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRead,
      @NonNull TabLayout tabRed) {
    this.rootView = rootView;
    this.rvRead = rvRead;
    this.tabRed = tabRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; whether the root joins it is decided
    // afterwards by attachToParent.
    View root = inflater.inflate(R.layout.popup_im_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImReadBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup result is cast to its declared type on assignment, so a view of the wrong class
    // under that ID raises ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.rv_read;
      RecyclerView rvRead = ViewBindings.findChildViewById(rootView, id);
      if (rvRead == null) {
        break missingId;
      }

      id = R.id.tab_red;
      TabLayout tabRed = ViewBindings.findChildViewById(rootView, id);
      if (tabRed == null) {
        break missingId;
      }

      // Requires the root handed to bind to be a LinearLayout.
      return new PopupImReadBinding((LinearLayout) rootView, rvRead, tabRed);
    }
    // If rv_read exists but tab_red does not, id was last set to R.id.tab_red, so that is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
