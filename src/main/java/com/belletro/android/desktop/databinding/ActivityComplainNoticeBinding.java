/*
 * Wraps the activity_complain_notice layout and binds only its ConstraintLayout root, since no
 * child views are looked up. inflate builds the layout and passes its root to bind, which makes
 * the binding.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletro.android.desktop.R;

public final class ActivityComplainNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityComplainNoticeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complain_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainNoticeBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard: a null root is reported
    // as a NullPointerException with message rootView rather than producing a binding whose root
    // is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityComplainNoticeBinding((ConstraintLayout) rootView);
  }
}
