/*
 * Binds the item_im_quoted layout: a LinearLayout root with two TextViews found by the ids tv_key
 * and tv_value. The inflate overloads build the tree and hand it to bind. bind finds each child,
 * then calls the constructor, which only stores the references. If either view is absent, bind
 * reports it by resource name instead of returning a partly filled binding.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ItemImQuotedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  public ItemImQuotedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImQuotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImQuotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but is never attached by the
    // inflater. With attachToParent true and a null parent, the addView call fails.
    View root = inflater.inflate(R.layout.item_im_quoted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImQuotedBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, tv_key and then tv_value. If both are absent, only tv_key
    // is reported, because the block exits at the first miss.
    missingId: {
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type raises a
      // ClassCastException here rather than the missing-view error.
      return new ItemImQuotedBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    // Reached only through a break. The id variable names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
