/*
 * Binds the item_search_history_picturesight_list_picture layout, a RelativeLayout root with two
 * required ImageViews. Inflation always ends in bind, which looks up both views by id and builds
 * the binding, or throws with whichever id was missing first.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ItemSearchHistoryPicturesightListPictureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgV;

  @NonNull
  public final ImageView itemIvPicturesightImage;

  public ItemSearchHistoryPicturesightListPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgV, @NonNull ImageView itemIvPicturesightImage) {
    this.rootView = rootView;
    this.imgV = imgV;
    this.itemIvPicturesightImage = itemIvPicturesightImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryPicturesightListPictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryPicturesightListPictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then attaches by hand only if
    // asked; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_search_history_picturesight_list_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryPicturesightListPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // img_v is looked up before item_iv_picturesight_image, so if neither exists the message
      // names img_v.
      id = R.id.img_v;
      ImageView imgV = ViewBindings.findChildViewById(rootView, id);
      if (imgV == null) {
        break missingId;
      }

      id = R.id.item_iv_picturesight_image;
      // The assignment checks the found view's type; a view of another class under this id throws
      // ClassCastException instead of returning null.
      ImageView itemIvPicturesightImage = ViewBindings.findChildViewById(rootView, id);
      if (itemIvPicturesightImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemSearchHistoryPicturesightListPictureBinding((RelativeLayout) rootView, imgV,
          itemIvPicturesightImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
