/*
 * Binds the fragment_create_group layout to a holder for its LinearLayout root, a
 * SmartRefreshLayout from the io.rong imkit widget package and a RecyclerView. The inflate
 * overloads build the tree and hand it to bind, which resolves the refresh layout and then the
 * list by id.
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

public final class FragmentCreateGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCreate;

  public FragmentCreateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCreate) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCreate = rvCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes layout params. The addView
    // below attaches when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups happen in field order and id tracks the current one, so a missing refresh_layout is
    // reported even if rv_create is also absent.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_create;
      RecyclerView rvCreate = ViewBindings.findChildViewById(rootView, id);
      if (rvCreate == null) {
        break missingId;
      }

      return new FragmentCreateGroupBinding((LinearLayout) rootView, refreshLayout, rvCreate);
    }
    // The id is turned into its resource name before throwing so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
