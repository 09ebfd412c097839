/*
 * Binds the item_search_history_picturesight_list_sight layout, a LinearLayout root holding one
 * required VideoView. bind looks up that view once, then either wraps it with the root or throws
 * with its resource name.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ItemSearchHistoryPicturesightListSightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a VideoView, although the id it is found by also appears in the picture item binding.
   * Each binding searches only its own inflated tree, so the two never collide.
   */
  @NonNull
  public final VideoView itemIvPicturesightImage;

  public ItemSearchHistoryPicturesightListSightBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView itemIvPicturesightImage) {
    this.rootView = rootView;
    this.itemIvPicturesightImage = itemIvPicturesightImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryPicturesightListSightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryPicturesightListSightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind gets the layout root itself; attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_history_picturesight_list_sight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryPicturesightListSightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.item_iv_picturesight_image;
      // A view with this id that is not a VideoView fails with ClassCastException at this
      // assignment.
      VideoView itemIvPicturesightImage = ViewBindings.findChildViewById(rootView, id);
      if (itemIvPicturesightImage == null) {
        break missingId;
      }

      return new ItemSearchHistoryPicturesightListSightBinding((LinearLayout) rootView,
          itemIvPicturesightImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
