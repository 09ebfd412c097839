/*
 * Binds the im_layout_order layout: a LinearLayout root with a status image, an order info row, an
 * order list, and three text views for an error message, an order number and a tip. inflate builds
 * the view tree and hands its root to bind. bind resolves the six children by id in field order
 * and constructs the binding only when all are present. Otherwise bind throws a
 * NullPointerException naming the first id it could not find.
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

public final class ImLayoutOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layoutOrderInfo;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tvMsgError;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTip;

  /**
   * No checks are made on these arguments. bind supplies them only after each lookup has returned
   * a non-null view.
   */
  public ImLayoutOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
      @NonNull LinearLayout layoutOrderInfo, @NonNull RecyclerView rvOrderList,
      @NonNull TextView tvMsgError, @NonNull TextView tvOrderNum, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.layoutOrderInfo = layoutOrderInfo;
    this.rvOrderList = rvOrderList;
    this.tvMsgError = tvMsgError;
    this.tvOrderNum = tvOrderNum;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImLayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and false, so the root is returned unattached and without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params. The explicit addView that follows then performs the attach, and it requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.im_layout_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImLayoutOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Checks run in field order, so the reported id is the earliest missing one. For example, a
    // layout lacking rv_orderList and tv_tip reports rv_orderList.
    missingId: {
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

      // The id is looked up with its mixed-case resource name, rv_orderList, which must match the
      // layout's id exactly.
      id = R.id.rv_orderList;
      // The lookup is an unchecked generic cast. A view under this id that is not a RecyclerView
      // throws ClassCastException here rather than reaching the error below.
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.tv_msg_error;
      TextView tvMsgError = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgError == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws.
      return new ImLayoutOrderBinding((LinearLayout) rootView, imgStatus, layoutOrderInfo,
          rvOrderList, tvMsgError, tvOrderNum, tvTip);
    }
    // getResourceName converts the integer id to its "package:id/entry" name so the error names
    // the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
