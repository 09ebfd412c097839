/*
 * Wraps the verifation_code_item_line layout, which exposes no child views by id, so the holder
 * keeps only its RelativeLayout root. inflate produces the tree, and bind wraps it without any
 * lookup.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletro.android.desktop.R;

public final class VerifationCodeItemLineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public VerifationCodeItemLineBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifationCodeItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifationCodeItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verifation_code_item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifationCodeItemLineBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation; a null argument gives a
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException for a root that is not a RelativeLayout.
    return new VerifationCodeItemLineBinding((RelativeLayout) rootView);
  }
}
