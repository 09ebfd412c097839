/*
 * Wraps the item_im_order_num layout, whose root is a LinearLayout, and holds a direct reference
 * to its single TextView. Both inflate overloads create the view tree and then pass it to bind,
 * and callers may also pass an already inflated view straight to bind. bind is the only code that
 * checks the layout. It throws a NullPointerException naming the missing view, so no field is null
 * once an instance exists.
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

public final class ItemImOrderNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Stores the views as given without checking them, so building an instance directly skips the
   * checks that bind makes.
   */
  public ItemImOrderNumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImOrderNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImOrderNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that fit that parent. The third argument is
    // always false, so attaching, if wanted, is done by hand below.
    View root = inflater.inflate(R.layout.item_im_order_num, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImOrderNumBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path. At
    // that point id still holds the lookup that failed.
    missingId: {
      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      return new ItemImOrderNumBinding((LinearLayout) rootView, tvOrderNum);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
