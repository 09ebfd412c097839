/*
 * Binds the item_search_history_textmsg_list layout, a LinearLayout root whose required children
 * are a SelectableRoundedImageView, a nested LinearLayout and three TextViews. The path is fixed:
 * inflate builds the tree detached and optionally attaches it. bind then looks up all five
 * children by id in field order, and either returns a binding whose fields are all final or throws
 * with the first absent id.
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
import com.belletro.android.desktop.widget.SelectableRoundedImageView;

public final class ItemSearchHistoryTextmsgListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView itemIvRecordImage;

  @NonNull
  public final LinearLayout itemLlChattingRecordsDetail;

  @NonNull
  public final TextView itemTvChatName;

  @NonNull
  public final TextView itemTvChattingRecordsDate;

  @NonNull
  public final TextView itemTvChattingRecordsDetail;

  public ItemSearchHistoryTextmsgListBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView itemIvRecordImage,
      @NonNull LinearLayout itemLlChattingRecordsDetail, @NonNull TextView itemTvChatName,
      @NonNull TextView itemTvChattingRecordsDate, @NonNull TextView itemTvChattingRecordsDetail) {
    this.rootView = rootView;
    this.itemIvRecordImage = itemIvRecordImage;
    this.itemLlChattingRecordsDetail = itemLlChattingRecordsDetail;
    this.itemTvChatName = itemTvChatName;
    this.itemTvChattingRecordsDate = itemTvChattingRecordsDate;
    this.itemTvChattingRecordsDetail = itemTvChattingRecordsDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryTextmsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryTextmsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the inflater a container for layout params
    // while still returning the layout root for bind.
    View root = inflater.inflate(R.layout.item_search_history_textmsg_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryTextmsgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.item_iv_record_image;
      SelectableRoundedImageView itemIvRecordImage = ViewBindings.findChildViewById(rootView, id);
      if (itemIvRecordImage == null) {
        break missingId;
      }

      id = R.id.item_ll_chatting_records_detail;
      // Found by id among the root's descendants, never the root itself, so this field cannot
      // alias rootView even though both are LinearLayouts.
      LinearLayout itemLlChattingRecordsDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemLlChattingRecordsDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_chat_name;
      // If the view under any of these ids has another class, the assignment fails with
      // ClassCastException instead of the view being reported as missing.
      TextView itemTvChatName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvChatName == null) {
        break missingId;
      }

      id = R.id.item_tv_chatting_records_date;
      TextView itemTvChattingRecordsDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvChattingRecordsDate == null) {
        break missingId;
      }

      id = R.id.item_tv_chatting_records_detail;
      TextView itemTvChattingRecordsDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemTvChattingRecordsDetail == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ItemSearchHistoryTextmsgListBinding((LinearLayout) rootView, itemIvRecordImage,
          itemLlChattingRecordsDetail, itemTvChatName, itemTvChattingRecordsDate,
          itemTvChattingRecordsDetail);
    }
    // For example, a tree lacking only item_tv_chatting_records_detail passes four checks; id then
    // holds that last id, and its resource name is thrown in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
