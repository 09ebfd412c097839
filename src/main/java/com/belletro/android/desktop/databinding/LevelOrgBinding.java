/*
 * Binds the organisation row layout: a linear root with a name and an account count text, two
 * images, a divider, and two nested linear containers, one intended for child rows. inflate
 * delegates to bind, which resolves the seven children by id in order. The first one missing ends
 * the search with a NullPointerException naming it, so returned bindings always hold all children.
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

public final class LevelOrgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgOneRight;

  @NonNull
  public final ImageView imgT;

  @NonNull
  public final LinearLayout layoutNextChild;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final TextView orgAccountNum;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final View vLine;

  public LevelOrgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOneRight,
      @NonNull ImageView imgT, @NonNull LinearLayout layoutNextChild,
      @NonNull LinearLayout llCompany, @NonNull TextView orgAccountNum, @NonNull TextView orgName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.imgOneRight = imgOneRight;
    this.imgT = imgT;
    this.layoutNextChild = layoutNextChild;
    this.llCompany = llCompany;
    this.orgAccountNum = orgAccountNum;
    this.orgName = orgName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the root's layout params. Attachment is done
    // by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.level_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelOrgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before every lookup so the break path reports the right view. The order here
      // decides which name appears when several are missing; img_one_right wins over all others.
      id = R.id.img_one_right;
      ImageView imgOneRight = ViewBindings.findChildViewById(rootView, id);
      if (imgOneRight == null) {
        break missingId;
      }

      id = R.id.img_t;
      ImageView imgT = ViewBindings.findChildViewById(rootView, id);
      if (imgT == null) {
        break missingId;
      }

      id = R.id.layout_next_child;
      LinearLayout layoutNextChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextChild == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.org_account_num;
      TextView orgAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (orgAccountNum == null) {
        break missingId;
      }

      id = R.id.org_name;
      TextView orgName = ViewBindings.findChildViewById(rootView, id);
      if (orgName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found; another root
      // type throws ClassCastException instead of the missing-view error.
      return new LevelOrgBinding((LinearLayout) rootView, imgOneRight, imgT, layoutNextChild,
          llCompany, orgAccountNum, orgName, vLine);
    }
    // Converts the int id into its package:type/entry resource name so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
