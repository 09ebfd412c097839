/*
 * Binds the item_search_history_referencemsg_list layout: a LinearLayout root with four TextViews
 * and one SelectableRoundedImageView, each kept in a final field. Callers normally get a binding
 * from inflate or bind, and bind holds all five lookups and the failure path; the constructor only
 * stores what it is given. The lookups follow field order, so the first absent id in that order is
 * the one reported.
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

public final class ItemSearchHistoryReferencemsgListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemIvReferencemsgContent;

  @NonNull
  public final TextView itemIvReferencemsgContentTop;

  @NonNull
  public final SelectableRoundedImageView itemIvReferencemsgImage;

  @NonNull
  public final TextView itemTvReferencemsgChatName;

  @NonNull
  public final TextView itemTvReferencemsgDate;

  public ItemSearchHistoryReferencemsgListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemIvReferencemsgContent, @NonNull TextView itemIvReferencemsgContentTop,
      @NonNull SelectableRoundedImageView itemIvReferencemsgImage,
      @NonNull TextView itemTvReferencemsgChatName, @NonNull TextView itemTvReferencemsgDate) {
    this.rootView = rootView;
    this.itemIvReferencemsgContent = itemIvReferencemsgContent;
    this.itemIvReferencemsgContentTop = itemIvReferencemsgContentTop;
    this.itemIvReferencemsgImage = itemIvReferencemsgImage;
    this.itemTvReferencemsgChatName = itemTvReferencemsgChatName;
    this.itemTvReferencemsgDate = itemTvReferencemsgDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryReferencemsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflated root has no parent and its
    // layout params are not generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryReferencemsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, not parent; bind searches and casts that
    // root.
    View root = inflater.inflate(R.layout.item_search_history_referencemsg_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryReferencemsgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.item_iv_referencemsg_content;
      TextView itemIvReferencemsgContent = ViewBindings.findChildViewById(rootView, id);
      if (itemIvReferencemsgContent == null) {
        break missingId;
      }

      id = R.id.item_iv_referencemsg_content_top;
      TextView itemIvReferencemsgContentTop = ViewBindings.findChildViewById(rootView, id);
      if (itemIvReferencemsgContentTop == null) {
        break missingId;
      }

      id = R.id.item_iv_referencemsg_image;
      // The generic lookup is checked against SelectableRoundedImageView at this assignment, so a
      // view of any other class under this id throws ClassCastException.
      SelectableRoundedImageView itemIvReferencemsgImage = ViewBindings.findChildViewById(rootView, id);
      if (itemIvReferencemsgImage == null) {
        break missingId;
      }

      id = R.id.item_tv_referencemsg_chat_name;
      TextView itemTvReferencemsgChatName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvReferencemsgChatName == null) {
        break missingId;
      }

      id = R.id.item_tv_referencemsg_date;
      TextView itemTvReferencemsgDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvReferencemsgDate == null) {
        break missingId;
      }

      // Needs a LinearLayout root; a root of another class throws ClassCastException.
      return new ItemSearchHistoryReferencemsgListBinding((LinearLayout) rootView,
          itemIvReferencemsgContent, itemIvReferencemsgContentTop, itemIvReferencemsgImage,
          itemTvReferencemsgChatName, itemTvReferencemsgDate);
    }
    // For example, if content_top and date are both missing, id holds
    // R.id.item_iv_referencemsg_content_top, the earlier of the two, and its package:type/entry
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
