/*
 * Holds the views of the item_apply_friend layout: a CircleImageView, a divider-like View and five
 * text views under a LinearLayout root. inflate builds the tree and forwards it to bind, which
 * resolves the seven children one by one in a fixed order and stops at the first absent id with a
 * NullPointerException naming it. The resulting fields are final and non-null, so code holding the
 * binding can use them without checks.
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
import com.belletro.android.desktop.widget.CircleImageView;

public final class ItemApplyFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView, so the element with this id must be a TextView or a subclass, or the
   * generic lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final TextView btnApplyAdd;

  @NonNull
  public final CircleImageView civApply;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvApplyAdd;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvApplyOrg;

  @NonNull
  public final TextView tvApplyTime;

  public ItemApplyFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApplyAdd,
      @NonNull CircleImageView civApply, @NonNull View line, @NonNull TextView tvApplyAdd,
      @NonNull TextView tvApplyName, @NonNull TextView tvApplyOrg, @NonNull TextView tvApplyTime) {
    this.rootView = rootView;
    this.btnApplyAdd = btnApplyAdd;
    this.civApply = civApply;
    this.line = line;
    this.tvApplyAdd = tvApplyAdd;
    this.tvApplyName = tvApplyName;
    this.tvApplyOrg = tvApplyOrg;
    this.tvApplyTime = tvApplyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_apply_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_apply_add;
      TextView btnApplyAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyAdd == null) {
        break missingId;
      }

      id = R.id.civ_apply;
      // A view of another type under civ_apply fails the generic cast with ClassCastException
      // instead of returning null.
      CircleImageView civApply = ViewBindings.findChildViewById(rootView, id);
      if (civApply == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_apply_add;
      TextView tvApplyAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAdd == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_apply_org;
      TextView tvApplyOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyOrg == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      return new ItemApplyFriendBinding((LinearLayout) rootView, btnApplyAdd, civApply, line,
          tvApplyAdd, tvApplyName, tvApplyOrg, tvApplyTime);
    }
    // Check order decides the message: with both btn_apply_add and tv_apply_time missing, the
    // report names btn_apply_add because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
