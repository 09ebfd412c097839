/*
 * Binds the activity_robot_manager_details layout: a SelectableRoundedImageView, two
 * LinearLayouts, three TextViews and an ImageView under a LinearLayout root. Either inflate
 * overload ends in bind, which fetches the seven children by ID in a fixed order and builds the
 * binding from them. If any lookup comes back null, bind throws instead and names that ID. Callers
 * that hold an already inflated root can call bind on it directly.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.widget.SelectableRoundedImageView;

public final class ActivityRobotManagerDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the app's SelectableRoundedImageView, so the view with ID img_armd_pic must be that
   * class or a subclass for bind to assign it.
   */
  @NonNull
  public final SelectableRoundedImageView imgArmdPic;

  @NonNull
  public final LinearLayout layoutDel;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView tvArmdName;

  @NonNull
  public final TextView tvArmdNameAdd;

  @NonNull
  public final TextView tvDelGroupRobot;

  @NonNull
  public final ImageView userLeftBack;

  /**
   * Stores the views as given, with no checks of its own; bind is the path that guarantees none of
   * them is null.
   */
  public ActivityRobotManagerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView imgArmdPic, @NonNull LinearLayout layoutDel,
      @NonNull LinearLayout layoutInfo, @NonNull TextView tvArmdName,
      @NonNull TextView tvArmdNameAdd, @NonNull TextView tvDelGroupRobot,
      @NonNull ImageView userLeftBack) {
    this.rootView = rootView;
    this.imgArmdPic = imgArmdPic;
    this.layoutDel = layoutDel;
    this.layoutInfo = layoutInfo;
    this.tvArmdName = tvArmdName;
    this.tvArmdNameAdd = tvArmdNameAdd;
    this.tvDelGroupRobot = tvDelGroupRobot;
    this.userLeftBack = userLeftBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobotManagerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach return a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobotManagerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, a non-null parent only provides layout params; the attach happens
    // through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_robot_manager_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobotManagerDetailsBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Control leaves this block by break at the first null lookup, skipping the return. For
    // example, if the first four views are found and tv_armd_name_add is missing, id holds
    // R.id.tv_armd_name_add when the block ends.
    missingId: {
      id = R.id.img_armd_pic;
      SelectableRoundedImageView imgArmdPic = ViewBindings.findChildViewById(rootView, id);
      if (imgArmdPic == null) {
        break missingId;
      }

      id = R.id.layout_del;
      LinearLayout layoutDel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDel == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tv_armd_name;
      TextView tvArmdName = ViewBindings.findChildViewById(rootView, id);
      if (tvArmdName == null) {
        break missingId;
      }

      id = R.id.tv_armd_name_add;
      TextView tvArmdNameAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvArmdNameAdd == null) {
        break missingId;
      }

      id = R.id.tv_del_group_robot;
      TextView tvDelGroupRobot = ViewBindings.findChildViewById(rootView, id);
      if (tvDelGroupRobot == null) {
        break missingId;
      }

      id = R.id.user_left_back;
      ImageView userLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (userLeftBack == null) {
        break missingId;
      }

      // The cast of rootView assumes a LinearLayout root; all seven children are non-null at this
      // point.
      return new ActivityRobotManagerDetailsBinding((LinearLayout) rootView, imgArmdPic, layoutDel,
          layoutInfo, tvArmdName, tvArmdNameAdd, tvDelGroupRobot, userLeftBack);
    }
    // getResourceName gives the full name in package:id/entry form, so the message names the
    // missing view rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
