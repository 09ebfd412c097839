/*
 * Binds the item_search_history_filemsg_list layout, whose LinearLayout root holds one ImageView
 * and four TextViews, each kept in a final field so callers reading them never repeat
 * findViewById. Once built the binding does not change: the public constructor only stores
 * references, and bind does the lookup and validation. Both inflate overloads route through bind.
 * Lookups happen only in bind, so keeping a binding avoids searching the tree again.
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

public final class ItemSearchHistoryFilemsgListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemIvFilemsgFileimage;

  @NonNull
  public final TextView itemTvChattingFilemsgDate;

  @NonNull
  public final TextView itemTvChattingFilemsgFilename;

  @NonNull
  public final TextView itemTvChattingFilemsgFilesize;

  @NonNull
  public final TextView itemTvFilemsgChatName;

  public ItemSearchHistoryFilemsgListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIvFilemsgFileimage, @NonNull TextView itemTvChattingFilemsgDate,
      @NonNull TextView itemTvChattingFilemsgFilename, @NonNull TextView itemTvChattingFilemsgFilesize,
      @NonNull TextView itemTvFilemsgChatName) {
    this.rootView = rootView;
    this.itemIvFilemsgFileimage = itemIvFilemsgFileimage;
    this.itemTvChattingFilemsgDate = itemTvChattingFilemsgDate;
    this.itemTvChattingFilemsgFilename = itemTvChattingFilemsgFilename;
    this.itemTvChattingFilemsgFilesize = itemTvChattingFilemsgFilesize;
    this.itemTvFilemsgChatName = itemTvFilemsgChatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryFilemsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated from a container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryFilemsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so the inflater returns the layout root, which bind casts; if
    // the caller asks for attachment, it is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_search_history_filemsg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryFilemsgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checks run in declaration order. If both the date view and the file size view are missing,
      // the exception names item_tv_chatting_filemsg_date because it is tried first.
      id = R.id.item_iv_filemsg_fileimage;
      ImageView itemIvFilemsgFileimage = ViewBindings.findChildViewById(rootView, id);
      if (itemIvFilemsgFileimage == null) {
        break missingId;
      }

      id = R.id.item_tv_chatting_filemsg_date;
      TextView itemTvChattingFilemsgDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvChattingFilemsgDate == null) {
        break missingId;
      }

      id = R.id.item_tv_chatting_filemsg_filename;
      TextView itemTvChattingFilemsgFilename = ViewBindings.findChildViewById(rootView, id);
      if (itemTvChattingFilemsgFilename == null) {
        break missingId;
      }

      id = R.id.item_tv_chatting_filemsg_filesize;
      TextView itemTvChattingFilemsgFilesize = ViewBindings.findChildViewById(rootView, id);
      if (itemTvChattingFilemsgFilesize == null) {
        break missingId;
      }

      id = R.id.item_tv_filemsg_chat_name;
      TextView itemTvFilemsgChatName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFilemsgChatName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of any other type throws ClassCastException.
      return new ItemSearchHistoryFilemsgListBinding((LinearLayout) rootView, itemIvFilemsgFileimage,
          itemTvChattingFilemsgDate, itemTvChattingFilemsgFilename, itemTvChattingFilemsgFilesize,
          itemTvFilemsgChatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
