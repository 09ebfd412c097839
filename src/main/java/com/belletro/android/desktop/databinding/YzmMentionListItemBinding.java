/*
 * Binds the yzm_mention_list_item layout to final fields for its LinearLayout root and six child
 * views, among them a CheckBox, a CircleImageView and a plain View. inflate builds the tree and
 * passes it to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Callers then reach each view through a
 * public field.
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

public final class YzmMentionListItemBinding implements ViewBinding {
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
   * This field is declared as a plain View, so any view class carrying the v_cover id satisfies
   * the lookup.
   */
  @NonNull
  public final View vCover;

  public YzmMentionListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull TextView letter, @NonNull LinearLayout memberItem, @NonNull TextView rcUserName,
      @NonNull CircleImageView rcUserPortrait, @NonNull View vCover) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.letter = letter;
    this.memberItem = memberItem;
    this.rcUserName = rcUserName;
    this.rcUserPortrait = rcUserPortrait;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YzmMentionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YzmMentionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever attachToParent says, so the manual addView below keeps the
    // return value the item root. A null parent there with attachToParent true throws.
    View root = inflater.inflate(R.layout.yzm_mention_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YzmMentionListItemBinding bind(@NonNull View rootView) {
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
      // findChildViewById is generic, so the result is checked against CircleImageView at this
      // assignment. An element of another class with this id throws ClassCastException instead of
      // the missing-view error.
      CircleImageView rcUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcUserPortrait == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      return new YzmMentionListItemBinding((LinearLayout) rootView, cbSelect, letter, memberItem,
          rcUserName, rcUserPortrait, vCover);
    }
    // id still holds whichever lookup failed, for example the v_cover id when only the cover view
    // is absent, and getResourceName turns it into its text name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
