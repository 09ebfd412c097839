/*
 * Binds the item_app_waybill layout: bind casts the root to LinearLayout, then looks up the name
 * and number text views and a plain View by id, in that order, and builds the binding only if all
 * three exist. The root appears twice, as rootView and as layout, because both hold the same
 * object. inflate is the usual entry point and feeds its newly inflated root into bind.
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

public final class ItemAppWaybillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvNameWaybill;

  @NonNull
  public final TextView tvNumWaybill;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View vWaybill;

  public ItemAppWaybillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvNameWaybill, @NonNull TextView tvNumWaybill, @NonNull View vWaybill) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvNameWaybill = tvNameWaybill;
    this.tvNumWaybill = tvNumWaybill;
    this.vWaybill = vWaybill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppWaybillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrong root type throws ClassCastException rather
      // than the missing-view exception.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_name_waybill;
      TextView tvNameWaybill = ViewBindings.findChildViewById(rootView, id);
      if (tvNameWaybill == null) {
        break missingId;
      }

      id = R.id.tv_num_waybill;
      TextView tvNumWaybill = ViewBindings.findChildViewById(rootView, id);
      if (tvNumWaybill == null) {
        break missingId;
      }

      id = R.id.v_waybill;
      View vWaybill = ViewBindings.findChildViewById(rootView, id);
      if (vWaybill == null) {
        break missingId;
      }

      return new ItemAppWaybillBinding((LinearLayout) rootView, layout, tvNameWaybill, tvNumWaybill,
          vWaybill);
    }
    // If tv_name_waybill and v_waybill are both absent, only tv_name_waybill is named, because the
    // first failed check leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
