/*
 * Binds the fragment_file_msg layout to a holder for its ConstraintLayout root and one
 * RecyclerView. inflate creates the tree and delegates to bind, which finds the list by id.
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

public final class FragmentFileMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFilemsg;

  public FragmentFileMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFilemsg) {
    this.rootView = rootView;
    this.rvFilemsg = rvFilemsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_file_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileMsgBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, a break here can only mean rv_filemsg was not found, and id
    // still holds it for the error message.
    missingId: {
      id = R.id.rv_filemsg;
      RecyclerView rvFilemsg = ViewBindings.findChildViewById(rootView, id);
      if (rvFilemsg == null) {
        break missingId;
      }

      // The root is cast, so it must be a ConstraintLayout.
      return new FragmentFileMsgBinding((ConstraintLayout) rootView, rvFilemsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
