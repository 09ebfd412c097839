/*
 * Gives typed access to the two LinearLayout children of popup_add_contacts, whose root is also a
 * LinearLayout. inflate builds the tree and hands it to bind. bind checks layout_pac_add_ex and
 * then layout_pac_add_org, and either wraps all three views or throws with the name of the first
 * missing ID.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class PopupAddContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPacAddEx;

  @NonNull
  public final LinearLayout layoutPacAddOrg;

  public PopupAddContactsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPacAddEx, @NonNull LinearLayout layoutPacAddOrg) {
    this.rootView = rootView;
    this.layoutPacAddEx = layoutPacAddEx;
    this.layoutPacAddOrg = layoutPacAddOrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens through addView, so
    // passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.popup_add_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddContactsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If layout_pac_add_ex is found but layout_pac_add_org is not, the break leaves id equal to
    // R.id.layout_pac_add_org, and the exception below names that view.
    missingId: {
      id = R.id.layout_pac_add_ex;
      LinearLayout layoutPacAddEx = ViewBindings.findChildViewById(rootView, id);
      if (layoutPacAddEx == null) {
        break missingId;
      }

      id = R.id.layout_pac_add_org;
      LinearLayout layoutPacAddOrg = ViewBindings.findChildViewById(rootView, id);
      if (layoutPacAddOrg == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupAddContactsBinding((LinearLayout) rootView, layoutPacAddEx, layoutPacAddOrg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
