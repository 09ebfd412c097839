/*
 * Holds typed references to the 11 views of the profile_activity_private_chat_setting layout
 * beneath its LinearLayout root. Callers get an instance from an inflate overload, which inflates
 * the layout and calls bind, or from bind directly on a tree that is already inflated. bind looks
 * up every id in a fixed order and builds the object only when all are present; otherwise it
 * throws, naming the missing id.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.view.SettingItemView;
import com.belletro.android.desktop.widget.SelectableRoundedImageView;

public final class ProfileActivityPrivateChatSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so binding a tree with
   * another root class throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSetDis;

  @NonNull
  public final CheckBox cbSetTop;

  @NonNull
  public final ImageView profileIvAddMember;

  @NonNull
  public final SelectableRoundedImageView profileSivUserHeader;

  @NonNull
  public final TextView profileTvUserName;

  @NonNull
  public final SettingItemView sivComplain;

  @NonNull
  public final SettingItemView sivDocument;

  @NonNull
  public final SettingItemView sivHistoryRecords;

  @NonNull
  public final SettingItemView sivLink;

  @NonNull
  public final SettingItemView sivMessage;

  @NonNull
  public final SettingItemView sivMultimedia;

  /**
   * Assigns each field once. The class has no setters, so the set of bound views is fixed for the
   * object's life.
   */
  public ProfileActivityPrivateChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSetDis, @NonNull CheckBox cbSetTop, @NonNull ImageView profileIvAddMember,
      @NonNull SelectableRoundedImageView profileSivUserHeader, @NonNull TextView profileTvUserName,
      @NonNull SettingItemView sivComplain, @NonNull SettingItemView sivDocument,
      @NonNull SettingItemView sivHistoryRecords, @NonNull SettingItemView sivLink,
      @NonNull SettingItemView sivMessage, @NonNull SettingItemView sivMultimedia) {
    this.rootView = rootView;
    this.cbSetDis = cbSetDis;
    this.cbSetTop = cbSetTop;
    this.profileIvAddMember = profileIvAddMember;
    this.profileSivUserHeader = profileSivUserHeader;
    this.profileTvUserName = profileTvUserName;
    this.sivComplain = sivComplain;
    this.sivDocument = sivDocument;
    this.sivHistoryRecords = sivHistoryRecords;
    this.sivLink = sivLink;
    this.sivMessage = sivMessage;
    this.sivMultimedia = sivMultimedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root unattached and without layout params from a container. Use the
   * three-argument form when a container is known.
   */
  @NonNull
  public static ProfileActivityPrivateChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityPrivateChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater returns the new root
    // itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.profile_activity_private_chat_setting, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityPrivateChatSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks to the error path. Later ids go
    // unchecked, so only one missing id is reported per call.
    missingId: {
      id = R.id.cb_set_dis;
      CheckBox cbSetDis = ViewBindings.findChildViewById(rootView, id);
      if (cbSetDis == null) {
        break missingId;
      }

      id = R.id.cb_set_top;
      CheckBox cbSetTop = ViewBindings.findChildViewById(rootView, id);
      if (cbSetTop == null) {
        break missingId;
      }

      // Example: a layout without profile_iv_add_member leaves id at R.id.profile_iv_add_member
      // after the break, and the exception message carries that entry's full resource name.
      id = R.id.profile_iv_add_member;
      ImageView profileIvAddMember = ViewBindings.findChildViewById(rootView, id);
      if (profileIvAddMember == null) {
        break missingId;
      }

      id = R.id.profile_siv_user_header;
      SelectableRoundedImageView profileSivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileSivUserHeader == null) {
        break missingId;
      }

      id = R.id.profile_tv_user_name;
      TextView profileTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (profileTvUserName == null) {
        break missingId;
      }

      id = R.id.siv_complain;
      SettingItemView sivComplain = ViewBindings.findChildViewById(rootView, id);
      if (sivComplain == null) {
        break missingId;
      }

      id = R.id.siv_document;
      SettingItemView sivDocument = ViewBindings.findChildViewById(rootView, id);
      if (sivDocument == null) {
        break missingId;
      }

      id = R.id.siv_history_records;
      SettingItemView sivHistoryRecords = ViewBindings.findChildViewById(rootView, id);
      if (sivHistoryRecords == null) {
        break missingId;
      }

      id = R.id.siv_link;
      SettingItemView sivLink = ViewBindings.findChildViewById(rootView, id);
      if (sivLink == null) {
        break missingId;
      }

      id = R.id.siv_message;
      SettingItemView sivMessage = ViewBindings.findChildViewById(rootView, id);
      if (sivMessage == null) {
        break missingId;
      }

      id = R.id.siv_multimedia;
      SettingItemView sivMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (sivMultimedia == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The six SettingItemView arguments
      // share a type, so swapping two would compile yet bind the wrong views.
      return new ProfileActivityPrivateChatSettingBinding((LinearLayout) rootView, cbSetDis,
          cbSetTop, profileIvAddMember, profileSivUserHeader, profileTvUserName, sivComplain,
          sivDocument, sivHistoryRecords, sivLink, sivMessage, sivMultimedia);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
