/*
 * Wraps the item_user_work_text layout: a LinearLayout root with two TextViews under the
 * tv_work_text and tv_work_value IDs. bind looks them up in that order and returns a binding only
 * when both exist. Otherwise it throws, naming the first absent ID.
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

public final class ItemUserWorkTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvWorkText;

  @NonNull
  public final TextView tvWorkValue;

  public ItemUserWorkTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWorkText,
      @NonNull TextView tvWorkValue) {
    this.rootView = rootView;
    this.tvWorkText = tvWorkText;
    this.tvWorkValue = tvWorkValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserWorkTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root receives no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserWorkTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the conditional addView below does that, and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_work_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserWorkTextBinding bind(@NonNull View rootView) {
    int id;
    // If tv_work_text is missing, id stays R.id.tv_work_text and tv_work_value is never searched.
    // If only tv_work_value is missing, id has already been advanced to R.id.tv_work_value.
    missingId: {
      id = R.id.tv_work_text;
      TextView tvWorkText = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkText == null) {
        break missingId;
      }

      id = R.id.tv_work_value;
      TextView tvWorkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkValue == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new ItemUserWorkTextBinding((LinearLayout) rootView, tvWorkText, tvWorkValue);
    }
    // Uses id as left by the last assignment before the break, which is always the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
