/*
 * Binds the item_app layout to typed fields: a SelectableRoundedImageView and a TextView found by
 * id under a LinearLayout root. The layout field needs no lookup, since bind fills it with the
 * root itself. Both inflate overloads create the tree and delegate to bind. bind builds the
 * binding only when both children exist; otherwise it throws NullPointerException naming the
 * missing id.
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

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView imgApp;

  /**
   * Holds the same object as rootView; since it is never looked up, it cannot trigger the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvAppName;

  public ItemAppBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView imgApp, @NonNull LinearLayout layout,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.imgApp = imgApp;
    this.layout = layout;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below, so a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_app;
      // The view under img_app must be a SelectableRoundedImageView; a plain ImageView there fails
      // the cast on assignment with ClassCastException.
      SelectableRoundedImageView imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      // The root view itself is the "layout" view.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // rootView and layout are passed as the same object, cast twice to LinearLayout.
      return new ItemAppBinding((LinearLayout) rootView, imgApp, layout, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
