/*
 * Wraps the item_app_need_with layout: inflate builds the view tree and passes its root to bind,
 * which finds an image, a constraint container and two text views by id and keeps them in final
 * fields. The root must be a LinearLayout and is exposed both through getRoot and through the
 * layout field. A missing child stops binding with a NullPointerException naming the first id not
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ItemAppNeedWithBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgNeed;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ConstraintLayout layoutNeed;

  @NonNull
  public final TextView tvNameNeed;

  @NonNull
  public final TextView tvNumNeed;

  public ItemAppNeedWithBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNeed,
      @NonNull LinearLayout layout, @NonNull ConstraintLayout layoutNeed,
      @NonNull TextView tvNameNeed, @NonNull TextView tvNumNeed) {
    this.rootView = rootView;
    this.imgNeed = imgNeed;
    this.layout = layout;
    this.layoutNeed = layoutNeed;
    this.tvNameNeed = tvNameNeed;
    this.tvNumNeed = tvNumNeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppNeedWithBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppNeedWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so the parent here only supplies
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_app_need_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppNeedWithBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_need;
      ImageView imgNeed = ViewBindings.findChildViewById(rootView, id);
      if (imgNeed == null) {
        break missingId;
      }

      // The root is reused as the layout field, so layout and rootView are the same object; a root
      // that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.layout_need;
      ConstraintLayout layoutNeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutNeed == null) {
        break missingId;
      }

      id = R.id.tv_name_need;
      TextView tvNameNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNeed == null) {
        break missingId;
      }

      id = R.id.tv_num_need;
      TextView tvNumNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNumNeed == null) {
        break missingId;
      }

      return new ItemAppNeedWithBinding((LinearLayout) rootView, imgNeed, layout, layoutNeed,
          tvNameNeed, tvNumNeed);
    }
    // id still holds the lookup that failed; for example, a layout with no img_need stops at the
    // first check and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
