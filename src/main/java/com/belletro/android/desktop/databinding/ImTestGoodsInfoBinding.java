/*
 * Binds the im_test_goods_info layout to typed fields: one ImageView and five TextViews under a
 * LinearLayout root. The inflate overloads create the tree from the layout resource and delegate
 * to bind. bind looks up all six children in a fixed order and constructs the binding only when
 * each is found. Otherwise it throws NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ImTestGoodsInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemGoodsImgCover;

  @NonNull
  public final TextView itemGoodsTextAddress;

  @NonNull
  public final TextView itemGoodsTextName;

  @NonNull
  public final TextView itemGoodsTextPrice;

  @NonNull
  public final TextView itemGoodsTextTime;

  /**
   * A separate required view from itemGoodsTextPrice; bind fails if either id is absent from the
   * layout.
   */
  @NonNull
  public final TextView tvPrice;

  public ImTestGoodsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemGoodsImgCover, @NonNull TextView itemGoodsTextAddress,
      @NonNull TextView itemGoodsTextName, @NonNull TextView itemGoodsTextPrice,
      @NonNull TextView itemGoodsTextTime, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.itemGoodsImgCover = itemGoodsImgCover;
    this.itemGoodsTextAddress = itemGoodsTextAddress;
    this.itemGoodsTextName = itemGoodsTextName;
    this.itemGoodsTextPrice = itemGoodsTextPrice;
    this.itemGoodsTextTime = itemGoodsTextTime;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImTestGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place the returned root into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImTestGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.im_test_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImTestGoodsInfoBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // This order sets which id is reported when several are missing, e.g. a layout without both
      // the cover image and tv_price reports item_goods_img_cover.
      id = R.id.item_goods_img_cover;
      ImageView itemGoodsImgCover = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImgCover == null) {
        break missingId;
      }

      id = R.id.item_goods_text_address;
      TextView itemGoodsTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsTextAddress == null) {
        break missingId;
      }

      id = R.id.item_goods_text_name;
      TextView itemGoodsTextName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsTextName == null) {
        break missingId;
      }

      id = R.id.item_goods_text_price;
      TextView itemGoodsTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsTextPrice == null) {
        break missingId;
      }

      id = R.id.item_goods_text_time;
      TextView itemGoodsTextTime = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsTextTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Five arguments are TextViews, so the compiler cannot catch a swapped pair; they must
      // follow the constructor's parameter order exactly, or fields would point at the wrong
      // views.
      return new ImTestGoodsInfoBinding((LinearLayout) rootView, itemGoodsImgCover,
          itemGoodsTextAddress, itemGoodsTextName, itemGoodsTextPrice, itemGoodsTextTime, tvPrice);
    }
    // Only a break reaches here; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
