/*
 * Binds the item_quick_function layout, whose LinearLayout root holds an ImageView and a TextView.
 * The llQuickFuc field refers to the same object as rootView. The inflate overloads inflate the
 * layout and then call bind. bind finds the two children by id, takes the root as llQuickFuc, and
 * throws a NullPointerException naming the first missing child.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ItemQuickFunctionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFucPic;

  /**
   * Set by bind to the root itself rather than found by id, so any change made through it affects
   * rootView.
   */
  @NonNull
  public final LinearLayout llQuickFuc;

  @NonNull
  public final TextView tvFucDes;

  public ItemQuickFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFucPic,
      @NonNull LinearLayout llQuickFuc, @NonNull TextView tvFucDes) {
    this.rootView = rootView;
    this.ivFucPic = ivFucPic;
    this.llQuickFuc = llQuickFuc;
    this.tvFucDes = tvFucDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is handled below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_quick_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickFunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs first. If iv_fuc_pic is missing, the method exits before the root is
      // cast.
      id = R.id.iv_fuc_pic;
      ImageView ivFucPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFucPic == null) {
        break missingId;
      }

      // The root layout itself serves as llQuickFuc
      LinearLayout llQuickFuc = (LinearLayout) rootView;

      // Reached only after the root cast above has succeeded. A root of another type throws a
      // ClassCastException before tv_fuc_des is searched.
      id = R.id.tv_fuc_des;
      TextView tvFucDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFucDes == null) {
        break missingId;
      }

      // Passes the root twice: once as rootView and once as llQuickFuc.
      return new ItemQuickFunctionBinding((LinearLayout) rootView, ivFucPic, llQuickFuc, tvFucDes);
    }
    // The message names either iv_fuc_pic or tv_fuc_des, whichever lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
