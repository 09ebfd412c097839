/*
 * Holds typed references to the 10 views of the profile_activity_user_detail layout beneath its
 * LinearLayout root. inflate turns the layout into views and passes them to bind. bind walks the
 * ids from img_mine_qr to user_left_back and stops at the first one not found, throwing with its
 * resource name. Otherwise it passes every view to the constructor, and callers read the public
 * final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.view.SettingItemView;
import com.belletro.android.desktop.widget.SelectableRoundedImageView;

public final class ProfileActivityUserDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMineQr;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final SelectableRoundedImageView profileIvDetailUserPortrait;

  @NonNull
  public final LinearLayout profileLlDetailInfoGroup;

  @NonNull
  public final TextView profileTvDetailDisplayName;

  /**
   * Typed as RecyclerView, so the rc_dept_info lookup in bind throws ClassCastException if the
   * layout puts a view that is not a RecyclerView under that id.
   */
  @NonNull
  public final RecyclerView rcDeptInfo;

  @NonNull
  public final SettingItemView sivMessage;

  @NonNull
  public final SettingItemView sivUserIphone;

  @NonNull
  public final SettingItemView sivUserMark;

  @NonNull
  public final ImageView userLeftBack;

  /**
   * Takes the root plus the ten child views in a fixed order that bind must match. No argument is
   * checked for null here.
   */
  public ProfileActivityUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMineQr, @NonNull LinearLayout layoutInfo,
      @NonNull SelectableRoundedImageView profileIvDetailUserPortrait,
      @NonNull LinearLayout profileLlDetailInfoGroup, @NonNull TextView profileTvDetailDisplayName,
      @NonNull RecyclerView rcDeptInfo, @NonNull SettingItemView sivMessage,
      @NonNull SettingItemView sivUserIphone, @NonNull SettingItemView sivUserMark,
      @NonNull ImageView userLeftBack) {
    this.rootView = rootView;
    this.imgMineQr = imgMineQr;
    this.layoutInfo = layoutInfo;
    this.profileIvDetailUserPortrait = profileIvDetailUserPortrait;
    this.profileLlDetailInfoGroup = profileLlDetailInfoGroup;
    this.profileTvDetailDisplayName = profileTvDetailDisplayName;
    this.rcDeptInfo = rcDeptInfo;
    this.sivMessage = sivMessage;
    this.sivUserIphone = sivUserIphone;
    this.sivUserMark = sivUserMark;
    this.userLeftBack = userLeftBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is neither attached nor given layout params
   * from a container.
   */
  @NonNull
  public static ProfileActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater create layout params suited to it. Attaching is left to the
    // next step, so the inflated root, not parent, goes to bind.
    View root = inflater.inflate(R.layout.profile_activity_user_detail, parent, false);
    // With a null parent and attachToParent true, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree of this layout that is already inflated. The root must be a LinearLayout
   * because of the final cast.
   */
  @NonNull
  public static ProfileActivityUserDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the single error path after it. Control
    // reaches that path only through a break.
    missingId: {
      // Each id is stored before its lookup. For example, a missing layout_info with img_mine_qr
      // present leaves id equal to R.id.layout_info.
      id = R.id.img_mine_qr;
      ImageView imgMineQr = ViewBindings.findChildViewById(rootView, id);
      if (imgMineQr == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.profile_iv_detail_user_portrait;
      SelectableRoundedImageView profileIvDetailUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (profileIvDetailUserPortrait == null) {
        break missingId;
      }

      id = R.id.profile_ll_detail_info_group;
      LinearLayout profileLlDetailInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileLlDetailInfoGroup == null) {
        break missingId;
      }

      id = R.id.profile_tv_detail_display_name;
      TextView profileTvDetailDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (profileTvDetailDisplayName == null) {
        break missingId;
      }

      id = R.id.rc_dept_info;
      RecyclerView rcDeptInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcDeptInfo == null) {
        break missingId;
      }

      id = R.id.siv_message;
      SettingItemView sivMessage = ViewBindings.findChildViewById(rootView, id);
      if (sivMessage == null) {
        break missingId;
      }

      id = R.id.siv_user_iphone;
      SettingItemView sivUserIphone = ViewBindings.findChildViewById(rootView, id);
      if (sivUserIphone == null) {
        break missingId;
      }

      id = R.id.siv_user_mark;
      SettingItemView sivUserMark = ViewBindings.findChildViewById(rootView, id);
      if (sivUserMark == null) {
        break missingId;
      }

      id = R.id.user_left_back;
      ImageView userLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (userLeftBack == null) {
        break missingId;
      }

      return new ProfileActivityUserDetailBinding((LinearLayout) rootView, imgMineQr, layoutInfo,
          profileIvDetailUserPortrait, profileLlDetailInfoGroup, profileTvDetailDisplayName,
          rcDeptInfo, sivMessage, sivUserIphone, sivUserMark, userLeftBack);
    }
    // Gives the id's full package:type/entry name for the message. This call throws
    // Resources.NotFoundException itself for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
