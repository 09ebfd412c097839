/*
 * Binds the views of the activity_robot_list layout: an EditText, a search LinearLayout, a
 * RecyclerView and a SmartRefreshLayout under a LinearLayout root. The inflate overloads build the
 * tree and pass its root to bind. bind looks up the four children in a fixed order and either
 * returns the binding or throws, naming the first absent ID.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class ActivityRobotListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etRobotSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView rvRobot;

  /**
   * Typed as the SmartRefreshLayout from io.rong.imkit, so the view with ID swipe_refresh must be
   * that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  public ActivityRobotListBinding(@NonNull LinearLayout rootView, @NonNull EditText etRobotSearch,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerView rvRobot,
      @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.etRobotSearch = etRobotSearch;
    this.layoutSearch = layoutSearch;
    this.rvRobot = rvRobot;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller attaches getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params, while any requested attach is
    // done by addView; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_robot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobotListBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // A null lookup breaks here past the return, so the throw below reads id as the ID that
    // failed. For example, when et_robot_search and layout_search are found but rv_robot is not,
    // rv_robot is reported.
    missingId: {
      id = R.id.et_robot_search;
      EditText etRobotSearch = ViewBindings.findChildViewById(rootView, id);
      if (etRobotSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rv_robot;
      RecyclerView rvRobot = ViewBindings.findChildViewById(rootView, id);
      if (rvRobot == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityRobotListBinding((LinearLayout) rootView, etRobotSearch, layoutSearch,
          rvRobot, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
