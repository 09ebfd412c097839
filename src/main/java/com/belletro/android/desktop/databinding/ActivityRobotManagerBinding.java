/*
 * Binds the activity_robot_manager layout, which exposes only a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. inflate builds the view tree, and bind fetches the
 * two children by ID. It returns the binding, or throws with the name of the first ID it could not
 * find.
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

public final class ActivityRobotManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRobot;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  public ActivityRobotManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRobot, @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvRobot = rvRobot;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobotManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobotManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, a non-null parent only supplies layout params; addView below does
    // the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_robot_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobotManagerBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The block exits by break at the first null lookup; if both views are missing, rv_robot is
    // reported because it is tried first.
    missingId: {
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

      // Casting rootView assumes the layout's root element is a LinearLayout; any other root type
      // fails here.
      return new ActivityRobotManagerBinding((LinearLayout) rootView, rvRobot, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
