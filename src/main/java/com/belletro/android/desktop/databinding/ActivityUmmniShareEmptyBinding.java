/*
 * Wraps a layout whose only exposed view is its root LinearLayout, with no children looked up.
 * Either inflate overload loads the layout and passes the root to bind, which checks it for null
 * and casts it.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletro.android.desktop.R;

public final class ActivityUmmniShareEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityUmmniShareEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUmmniShareEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUmmniShareEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and addView attaches
    // the root when asked.
    View root = inflater.inflate(R.layout.activity_ummni_share_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUmmniShareEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout; no child views are
    // required, so nothing else here can fail.
    return new ActivityUmmniShareEmptyBinding((LinearLayout) rootView);
  }
}
