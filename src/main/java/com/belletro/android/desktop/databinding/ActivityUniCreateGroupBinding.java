/*
 * Wraps the group-creation screen, exposing a root LinearLayout with a Button, a LinearLayout, a
 * RecyclerView and a TextView. Both inflate overloads hand the inflated tree to bind, which
 * resolves the four children by ID in sequence. It constructs the binding only when all are found,
 * and the first absent one aborts with an exception naming it.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ActivityUniCreateGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final TextView tvSelect;

  /**
   * Stores the views as passed; bind is what ensures they are non-null before calling this.
   */
  public ActivityUniCreateGroupBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvFriends, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llBottom = llBottom;
    this.rvFriends = rvFriends;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true, addView attaches the root after
    // inflation.
    View root = inflater.inflate(R.layout.activity_uni_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniCreateGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Checks stop at the first miss. For example, a tree with btn_add and ll_bottom but no
      // rv_friends breaks with id equal to R.id.rv_friends, and tv_select is not searched.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_friends;
      RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new ActivityUniCreateGroupBinding((LinearLayout) rootView, btnAdd, llBottom, rvFriends,
          tvSelect);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
