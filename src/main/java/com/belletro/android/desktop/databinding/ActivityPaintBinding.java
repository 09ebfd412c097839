/*
 * Binds the activity_paint layout, exposing three TextViews alongside a PaintView and a SignView
 * from the app's own view package. Both inflate overloads funnel into bind, which resolves five
 * ids in a fixed order and builds a binding only if all of them are present. The two custom views
 * are resolved by id exactly like the text views, with no extra setup before the constructor
 * stores them.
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
import com.belletro.android.desktop.view.PaintView;
import com.belletro.android.desktop.view.SignView;

public final class ActivityPaintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final PaintView pv;

  @NonNull
  public final TextView save;

  @NonNull
  public final SignView sgv;

  @NonNull
  public final TextView tvHintPaint;

  public ActivityPaintBinding(@NonNull LinearLayout rootView, @NonNull TextView clear,
      @NonNull PaintView pv, @NonNull TextView save, @NonNull SignView sgv,
      @NonNull TextView tvHintPaint) {
    this.rootView = rootView;
    this.clear = clear;
    this.pv = pv;
    this.save = save;
    this.sgv = sgv;
    this.tvHintPaint = tvHintPaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params and leaves attaching to addView; asking to
    // attach with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.pv;
      PaintView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sgv;
      // findChildViewById returns its result as the variable's declared type, so a view of another
      // class under this id throws ClassCastException here rather than returning null.
      SignView sgv = ViewBindings.findChildViewById(rootView, id);
      if (sgv == null) {
        break missingId;
      }

      id = R.id.tv_hint_paint;
      TextView tvHintPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPaint == null) {
        break missingId;
      }

      return new ActivityPaintBinding((LinearLayout) rootView, clear, pv, save, sgv, tvHintPaint);
    }
    // Reached only through a break. For example, when the save id is absent, clear and the entry
    // after it were found first, and the message names save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
