/*
 * Binds the activity_invite_qr_codepic layout, a ConstraintLayout root with ten named children, to
 * public final fields: a CircleImageView, an ImageView, a LinearLayout, six TextViews and a plain
 * View. Inflate creates the tree and forwards it to bind. Bind resolves each child by id in a
 * fixed sequence, matching the constructor's parameter order, and builds the holder only when
 * every lookup succeeds. A missing child stops the sequence and produces a NullPointerException
 * naming that child's id.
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

public final class ActivityInviteQrCodepicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageHead;

  @NonNull
  public final ImageView imageViewQr;

  @NonNull
  public final LinearLayout layoutPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrgFooter;

  @NonNull
  public final TextView tvOrgInfo;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvSavePic;

  @NonNull
  public final TextView tvShared;

  /**
   * This field is typed only as View, so callers get no widget-specific methods on it; the lookup
   * accepts whatever view carries v_top.
   */
  @NonNull
  public final View vTop;

  public ActivityInviteQrCodepicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageHead, @NonNull ImageView imageViewQr,
      @NonNull LinearLayout layoutPic, @NonNull TextView tvName, @NonNull TextView tvOrgFooter,
      @NonNull TextView tvOrgInfo, @NonNull TextView tvOrgName, @NonNull TextView tvSavePic,
      @NonNull TextView tvShared, @NonNull View vTop) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.imageViewQr = imageViewQr;
    this.layoutPic = layoutPic;
    this.tvName = tvName;
    this.tvOrgFooter = tvOrgFooter;
    this.tvOrgInfo = tvOrgInfo;
    this.tvOrgName = tvOrgName;
    this.tvSavePic = tvSavePic;
    this.tvShared = tvShared;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteQrCodepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteQrCodepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters.
    // Attaching happens through addView, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_qr_codepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteQrCodepicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image_head;
      // findChildViewById is generic, so its result is assigned to CircleImageView without a
      // written cast. A view of another type under this id would fail with ClassCastException at
      // this assignment.
      CircleImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.imageView_qr;
      ImageView imageViewQr = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQr == null) {
        break missingId;
      }

      id = R.id.layout_pic;
      LinearLayout layoutPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_org_footer;
      TextView tvOrgFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgFooter == null) {
        break missingId;
      }

      id = R.id.tv_org_info;
      TextView tvOrgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgInfo == null) {
        break missingId;
      }

      // Example: with the first six views found and tv_org_name absent, the block exits here and
      // id keeps tv_org_name. In that case tv_save_pic, tv_shared and v_top are never looked up.
      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_save_pic;
      TextView tvSavePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePic == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      TextView tvShared = ViewBindings.findChildViewById(rootView, id);
      if (tvShared == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. The arguments must match the
      // constructor's parameter order, since several neighbours share the TextView type and a swap
      // would still compile.
      return new ActivityInviteQrCodepicBinding((ConstraintLayout) rootView, imageHead, imageViewQr,
          layoutPic, tvName, tvOrgFooter, tvOrgInfo, tvOrgName, tvSavePic, tvShared, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
