/*
 * Wraps the item_robot_waybill_code layout and exposes its root ConstraintLayout, one ImageView
 * and one TextView as final fields. inflate builds the view tree and passes its root to bind,
 * which looks up both children by id and throws if either is absent.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ItemRobotWaybillCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIrwcCopy;

  @NonNull
  public final TextView tvIrwcCode;

  public ItemRobotWaybillCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIrwcCopy, @NonNull TextView tvIrwcCode) {
    this.rootView = rootView;
    this.ivIrwcCopy = ivIrwcCopy;
    this.tvIrwcCode = tvIrwcCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRobotWaybillCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRobotWaybillCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root itself, not
    // parent; it is attached afterwards only when the caller asks.
    View root = inflater.inflate(R.layout.item_robot_waybill_code, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobotWaybillCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // iv_irwc_copy is checked first, so when both children are missing the exception names this
      // id.
      id = R.id.iv_irwc_copy;
      ImageView ivIrwcCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivIrwcCopy == null) {
        break missingId;
      }

      id = R.id.tv_irwc_code;
      TextView tvIrwcCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIrwcCode == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemRobotWaybillCodeBinding((ConstraintLayout) rootView, ivIrwcCopy, tvIrwcCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
