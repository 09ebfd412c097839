package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

/**
 * Holds the views of the yzm_item_message_fhb layout. Construction only happens through bind once
 * all thirteen children are found, so no field is ever null.
 */
public final class YzmItemMessageFhbBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFhbIcTimeout;

  @NonNull
  public final ImageView ivIcMap;

  @NonNull
  public final LinearLayout llFhbTimeout;

  @NonNull
  public final RelativeLayout rlAddressBg;

  @NonNull
  public final RecyclerView rvFhbList;

  @NonNull
  public final TextView tvFhbArrivalTime;

  @NonNull
  public final TextView tvFhbDetails;

  @NonNull
  public final TextView tvFhbDistance;

  @NonNull
  public final TextView tvFhbLocationTime;

  @NonNull
  public final TextView tvFhbPlateNumber;

  @NonNull
  public final TextView tvFhbStartAddress;

  @NonNull
  public final TextView tvFhbTimeout;

  @NonNull
  public final TextView tvFhbTips;

  public YzmItemMessageFhbBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFhbIcTimeout, @NonNull ImageView ivIcMap,
      @NonNull LinearLayout llFhbTimeout, @NonNull RelativeLayout rlAddressBg,
      @NonNull RecyclerView rvFhbList, @NonNull TextView tvFhbArrivalTime,
      @NonNull TextView tvFhbDetails, @NonNull TextView tvFhbDistance,
      @NonNull TextView tvFhbLocationTime, @NonNull TextView tvFhbPlateNumber,
      @NonNull TextView tvFhbStartAddress, @NonNull TextView tvFhbTimeout,
      @NonNull TextView tvFhbTips) {
    this.rootView = rootView;
    this.ivFhbIcTimeout = ivFhbIcTimeout;
    this.ivIcMap = ivIcMap;
    this.llFhbTimeout = llFhbTimeout;
    this.rlAddressBg = rlAddressBg;
    this.rvFhbList = rvFhbList;
    this.tvFhbArrivalTime = tvFhbArrivalTime;
    this.tvFhbDetails = tvFhbDetails;
    this.tvFhbDistance = tvFhbDistance;
    this.tvFhbLocationTime = tvFhbLocationTime;
    this.tvFhbPlateNumber = tvFhbPlateNumber;
    this.tvFhbStartAddress = tvFhbStartAddress;
    this.tvFhbTimeout = tvFhbTimeout;
    this.tvFhbTips = tvFhbTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YzmItemMessageFhbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to generate params against and
    // are dropped. Nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YzmItemMessageFhbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always false, so the inflater returns the inflated root rather than the parent. The parent
    // only supplies layout params for it.
    View root = inflater.inflate(R.layout.yzm_item_message_fhb, parent, false);
    // A true flag with a null parent throws NullPointerException instead of attaching.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YzmItemMessageFhbBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first one reached here
      // is named in the exception.
      id = R.id.iv_fhb_ic_timeout;
      ImageView ivFhbIcTimeout = ViewBindings.findChildViewById(rootView, id);
      if (ivFhbIcTimeout == null) {
        break missingId;
      }

      id = R.id.iv_ic_map;
      ImageView ivIcMap = ViewBindings.findChildViewById(rootView, id);
      if (ivIcMap == null) {
        break missingId;
      }

      id = R.id.ll_fhb_timeout;
      // The lookup is typed by the local variable, so a child of another class under this id
      // throws ClassCastException rather than being reported as missing.
      LinearLayout llFhbTimeout = ViewBindings.findChildViewById(rootView, id);
      if (llFhbTimeout == null) {
        break missingId;
      }

      id = R.id.rl_address_bg;
      RelativeLayout rlAddressBg = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressBg == null) {
        break missingId;
      }

      id = R.id.rv_fhb_list;
      RecyclerView rvFhbList = ViewBindings.findChildViewById(rootView, id);
      if (rvFhbList == null) {
        break missingId;
      }

      id = R.id.tv_fhb_arrivalTime;
      TextView tvFhbArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFhbArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_fhb_details;
      TextView tvFhbDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFhbDetails == null) {
        break missingId;
      }

      id = R.id.tv_fhb_distance;
      TextView tvFhbDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvFhbDistance == null) {
        break missingId;
      }

      id = R.id.tv_fhb_locationTime;
      TextView tvFhbLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFhbLocationTime == null) {
        break missingId;
      }

      id = R.id.tv_fhb_plateNumber;
      TextView tvFhbPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFhbPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_fhb_startAddress;
      TextView tvFhbStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFhbStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_fhb_timeout;
      TextView tvFhbTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvFhbTimeout == null) {
        break missingId;
      }

      id = R.id.tv_fhb_tips;
      TextView tvFhbTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFhbTips == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; anything else throws
      // ClassCastException.
      return new YzmItemMessageFhbBinding((LinearLayout) rootView, ivFhbIcTimeout, ivIcMap,
          llFhbTimeout, rlAddressBg, rvFhbList, tvFhbArrivalTime, tvFhbDetails, tvFhbDistance,
          tvFhbLocationTime, tvFhbPlateNumber, tvFhbStartAddress, tvFhbTimeout, tvFhbTips);
    }
    // The id is reported by its resource name, in the form package:id/entry, rather than as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
