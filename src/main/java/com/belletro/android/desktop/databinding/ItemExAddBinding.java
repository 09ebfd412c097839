/*
 * Binds the item_ex_add layout: a LinearLayout root holding a CircleImageView, a divider-like View
 * and four text views. inflate builds the tree and hands it to bind, which resolves the six
 * children in declaration order and constructs the binding only when every lookup succeeds. The
 * first missing id aborts with a NullPointerException carrying its resource name, and a root of
 * the wrong type fails the LinearLayout cast.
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
import com.belletro.android.desktop.widget.CircleImageView;

public final class ItemExAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnExAdd;

  @NonNull
  public final CircleImageView civEx;

  /**
   * Typed as plain View, so any view class under the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvExName;

  @NonNull
  public final TextView tvExPhone;

  @NonNull
  public final TextView tvExYetAdd;

  public ItemExAddBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExAdd,
      @NonNull CircleImageView civEx, @NonNull View line, @NonNull TextView tvExName,
      @NonNull TextView tvExPhone, @NonNull TextView tvExYetAdd) {
    this.rootView = rootView;
    this.btnExAdd = btnExAdd;
    this.civEx = civEx;
    this.line = line;
    this.tvExName = tvExName;
    this.tvExPhone = tvExPhone;
    this.tvExYetAdd = tvExYetAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ex_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ex_add;
      TextView btnExAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnExAdd == null) {
        break missingId;
      }

      id = R.id.civ_ex;
      // A view of another type under civ_ex makes the generic lookup's cast throw
      // ClassCastException, not the missing-view exception.
      CircleImageView civEx = ViewBindings.findChildViewById(rootView, id);
      if (civEx == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_ex_name;
      TextView tvExName = ViewBindings.findChildViewById(rootView, id);
      if (tvExName == null) {
        break missingId;
      }

      id = R.id.tv_ex_phone;
      TextView tvExPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvExPhone == null) {
        break missingId;
      }

      id = R.id.tv_ex_yet_add;
      TextView tvExYetAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvExYetAdd == null) {
        break missingId;
      }

      // Every field is non-null at this point, because each null result left the block early.
      return new ItemExAddBinding((LinearLayout) rootView, btnExAdd, civEx, line, tvExName,
          tvExPhone, tvExYetAdd);
    }
    // For a layout lacking only tv_ex_yet_add, the five earlier checks pass and this reports
    // tv_ex_yet_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
