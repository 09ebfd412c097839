/*
 * Holds typed references to the two child views of the profile_item_grid_group_member layout,
 * whose root is a RelativeLayout. inflate builds the tree and calls bind. bind finds the avatar
 * view and then the username text and passes both, with the root, to the constructor, or throws
 * naming the first one not found.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.widget.SelectableRoundedImageView;

public final class ProfileItemGridGroupMemberBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so this binding only fits trees whose root is one.
   * getRoot returns this view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SelectableRoundedImageView profileIvGridMemberAvatar;

  @NonNull
  public final TextView profileIvGridTvUsername;

  public ProfileItemGridGroupMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView profileIvGridMemberAvatar,
      @NonNull TextView profileIvGridTvUsername) {
    this.rootView = rootView;
    this.profileIvGridMemberAvatar = profileIvGridMemberAvatar;
    this.profileIvGridTvUsername = profileIvGridTvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemGridGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemGridGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the item's own root, which bind needs. The
    // root is added to parent below only when asked.
    View root = inflater.inflate(R.layout.profile_item_grid_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemGridGroupMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the avatar lookup fails, id still equals R.id.profile_iv_grid_member_avatar at the
      // break. The message names it, and the username view is never searched.
      id = R.id.profile_iv_grid_member_avatar;
      SelectableRoundedImageView profileIvGridMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileIvGridMemberAvatar == null) {
        break missingId;
      }

      id = R.id.profile_iv_grid_tv_username;
      TextView profileIvGridTvUsername = ViewBindings.findChildViewById(rootView, id);
      if (profileIvGridTvUsername == null) {
        break missingId;
      }

      return new ProfileItemGridGroupMemberBinding((RelativeLayout) rootView,
          profileIvGridMemberAvatar, profileIvGridTvUsername);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
