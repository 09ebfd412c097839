/*
 * Gives typed access to the views of the fragment_mine layout: a CircleImageView, a
 * ConstraintLayout, an ImageView, six LinearLayouts and two TextViews, all under a LinearLayout
 * root. Callers get an instance from inflate, which inflates the layout and delegates to bind, or
 * from bind on a root they inflated themselves. bind checks eleven IDs in a fixed order and builds
 * the instance only if all of them are found. Otherwise it throws a NullPointerException naming
 * the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.widget.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns; it is the view passed to bind, not one found by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the app's own CircleImageView. If the view at civ_pic is of another class, the
   * assignment in bind throws a ClassCastException instead of returning null.
   */
  @NonNull
  public final CircleImageView civPic;

  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final ImageView imgMineRight;

  @NonNull
  public final LinearLayout layoutAccountAuth;

  @NonNull
  public final LinearLayout layoutAccountInfo;

  @NonNull
  public final LinearLayout layoutChangeOrg;

  @NonNull
  public final LinearLayout layoutFmAbout;

  @NonNull
  public final LinearLayout layoutMineOrg;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stores the views unchecked; only bind verifies that each one was actually found.
   */
  public FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civPic,
      @NonNull ConstraintLayout consLayout, @NonNull ImageView imgMineRight,
      @NonNull LinearLayout layoutAccountAuth, @NonNull LinearLayout layoutAccountInfo,
      @NonNull LinearLayout layoutChangeOrg, @NonNull LinearLayout layoutFmAbout,
      @NonNull LinearLayout layoutMineOrg, @NonNull LinearLayout layoutSetting,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.civPic = civPic;
    this.consLayout = consLayout;
    this.imgMineRight = imgMineRight;
    this.layoutAccountAuth = layoutAccountAuth;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutChangeOrg = layoutChangeOrg;
    this.layoutFmAbout = layoutFmAbout;
    this.layoutMineOrg = layoutMineOrg;
    this.layoutSetting = layoutSetting;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; passing parent lets the root take layout parameters that fit
    // that container, even though it is not added yet.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at addView, so
      // callers asking to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so at a break it still names the view that was missing. Later
    // IDs are never checked once one lookup fails.
    missingId: {
      id = R.id.civ_pic;
      CircleImageView civPic = ViewBindings.findChildViewById(rootView, id);
      if (civPic == null) {
        break missingId;
      }

      id = R.id.cons_layout;
      ConstraintLayout consLayout = ViewBindings.findChildViewById(rootView, id);
      if (consLayout == null) {
        break missingId;
      }

      id = R.id.img_mine_right;
      ImageView imgMineRight = ViewBindings.findChildViewById(rootView, id);
      if (imgMineRight == null) {
        break missingId;
      }

      id = R.id.layout_account_auth;
      LinearLayout layoutAccountAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountAuth == null) {
        break missingId;
      }

      id = R.id.layout_account_info;
      LinearLayout layoutAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountInfo == null) {
        break missingId;
      }

      id = R.id.layout_change_org;
      LinearLayout layoutChangeOrg = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeOrg == null) {
        break missingId;
      }

      id = R.id.layout_fm_about;
      LinearLayout layoutFmAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutFmAbout == null) {
        break missingId;
      }

      id = R.id.layout_mine_org;
      LinearLayout layoutMineOrg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineOrg == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // All eleven views were found; the cast throws a ClassCastException if the layout root is
      // not a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, civPic, consLayout, imgMineRight,
          layoutAccountAuth, layoutAccountInfo, layoutChangeOrg, layoutFmAbout, layoutMineOrg,
          layoutSetting, tvName, tvPhone);
    }
    // For example, if cons_layout is the first ID not found, id holds R.id.cons_layout and the
    // exception reads "Missing required view with ID: " followed by its package:id/cons_layout
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
