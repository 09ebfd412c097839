package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

/**
 * Holds the views of the yzm_item_message_pass_word layout. Both children are required, so a built
 * instance never holds a null field.
 */
public final class YzmItemMessagePassWordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPasswordList;

  @NonNull
  public final TextView tvPasswordTip;

  public YzmItemMessagePassWordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPasswordList, @NonNull TextView tvPasswordTip) {
    this.rootView = rootView;
    this.rvPasswordList = rvPasswordList;
    this.tvPasswordTip = tvPasswordTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YzmItemMessagePassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YzmItemMessagePassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false returns the inflated root itself. The parent is used only for layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.yzm_item_message_pass_word, parent, false);
    // Passing true with a null parent throws NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YzmItemMessagePassWordBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The list is checked first, so if both ids are absent only this one is named in the
      // exception.
      id = R.id.rv_password_list;
      RecyclerView rvPasswordList = ViewBindings.findChildViewById(rootView, id);
      if (rvPasswordList == null) {
        break missingId;
      }

      id = R.id.tv_password_tip;
      TextView tvPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTip == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new YzmItemMessagePassWordBinding((LinearLayout) rootView, rvPasswordList,
          tvPasswordTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
