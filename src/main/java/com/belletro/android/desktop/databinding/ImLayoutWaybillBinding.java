/*
 * Binds the im_layout_waybill layout to typed fields: an ImageView, a nested LinearLayout, two
 * RecyclerViews and two TextViews under a LinearLayout root. The inflate overloads create the tree
 * from the layout resource and delegate to bind. bind resolves each child id in a fixed order and
 * builds the binding only when all six are found; otherwise it throws, naming the first missing
 * id. Every field is final and is set once in the constructor.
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

/**
 * 运单
 */
public final class ImLayoutWaybillBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayout; getRoot returns this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Found by id under the root, unlike rootView, which is the passed view itself; both share the
   * LinearLayout type, so a wrong view at either place only fails at runtime.
   */
  @NonNull
  public final LinearLayout layoutOrderInfo;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final RecyclerView rvOrderNum;

  @NonNull
  public final TextView tvMsgError;

  @NonNull
  public final TextView tvTip;

  public ImLayoutWaybillBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
      @NonNull LinearLayout layoutOrderInfo, @NonNull RecyclerView rvOrderList,
      @NonNull RecyclerView rvOrderNum, @NonNull TextView tvMsgError, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.layoutOrderInfo = layoutOrderInfo;
    this.rvOrderList = rvOrderList;
    this.rvOrderNum = rvOrderNum;
    this.tvMsgError = tvMsgError;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImLayoutWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImLayoutWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater here; addView below does it, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.im_layout_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImLayoutWaybillBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception reports when several children
      // are missing, e.g. both img_status and tv_tip gone reports img_status.
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layout_order_info;
      LinearLayout layoutOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInfo == null) {
        break missingId;
      }

      id = R.id.rv_orderList;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.rv_orderNum;
      RecyclerView rvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_msg_error;
      TextView tvMsgError = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgError == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ImLayoutWaybillBinding((LinearLayout) rootView, imgStatus, layoutOrderInfo,
          rvOrderList, rvOrderNum, tvMsgError, tvTip);
    }
    // Only a break reaches this point, since the last step inside the block returns; the resource
    // name makes the message readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
