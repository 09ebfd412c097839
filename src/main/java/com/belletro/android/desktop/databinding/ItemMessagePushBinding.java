/*
 * Binds the item_message_push layout: a LinearLayout root with one ImageView and two TextViews.
 * The inflate overloads inflate the layout and then call bind. bind looks up the three children in
 * a fixed order and creates the binding only when all three are found. A missing child becomes a
 * NullPointerException whose message gives the resource name of the first view that could not be
 * found.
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

public final class ItemMessagePushBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgImpCopy;

  @NonNull
  public final TextView tvImpTitle;

  @NonNull
  public final TextView tvImpValue;

  public ItemMessagePushBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgImpCopy,
      @NonNull TextView tvImpTitle, @NonNull TextView tvImpValue) {
    this.rootView = rootView;
    this.imgImpCopy = imgImpCopy;
    this.tvImpTitle = tvImpTitle;
    this.tvImpValue = tvImpValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false so that attaching is decided below. A null parent
    // combined with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_message_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePushBinding bind(@NonNull View rootView) {
    int id;
    // The search order is img_imp_copy, tv_imp_title, tv_imp_value. If the title view and the
    // value view are both missing, the message names only tv_imp_title.
    missingId: {
      id = R.id.img_imp_copy;
      ImageView imgImpCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgImpCopy == null) {
        break missingId;
      }

      id = R.id.tv_imp_title;
      TextView tvImpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImpTitle == null) {
        break missingId;
      }

      id = R.id.tv_imp_value;
      TextView tvImpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImpValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws a
      // ClassCastException here.
      return new ItemMessagePushBinding((LinearLayout) rootView, imgImpCopy, tvImpTitle, tvImpValue);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
