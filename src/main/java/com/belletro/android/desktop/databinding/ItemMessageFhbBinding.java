/*
 * Binds the item_message_fhb layout: a RelativeLayout root with one ImageView and three TextViews.
 * The inflate overloads inflate the layout and then call bind. bind resolves the four children one
 * after another and returns a binding only when all of them exist. The first child it cannot find
 * ends the method with a NullPointerException that names that view, so the caller never receives a
 * partial binding.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ItemMessageFhbBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgImfTel;

  @NonNull
  public final TextView tvImfCallPhone;

  @NonNull
  public final TextView tvImfTitle;

  @NonNull
  public final TextView tvImfValue;

  /**
   * Assigns the four child views and the root without validation. bind is the path that ensures
   * they are present.
   */
  public ItemMessageFhbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgImfTel,
      @NonNull TextView tvImfCallPhone, @NonNull TextView tvImfTitle, @NonNull TextView tvImfValue) {
    this.rootView = rootView;
    this.imgImfTel = imgImfTel;
    this.tvImfCallPhone = tvImfCallPhone;
    this.tvImfTitle = tvImfTitle;
    this.tvImfValue = tvImfValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFhbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFhbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The view joins parent only through the
    // addView call below, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_fhb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFhbBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order: img_imf_tel, tv_imf_callPhone, tv_imf_title, tv_imf_value.
    // Each miss breaks out at once, so a later missing view is reported only after all earlier
    // ones are found.
    missingId: {
      id = R.id.img_imf_tel;
      ImageView imgImfTel = ViewBindings.findChildViewById(rootView, id);
      if (imgImfTel == null) {
        break missingId;
      }

      // This resource id contains an upper-case P, so a layout id spelled with a different case
      // would not be found and would lead to the exception below.
      id = R.id.tv_imf_callPhone;
      TextView tvImfCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvImfCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_imf_title;
      TextView tvImfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImfTitle == null) {
        break missingId;
      }

      id = R.id.tv_imf_value;
      TextView tvImfValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImfValue == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new ItemMessageFhbBinding((RelativeLayout) rootView, imgImfTel, tvImfCallPhone,
          tvImfTitle, tvImfValue);
    }
    // The id reported is the one assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
