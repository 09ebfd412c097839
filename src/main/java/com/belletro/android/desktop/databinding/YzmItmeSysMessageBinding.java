/*
 * Binds the yzm_itme_sys_message layout, a LinearLayout root with one required TextView
 * tv_sys_tips, to final fields. inflate creates the tree, and bind checks for that one child
 * before building the binding, throwing with the id's resource name when it is absent.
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

public final class YzmItmeSysMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSysTips;

  public YzmItmeSysMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSysTips) {
    this.rootView = rootView;
    this.tvSysTips = tvSysTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YzmItmeSysMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YzmItmeSysMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while the returned view
    // stays the inflated root; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.yzm_itme_sys_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YzmItmeSysMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_sys_tips;
      TextView tvSysTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSysTips == null) {
        break missingId;
      }

      // This is reached only when tv_sys_tips was found, and the root itself must be a
      // LinearLayout for the cast to succeed.
      return new YzmItmeSysMessageBinding((LinearLayout) rootView, tvSysTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
