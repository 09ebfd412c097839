/*
 * Binds the activity_mine_safe layout's root and three children, two LinearLayouts and a TextView,
 * to final fields. inflate creates the tree and passes its root to bind. bind finds the children
 * in field order and builds the binding only if all three exist; otherwise it throws, naming the
 * first one that is absent.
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

public final class ActivityMineSafeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAccountCancellation;

  @NonNull
  public final LinearLayout layoutUpdatePwd;

  @NonNull
  public final TextView tvHint;

  public ActivityMineSafeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAccountCancellation, @NonNull LinearLayout layoutUpdatePwd,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.layoutAccountCancellation = layoutAccountCancellation;
    this.layoutUpdatePwd = layoutUpdatePwd;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachToRoot false makes the inflater return the new root itself; when
    // attachToParent is set, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_mine_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSafeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it still holds the ID that
    // failed.
    missingId: {
      id = R.id.layout_account_cancellation;
      LinearLayout layoutAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountCancellation == null) {
        break missingId;
      }

      id = R.id.layout_update_pwd;
      LinearLayout layoutUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdatePwd == null) {
        break missingId;
      }

      // If layout_update_pwd and tv_hint were both missing, the break at layout_update_pwd means
      // tv_hint is never searched, and only the first is reported.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityMineSafeBinding((LinearLayout) rootView, layoutAccountCancellation,
          layoutUpdatePwd, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
