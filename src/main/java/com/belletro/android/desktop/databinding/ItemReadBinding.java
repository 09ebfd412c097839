/*
 * Binds the item_read layout: a LinearLayout root with a CircleImageView and a TextView. The
 * inflate overloads inflate the layout, optionally add it to a parent, and then pass it to bind.
 * bind looks up the two children in order and builds the binding only when both are present. The
 * first missing child ends the method with a NullPointerException that names it.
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

public final class ItemReadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView tvReadName;

  public ItemReadBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView image,
      @NonNull TextView tvReadName) {
    this.rootView = rootView;
    this.image = image;
    this.tvReadName = tvReadName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but left detached. With attachToParent
    // true and a null parent, the addView call fails.
    View root = inflater.inflate(R.layout.item_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadBinding bind(@NonNull View rootView) {
    int id;
    // image is checked before tv_read_name. If both are absent, the error names image.
    missingId: {
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_read_name;
      TextView tvReadName = ViewBindings.findChildViewById(rootView, id);
      if (tvReadName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemReadBinding((LinearLayout) rootView, image, tvReadName);
    }
    // Looks up the resource name of the id whose view could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
