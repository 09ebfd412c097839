/*
 * Holds typed references to three TextViews inside the popup_im_group layout, which has a
 * LinearLayout root. inflate produces the view tree and sends it through bind. bind resolves ext,
 * tv_name_update and tv_photo_update one after another. It returns the binding only when all three
 * exist and otherwise reports the first absent ID in a NullPointerException.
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

public final class PopupImGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ext;

  @NonNull
  public final TextView tvNameUpdate;

  @NonNull
  public final TextView tvPhotoUpdate;

  /**
   * Only stores the given views; it performs no lookup or validation of its own.
   */
  public PopupImGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView ext,
      @NonNull TextView tvNameUpdate, @NonNull TextView tvPhotoUpdate) {
    this.rootView = rootView;
    this.ext = ext;
    this.tvNameUpdate = tvNameUpdate;
    this.tvPhotoUpdate = tvPhotoUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent, if any, only provides layout params; addView then
    // attaches when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_im_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImGroupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookup result is cast to TextView on assignment, so a view of another class under one of
    // these IDs throws ClassCastException rather than breaking out.
    missingId: {
      id = R.id.ext;
      TextView ext = ViewBindings.findChildViewById(rootView, id);
      if (ext == null) {
        break missingId;
      }

      id = R.id.tv_name_update;
      TextView tvNameUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUpdate == null) {
        break missingId;
      }

      id = R.id.tv_photo_update;
      TextView tvPhotoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoUpdate == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, which fails if bind is given a different root
      // type.
      return new PopupImGroupBinding((LinearLayout) rootView, ext, tvNameUpdate, tvPhotoUpdate);
    }
    // For example, if ext and tv_name_update are found but tv_photo_update is not, id is
    // R.id.tv_photo_update here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
