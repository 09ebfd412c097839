/*
 * Binds the fragment_need_event layout, a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerView, to typed fields. inflate inflates the layout and calls bind. bind looks up both
 * views by ID and throws a NullPointerException naming whichever one is found missing first.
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

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class FragmentNeedEventBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNeed;

  public FragmentNeedEventBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvNeed) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvNeed = rvNeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeedEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent by hand only when attachToParent is true, so
    // a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_need_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeedEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If refresh_layout is missing, id holds R.id.refresh_layout at the break and rv_need is never
    // checked, so the message names refresh_layout even when both views are absent.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_need;
      RecyclerView rvNeed = ViewBindings.findChildViewById(rootView, id);
      if (rvNeed == null) {
        break missingId;
      }

      // The cast throws a ClassCastException, not the missing-ID error, if the layout root is
      // anything other than a LinearLayout.
      return new FragmentNeedEventBinding((LinearLayout) rootView, refreshLayout, rvNeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
