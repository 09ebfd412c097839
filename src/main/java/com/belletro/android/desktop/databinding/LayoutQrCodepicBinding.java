/*
 * Wraps the layout_qr_codepic layout: a ConstraintLayout root holding a CircleImageView, an
 * ImageView, a TextView and a plain View. The inflate overloads produce the tree and hand it to
 * bind. bind resolves the four children in order, builds the binding once all are found, and
 * otherwise throws naming the first missing ID.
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
import com.belletro.android.desktop.widget.CircleImageView;

public final class LayoutQrCodepicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be a CircleImageView or subclass in the layout, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imageHead;

  @NonNull
  public final ImageView imageViewQr;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so any element with the v_top ID satisfies it.
   */
  @NonNull
  public final View vTop;

  public LayoutQrCodepicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageHead, @NonNull ImageView imageViewQr, @NonNull TextView tvName,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.imageViewQr = imageViewQr;
    this.tvName = tvName;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrCodepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrCodepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually afterwards. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_qr_codepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrCodepicBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the failure path can read which lookup broke out.
    int id;
    // Lookups run image_head, imageView_qr, tv_name, v_top. Example: with the first two present
    // and tv_name absent, id ends at R.id.tv_name and v_top is not searched.
    missingId: {
      id = R.id.image_head;
      CircleImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.imageView_qr;
      ImageView imageViewQr = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // All four children were found. The root must be a ConstraintLayout for this cast to
      // succeed.
      return new LayoutQrCodepicBinding((ConstraintLayout) rootView, imageHead, imageViewQr, tvName,
          vTop);
    }
    // Reached only via a break. The resource name makes the thrown message point at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
