/*
 * Binds the yzm_mention_opt_item layout to final fields: a LinearLayout root and seven child
 * views. It uses the same ids and view types as the mention list item binding, plus the
 * tv_group_leader TextView. The flow is the same: inflate creates the tree, bind checks each child
 * in declaration order, and the first absent id is reported by name in a NullPointerException. A
 * binding returned by bind holds non-null references in every field.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.widget.CircleImageView;

public final class YzmMentionOptItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView letter;

  @NonNull
  public final LinearLayout memberItem;

  @NonNull
  public final TextView rcUserName;

  @NonNull
  public final CircleImageView rcUserPortrait;

  /**
   * This is the only field not present in the mention list item binding. Its lookup sits between
   * rc_user_portrait and v_cover, so that is the point where it is reported if absent.
   */
  @NonNull
  public final TextView tvGroupLeader;

  @NonNull
  public final View vCover;

  public YzmMentionOptItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull TextView letter, @NonNull LinearLayout memberItem, @NonNull TextView rcUserName,
      @NonNull CircleImageView rcUserPortrait, @NonNull TextView tvGroupLeader,
      @NonNull View vCover) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.letter = letter;
    this.memberItem = memberItem;
    this.rcUserName = rcUserName;
    this.rcUserPortrait = rcUserPortrait;
    this.tvGroupLeader = tvGroupLeader;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YzmMentionOptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YzmMentionOptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself. The parent, if any, still sets
    // layout params, and it must be non-null when attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.yzm_mention_opt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YzmMentionOptItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.letter;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.memberItem;
      LinearLayout memberItem = ViewBindings.findChildViewById(rootView, id);
      if (memberItem == null) {
        break missingId;
      }

      id = R.id.rc_user_name;
      TextView rcUserName = ViewBindings.findChildViewById(rootView, id);
      if (rcUserName == null) {
        break missingId;
      }

      id = R.id.rc_user_portrait;
      // The generic lookup is checked against CircleImageView at this assignment, so a differently
      // typed element with this id throws ClassCastException rather than reaching the missing-id
      // path.
      CircleImageView rcUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcUserPortrait == null) {
        break missingId;
      }

      id = R.id.tv_group_leader;
      TextView tvGroupLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLeader == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      // This is reached only if all seven lookups found views, and the root must also be a
      // LinearLayout for this cast.
      return new YzmMentionOptItemBinding((LinearLayout) rootView, cbSelect, letter, memberItem,
          rcUserName, rcUserPortrait, tvGroupLeader, vCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
