/*
 * Binds the item_my_group layout: a LinearLayout root with a CircleImageView, a plain View and two
 * TextViews. The inflate overloads inflate the layout and then rely on bind, which looks up each
 * child by id in sequence. bind builds the binding only when all four children are present.
 * Otherwise it throws a NullPointerException that names the first view it could not find.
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
import com.belletro.android.desktop.widget.CircleImageView;

public final class ItemMyGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView image;

  /**
   * Typed only as View, so a widget of any class with the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNum;

  public ItemMyGroupBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView image,
      @NonNull View line, @NonNull TextView tvGroupName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.image = image;
    this.line = line;
    this.tvGroupName = tvGroupName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached by the inflater. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupBinding bind(@NonNull View rootView) {
    int id;
    // The order is image, line, tv_group_name, tv_num. For example, if tv_group_name is missing,
    // tv_num is never checked and the message names tv_group_name.
    missingId: {
      id = R.id.image;
      // The view with the id image must be a CircleImageView or a subclass of it. Otherwise the
      // assignment throws a ClassCastException.
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws a ClassCastException here.
      return new ItemMyGroupBinding((LinearLayout) rootView, image, line, tvGroupName, tvNum);
    }
    // id holds whichever lookup broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
