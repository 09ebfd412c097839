/*
 * Binds the fragment_app_page layout to a holder for its ConstraintLayout root, a RecyclerView and
 * a TextView. The inflate overloads create the tree and pass it to bind, which looks up both
 * children and constructs the holder only when each is found.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class FragmentAppPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPageApp;

  @NonNull
  public final TextView tvNodata;

  public FragmentAppPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPageApp, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.rvPageApp = rvPageApp;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false for attaching, so attaching happens once, via addView,
    // and only when requested.
    View root = inflater.inflate(R.layout.fragment_app_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppPageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, after a break, it identifies the missing child.
    // If rv_page_app exists but tv_nodata does not, the message names tv_nodata.
    missingId: {
      id = R.id.rv_page_app;
      RecyclerView rvPageApp = ViewBindings.findChildViewById(rootView, id);
      if (rvPageApp == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentAppPageBinding((ConstraintLayout) rootView, rvPageApp, tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
