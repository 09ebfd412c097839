/*
 * Binds the views of the activity_mine_account layout to typed final fields, so callers reach them
 * without doing their own ID lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each of the eight required children by ID and throws at the first one
 * that is absent; if all are found, it passes them with the root to the constructor. The result
 * only holds references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.widget.CircleImageView;

public final class ActivityMineAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnExitLogin;

  @NonNull
  public final CircleImageView civPic;

  @NonNull
  public final LinearLayout layoutHeadPhoto;

  @NonNull
  public final LinearLayout layoutMineName;

  @NonNull
  public final LinearLayout layoutVcode;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineTel;

  @NonNull
  public final TextView tvVipName;

  public ActivityMineAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnExitLogin,
      @NonNull CircleImageView civPic, @NonNull LinearLayout layoutHeadPhoto,
      @NonNull LinearLayout layoutMineName, @NonNull LinearLayout layoutVcode,
      @NonNull TextView tvMineName, @NonNull TextView tvMineTel, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.btnExitLogin = btnExitLogin;
    this.civPic = civPic;
    this.layoutHeadPhoto = layoutHeadPhoto;
    this.layoutMineName = layoutMineName;
    this.layoutVcode = layoutVcode;
    this.tvMineName = tvMineName;
    this.tvMineTel = tvMineTel;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because true would make LayoutInflater return the parent instead of
    // the new root. The parent is still passed so the root gets layout params from it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_mine_account, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this labelled block
    // leaves id naming the first missing view for the throw after the block.
    missingId: {
      id = R.id.btn_exit_login;
      Button btnExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnExitLogin == null) {
        break missingId;
      }

      id = R.id.civ_pic;
      // The lookup is generic, so a view with this ID that is not a CircleImageView fails with a
      // ClassCastException on this assignment rather than returning null.
      CircleImageView civPic = ViewBindings.findChildViewById(rootView, id);
      if (civPic == null) {
        break missingId;
      }

      id = R.id.layout_head_photo;
      LinearLayout layoutHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadPhoto == null) {
        break missingId;
      }

      id = R.id.layout_mine_name;
      LinearLayout layoutMineName = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineName == null) {
        break missingId;
      }

      id = R.id.layout_vcode;
      LinearLayout layoutVcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVcode == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_mine_tel;
      TextView tvMineTel = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTel == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      return new ActivityMineAccountBinding((LinearLayout) rootView, btnExitLogin, civPic,
          layoutHeadPhoto, layoutMineName, layoutVcode, tvMineName, tvMineTel, tvVipName);
    }
    // Turns the numeric ID into its resource name for the message; for example, a missing civ_pic
    // gives a name ending in id/civ_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
