/*
 * Binds the item_message_contast layout, whose root is a ConstraintLayout holding two ImageViews
 * and one TextView. The inflate overloads inflate the layout, optionally attach it to a parent,
 * and then delegate to bind. bind finds the three children by id, in a fixed order, before calling
 * the constructor. The first one it cannot find stops the search and becomes a
 * NullPointerException that carries the view's resource name.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ItemMessageContastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgImcCopy;

  @NonNull
  public final ImageView imgImcTel;

  @NonNull
  public final TextView tvImcValue;

  /**
   * Keeps the references exactly as passed. Only bind guarantees that they match the layout's
   * views.
   */
  public ItemMessageContastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgImcCopy, @NonNull ImageView imgImcTel, @NonNull TextView tvImcValue) {
    this.rootView = rootView;
    this.imgImcCopy = imgImcCopy;
    this.imgImcTel = imgImcTel;
    this.tvImcValue = tvImcValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageContastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageContastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given; the parent is used only to build
    // layout params for the root.
    View root = inflater.inflate(R.layout.item_message_contast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageContastBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order img_imc_copy, img_imc_tel, tv_imc_value. For example, if img_imc_tel
    // is missing, the block exits with id set to img_imc_tel, and tv_imc_value is never searched.
    missingId: {
      id = R.id.img_imc_copy;
      ImageView imgImcCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgImcCopy == null) {
        break missingId;
      }

      id = R.id.img_imc_tel;
      ImageView imgImcTel = ViewBindings.findChildViewById(rootView, id);
      if (imgImcTel == null) {
        break missingId;
      }

      id = R.id.tv_imc_value;
      TextView tvImcValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImcValue == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; a different root type throws a
      // ClassCastException at this cast.
      return new ItemMessageContastBinding((ConstraintLayout) rootView, imgImcCopy, imgImcTel,
          tvImcValue);
    }
    // Builds the message from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
