/*
 * Wraps the item_user_detail_deptinfo_list layout: a LinearLayout root and four TextViews for the
 * company, department, name and position IDs. bind looks them up in that order and returns a
 * complete binding only if all four exist. Otherwise it throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ItemUserDetailDeptinfoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView userCompany;

  @NonNull
  public final TextView userDepartment;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  public ItemUserDetailDeptinfoListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userCompany, @NonNull TextView userDepartment, @NonNull TextView userName,
      @NonNull TextView userPosition) {
    this.rootView = rootView;
    this.userCompany = userCompany;
    this.userDepartment = userDepartment;
    this.userName = userName;
    this.userPosition = userPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailDeptinfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailDeptinfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding to it is a separate step.
    View root = inflater.inflate(R.layout.item_user_detail_deptinfo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailDeptinfoListBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break and can be reported.
    int id;
    // Example: if user_company and user_department resolve but user_name is absent, the break
    // leaves id at R.id.user_name. user_position is then never searched, and the message names
    // user_name even if user_position is also missing.
    missingId: {
      id = R.id.user_company;
      TextView userCompany = ViewBindings.findChildViewById(rootView, id);
      if (userCompany == null) {
        break missingId;
      }

      id = R.id.user_department;
      TextView userDepartment = ViewBindings.findChildViewById(rootView, id);
      if (userDepartment == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_position;
      TextView userPosition = ViewBindings.findChildViewById(rootView, id);
      if (userPosition == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null. The root must be a LinearLayout or the
      // cast throws.
      return new ItemUserDetailDeptinfoListBinding((LinearLayout) rootView, userCompany,
          userDepartment, userName, userPosition);
    }
    // Shared failure path for all four lookups; it relies on id having been set just before the
    // failed search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
