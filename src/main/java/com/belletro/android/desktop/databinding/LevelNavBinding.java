/*
 * Wraps the layout used for one navigation entry: a linear root holding a text label and a
 * right-side image. inflate delegates to bind, which finds both children by id and throws for the
 * first that is absent. A successful result has both fields and the root set.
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

public final class LevelNavBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvNav;

  public LevelNavBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
      @NonNull TextView tvNav) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.tvNav = tvNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The addView below attaches
    // the root when requested and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.level_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_right is checked first, so if both children are missing the error names img_right and
      // tv_nav is never searched.
      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException even
      // though both children were found.
      return new LevelNavBinding((LinearLayout) rootView, imgRight, tvNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
