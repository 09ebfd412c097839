/*
 * Holds typed references to the views of the profile_activity_group_detail layout. Either inflate
 * overload builds the view tree and hands it to bind, which finds 17 required views beneath the
 * root and passes them, with the root, to the constructor. bind throws with the first absent id,
 * so an object it returns has every field non-null. The fields are final and set once, so nothing
 * changes after construction.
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
import com.belletro.android.desktop.widget.WrapHeightGridView;

public final class ProfileActivityGroupDetailBinding implements ViewBinding {
  /**
   * Outermost view of the tree. bind casts its argument to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSetDis;

  @NonNull
  public final CheckBox cbSetTop;

  @NonNull
  public final LinearLayout llViewGroupAllGo;

  @NonNull
  public final TextView profileBtnGroupQuit;

  @NonNull
  public final WrapHeightGridView profileGvGroupMember;

  @NonNull
  public final TextView profileSivGroupName;

  @NonNull
  public final SelectableRoundedImageView profileSivGroupPortrait;

  @NonNull
  public final ImageView profileVeiwGroupMemberGo;

  @NonNull
  public final TextView profileVeiwGroupMemberText;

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
   * Unlike the other siv-prefixed fields this is a plain LinearLayout, so SettingItemView methods
   * cannot be called on it without a cast.
   */
  @NonNull
  public final LinearLayout sivRobot;

  @NonNull
  public final TextView tvRobotNum;

  public ProfileActivityGroupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSetDis, @NonNull CheckBox cbSetTop,
      @NonNull LinearLayout llViewGroupAllGo, @NonNull TextView profileBtnGroupQuit,
      @NonNull WrapHeightGridView profileGvGroupMember, @NonNull TextView profileSivGroupName,
      @NonNull SelectableRoundedImageView profileSivGroupPortrait,
      @NonNull ImageView profileVeiwGroupMemberGo, @NonNull TextView profileVeiwGroupMemberText,
      @NonNull SettingItemView sivComplain, @NonNull SettingItemView sivDocument,
      @NonNull SettingItemView sivHistoryRecords, @NonNull SettingItemView sivLink,
      @NonNull SettingItemView sivMessage, @NonNull SettingItemView sivMultimedia,
      @NonNull LinearLayout sivRobot, @NonNull TextView tvRobotNum) {
    this.rootView = rootView;
    this.cbSetDis = cbSetDis;
    this.cbSetTop = cbSetTop;
    this.llViewGroupAllGo = llViewGroupAllGo;
    this.profileBtnGroupQuit = profileBtnGroupQuit;
    this.profileGvGroupMember = profileGvGroupMember;
    this.profileSivGroupName = profileSivGroupName;
    this.profileSivGroupPortrait = profileSivGroupPortrait;
    this.profileVeiwGroupMemberGo = profileVeiwGroupMemberGo;
    this.profileVeiwGroupMemberText = profileVeiwGroupMemberText;
    this.sivComplain = sivComplain;
    this.sivDocument = sivDocument;
    this.sivHistoryRecords = sivHistoryRecords;
    this.sivLink = sivLink;
    this.sivMessage = sivMessage;
    this.sivMultimedia = sivMultimedia;
    this.sivRobot = sivRobot;
    this.tvRobotNum = tvRobotNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root from the parent's
    // type. false is always given here, so the inflater returns the new root rather than parent,
    // and bind gets the right view. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.profile_activity_group_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and builds the binding only when all
   * are found. A root that is not a LinearLayout fails at the final cast with ClassCastException.
   */
  @NonNull
  public static ProfileActivityGroupDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path below it. Reaching the return
    // inside means all 17 lookups succeeded.
    missingId: {
      // id is set before each search, so after a break it holds the id that was being looked for.
      // Example: if cb_set_dis is found but cb_set_top is not, the break leaves id equal to
      // R.id.cb_set_top and the message names that entry.
      id = R.id.cb_set_dis;
      // findChildViewById searches the views beneath rootView, not rootView itself. It returns
      // null when the id is absent or rootView is not a ViewGroup. The result is cast to the
      // local's type, so a view of another class under this id throws ClassCastException.
      CheckBox cbSetDis = ViewBindings.findChildViewById(rootView, id);
      if (cbSetDis == null) {
        break missingId;
      }

      id = R.id.cb_set_top;
      CheckBox cbSetTop = ViewBindings.findChildViewById(rootView, id);
      if (cbSetTop == null) {
        break missingId;
      }

      id = R.id.ll_view_group_all_go;
      LinearLayout llViewGroupAllGo = ViewBindings.findChildViewById(rootView, id);
      if (llViewGroupAllGo == null) {
        break missingId;
      }

      id = R.id.profile_btn_group_quit;
      TextView profileBtnGroupQuit = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnGroupQuit == null) {
        break missingId;
      }

      id = R.id.profile_gv_group_member;
      WrapHeightGridView profileGvGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (profileGvGroupMember == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_name;
      TextView profileSivGroupName = ViewBindings.findChildViewById(rootView, id);
      if (profileSivGroupName == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_portrait;
      SelectableRoundedImageView profileSivGroupPortrait = ViewBindings.findChildViewById(rootView, id);
      if (profileSivGroupPortrait == null) {
        break missingId;
      }

      id = R.id.profile_veiw_group_member_go;
      ImageView profileVeiwGroupMemberGo = ViewBindings.findChildViewById(rootView, id);
      if (profileVeiwGroupMemberGo == null) {
        break missingId;
      }

      id = R.id.profile_veiw_group_member_text;
      TextView profileVeiwGroupMemberText = ViewBindings.findChildViewById(rootView, id);
      if (profileVeiwGroupMemberText == null) {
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

      id = R.id.siv_robot;
      LinearLayout sivRobot = ViewBindings.findChildViewById(rootView, id);
      if (sivRobot == null) {
        break missingId;
      }

      id = R.id.tv_robot_num;
      TextView tvRobotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotNum == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Four TextViews and six
      // SettingItemViews share types, so a swap would compile yet bind fields to the wrong views.
      return new ProfileActivityGroupDetailBinding((LinearLayout) rootView, cbSetDis, cbSetTop,
          llViewGroupAllGo, profileBtnGroupQuit, profileGvGroupMember, profileSivGroupName,
          profileSivGroupPortrait, profileVeiwGroupMemberGo, profileVeiwGroupMemberText, sivComplain,
          sivDocument, sivHistoryRecords, sivLink, sivMessage, sivMultimedia, sivRobot, tvRobotNum);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
