/*
 * Wraps the menu_read_dot layout: a LinearLayout root containing one ImageView, img_msg_count_dot.
 * inflate creates the view tree and passes the root to bind. bind looks up the image by ID and
 * either returns a binding whose fields are both non-null or throws a NullPointerException that
 * names the missing view.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class MenuReadDotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMsgCountDot;

  /**
   * Stores both views exactly as passed, with no checks.
   */
  public MenuReadDotBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMsgCountDot) {
    this.rootView = rootView;
    this.imgMsgCountDot = imgMsgCountDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuReadDotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuReadDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params, since attachToRoot is always
    // false here.
    View root = inflater.inflate(R.layout.menu_read_dot, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuReadDotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_msg_count_dot;
      // This single lookup decides the outcome: found, the binding is built; null, control jumps
      // past the block.
      ImageView imgMsgCountDot = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgCountDot == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the image has been found.
      return new MenuReadDotBinding((LinearLayout) rootView, imgMsgCountDot);
    }
    // The only ID that can reach this point is R.id.img_msg_count_dot, so the message always
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
