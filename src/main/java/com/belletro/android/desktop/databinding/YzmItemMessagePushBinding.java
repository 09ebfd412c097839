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
 * Holds the views of the yzm_item_message_push layout. All three children are required, so a built
 * instance never holds a null field.
 */
public final class YzmItemMessagePushBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOrderPushTitle;

  @NonNull
  public final RecyclerView rvOrderPushList;

  @NonNull
  public final TextView tvOrderPushTip;

  public YzmItemMessagePushBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOrderPushTitle, @NonNull RecyclerView rvOrderPushList,
      @NonNull TextView tvOrderPushTip) {
    this.rootView = rootView;
    this.layoutOrderPushTitle = layoutOrderPushTitle;
    this.rvOrderPushList = rvOrderPushList;
    this.tvOrderPushTip = tvOrderPushTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YzmItemMessagePushBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no params, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YzmItemMessagePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false makes the inflater return the new root instead of the parent. The parent only
    // provides layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.yzm_item_message_push, parent, false);
    // Passing true with a null parent throws NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YzmItemMessagePushBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layout_order_push_title;
      // The title must itself be a LinearLayout; a different view class under this id throws
      // ClassCastException rather than being reported as missing.
      LinearLayout layoutOrderPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderPushTitle == null) {
        break missingId;
      }

      id = R.id.rv_order_push_list;
      RecyclerView rvOrderPushList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderPushList == null) {
        break missingId;
      }

      id = R.id.tv_order_push_tip;
      TextView tvOrderPushTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPushTip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new YzmItemMessagePushBinding((LinearLayout) rootView, layoutOrderPushTitle,
          rvOrderPushList, tvOrderPushTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
