/*
 * Binds the item_search_history_picturesight_list_date layout, whose LinearLayout root holds a
 * single required TextView. bind does the one lookup, then either returns the binding or throws
 * with that view's resource name.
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

public final class ItemSearchHistoryPicturesightListDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The type is enforced by the lookup in bind: if the view under this id is not a TextView, bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView itemIvPicturesightDate;

  public ItemSearchHistoryPicturesightListDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemIvPicturesightDate) {
    this.rootView = rootView;
    this.itemIvPicturesightDate = itemIvPicturesightDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryPicturesightListDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryPicturesightListDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_search_history_picturesight_list_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryPicturesightListDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.item_iv_picturesight_date;
      TextView itemIvPicturesightDate = ViewBindings.findChildViewById(rootView, id);
      // With only one required view, the exception thrown below can only name
      // item_iv_picturesight_date.
      if (itemIvPicturesightDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemSearchHistoryPicturesightListDateBinding((LinearLayout) rootView,
          itemIvPicturesightDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
