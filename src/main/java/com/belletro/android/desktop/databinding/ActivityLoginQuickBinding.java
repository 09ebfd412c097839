/*
 * Binds the activity_login_quick layout, a LinearLayout root with one ImageView child, to typed
 * fields. Inflate builds the tree and forwards it to bind. Bind resolves the ImageView by id and
 * wraps both views in an immutable holder.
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

public final class ActivityLoginQuickBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView layoutOtherLogin;

  public ActivityLoginQuickBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView layoutOtherLogin) {
    this.rootView = rootView;
    this.layoutOtherLogin = layoutOtherLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from it
    // without attaching. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_login_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginQuickBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_other_login;
      ImageView layoutOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherLogin == null) {
        break missingId;
      }

      return new ActivityLoginQuickBinding((LinearLayout) rootView, layoutOtherLogin);
    }
    // This line is reached only after the block is left, and id still holds layout_other_login.
    // Its resource name goes into the message, for example "Missing required view with ID:
    // <package>:id/layout_other_login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
