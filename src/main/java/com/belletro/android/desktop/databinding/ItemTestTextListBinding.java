/*
 * Wraps the item_test_text_list layout, holding its LinearLayout root and the one TextView found
 * under test_text_id. The inflate overloads build the view tree and pass it to bind, which does
 * the single lookup and construction.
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

public final class ItemTestTextListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView testTextId;

  public ItemTestTextListBinding(@NonNull LinearLayout rootView, @NonNull TextView testTextId) {
    this.rootView = rootView;
    this.testTextId = testTextId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below instead of by the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestTextListBinding bind(@NonNull View rootView) {
    TextView testTextId = ViewBindings.findChildViewById(rootView, R.id.test_text_id);
    // With only one required child there is no ordering to track: a null result throws
    // immediately, naming test_text_id.
    if (testTextId == null) {
      String missingId = rootView.getResources().getResourceName(R.id.test_text_id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemTestTextListBinding((LinearLayout) rootView, testTextId);
  }
}
