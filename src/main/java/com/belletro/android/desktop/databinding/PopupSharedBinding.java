/*
 * Binds the popup_shared layout: a LinearLayout root with three LinearLayout children and one
 * TextView, each found by ID. inflate builds the tree and calls bind. bind checks shared_qq,
 * shared_wx, shared_wxs and tv_exit in that order. It returns a binding over all five views or
 * throws a NullPointerException naming the first ID that could not be found. The fields are final
 * and never reassigned after construction.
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

public final class PopupSharedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout sharedQq;

  @NonNull
  public final LinearLayout sharedWx;

  @NonNull
  public final LinearLayout sharedWxs;

  @NonNull
  public final TextView tvExit;

  /**
   * Stores the references without checking them; views passed here directly skip the presence
   * checks that bind performs.
   */
  public PopupSharedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sharedQq,
      @NonNull LinearLayout sharedWx, @NonNull LinearLayout sharedWxs, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.sharedQq = sharedQq;
    this.sharedWx = sharedWx;
    this.sharedWxs = sharedWxs;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params, and attaching is left to
    // addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSharedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Only the first missing view is reported: with shared_wx and tv_exit both absent, the break
    // happens at shared_wx and tv_exit is never looked up.
    missingId: {
      id = R.id.shared_qq;
      LinearLayout sharedQq = ViewBindings.findChildViewById(rootView, id);
      if (sharedQq == null) {
        break missingId;
      }

      id = R.id.shared_wx;
      LinearLayout sharedWx = ViewBindings.findChildViewById(rootView, id);
      if (sharedWx == null) {
        break missingId;
      }

      id = R.id.shared_wxs;
      LinearLayout sharedWxs = ViewBindings.findChildViewById(rootView, id);
      if (sharedWxs == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even though
      // every child was found.
      return new PopupSharedBinding((LinearLayout) rootView, sharedQq, sharedWx, sharedWxs, tvExit);
    }
    // id still holds the ID of the lookup that broke out, which getResourceName converts to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
