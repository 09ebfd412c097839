/*
 * Wraps the fragment_reference_msg layout, a ConstraintLayout root holding one RecyclerView.
 * inflate creates the view tree, optionally adds it to a parent, and passes the root to bind. bind
 * finds the RecyclerView by id and returns the binding, or throws with the missing id's resource
 * name. The binding holds the root and the list so callers avoid repeated findViewById calls.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class FragmentReferenceMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReferencemsg;

  public FragmentReferenceMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReferencemsg) {
    this.rootView = rootView;
    this.rvReferencemsg = rvReferencemsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferenceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferenceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here. addView below performs the
    // attach, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reference_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferenceMsgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_referencemsg;
      // findChildViewById walks the descendants of rootView, not rootView itself. A view found
      // under this id with a type other than RecyclerView fails with ClassCastException at this
      // assignment.
      RecyclerView rvReferencemsg = ViewBindings.findChildViewById(rootView, id);
      if (rvReferencemsg == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed.
      return new FragmentReferenceMsgBinding((ConstraintLayout) rootView, rvReferencemsg);
    }
    // The message names the id as "package:id/rv_referencemsg", taken from the resources of the
    // root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
