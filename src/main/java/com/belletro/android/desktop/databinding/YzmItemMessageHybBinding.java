package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

/**
 * Holds the views of the yzm_item_message_hyb layout. All three children are required, so a built
 * instance never holds a null field.
 */
public final class YzmItemMessageHybBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHybList;

  @NonNull
  public final TextView tvHybDetails;

  @NonNull
  public final TextView tvHybTips;

  public YzmItemMessageHybBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHybList, @NonNull TextView tvHybDetails, @NonNull TextView tvHybTips) {
    this.rootView = rootView;
    this.rvHybList = rvHybList;
    this.tvHybDetails = tvHybDetails;
    this.tvHybTips = tvHybTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YzmItemMessageHybBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from its XML attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YzmItemMessageHybBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies layout params here. Attaching is done below, so the root itself is
    // what gets bound.
    View root = inflater.inflate(R.layout.yzm_item_message_hyb, parent, false);
    // Passing true with a null parent throws NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YzmItemMessageHybBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_hyb_list;
      RecyclerView rvHybList = ViewBindings.findChildViewById(rootView, id);
      if (rvHybList == null) {
        break missingId;
      }

      id = R.id.tv_hyb_details;
      TextView tvHybDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvHybDetails == null) {
        break missingId;
      }

      id = R.id.tv_hyb_tips;
      TextView tvHybTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHybTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new YzmItemMessageHybBinding((LinearLayout) rootView, rvHybList, tvHybDetails,
          tvHybTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
