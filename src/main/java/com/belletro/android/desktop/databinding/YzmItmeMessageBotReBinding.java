/*
 * Binds the views of the yzm_itme_message_bot_re layout to typed final fields. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up five child views in a fixed
 * order and either builds the binding or throws, naming the first id it did not find. getRoot
 * returns the LinearLayout at the top of that tree, and no field changes after the constructor.
 */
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

public final class YzmItmeMessageBotReBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns; bind gets it by casting the view it receives to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RecyclerView rvBotList;

  @NonNull
  public final TextView tvBotOrderType;

  @NonNull
  public final TextView tvBotTip;

  @NonNull
  public final TextView tvBotTitle;

  public YzmItmeMessageBotReBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutInfo,
      @NonNull RecyclerView rvBotList, @NonNull TextView tvBotOrderType,
      @NonNull TextView tvBotTip, @NonNull TextView tvBotTitle) {
    this.rootView = rootView;
    this.layoutInfo = layoutInfo;
    this.rvBotList = rvBotList;
    this.tvBotOrderType = tvBotOrderType;
    this.tvBotTip = tvBotTip;
    this.tvBotTitle = tvBotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YzmItmeMessageBotReBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YzmItmeMessageBotReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the inflated root rather than the parent. A non-null
    // parent still supplies layout params, and attaching is done by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.yzm_itme_message_bot_re, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YzmItmeMessageBotReBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing id;
    // success leaves only through the return at its end.
    missingId: {
      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.rv_bot_list;
      RecyclerView rvBotList = ViewBindings.findChildViewById(rootView, id);
      if (rvBotList == null) {
        break missingId;
      }

      id = R.id.tv_bot_order_type;
      TextView tvBotOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvBotOrderType == null) {
        break missingId;
      }

      id = R.id.tv_bot_tip;
      TextView tvBotTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBotTip == null) {
        break missingId;
      }

      id = R.id.tv_bot_title;
      TextView tvBotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBotTitle == null) {
        break missingId;
      }

      return new YzmItmeMessageBotReBinding((LinearLayout) rootView, layoutInfo, rvBotList,
          tvBotOrderType, tvBotTip, tvBotTitle);
    }
    // This turns the numeric id into a name of the form package:id/tv_bot_tip for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
