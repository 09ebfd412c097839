/*
 * Binds the material_warn layout, whose LinearLayout root contains an EditText and a TextView.
 * inflate produces the view tree and passes it to bind. bind finds et_dev and then tv_warn, and it
 * throws a NullPointerException naming the first one missing, so any returned instance has all
 * three fields set.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class MaterialWarnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etDev;

  @NonNull
  public final TextView tvWarn;

  /**
   * Stores the views as passed; nothing here checks that they are non-null.
   */
  public MaterialWarnBinding(@NonNull LinearLayout rootView, @NonNull EditText etDev,
      @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.etDev = etDev;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.material_warn, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialWarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_dev;
      // et_dev is checked before tv_warn, so it wins the report when both are missing.
      EditText etDev = ViewBindings.findChildViewById(rootView, id);
      if (etDev == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both children have been found.
      return new MaterialWarnBinding((LinearLayout) rootView, etDev, tvWarn);
    }
    // Example: if et_dev is absent, id is R.id.et_dev, and the message reads as the fixed prefix
    // followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
