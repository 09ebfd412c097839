/*
 * Binds the fragment_home_file_msg layout, whose root is cast to ConstraintLayout, to an object
 * holding that root and one RecyclerView. inflate builds the view tree without attaching it during
 * inflation, adds it to parent afterwards only when attachToParent is true, and passes the root to
 * bind. bind throws an exception naming rv_filemsg when that view cannot be found under the root.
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

public final class FragmentHomeFileMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFilemsg;

  public FragmentHomeFileMsgBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentHomeFileMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFileMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself; parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.fragment_home_file_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFileMsgBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and skips the constructor, so the throw below runs
    // only when rv_filemsg is absent.
    missingId: {
      id = R.id.rv_filemsg;
      RecyclerView rvFilemsg = ViewBindings.findChildViewById(rootView, id);
      if (rvFilemsg == null) {
        break missingId;
      }

      return new FragmentHomeFileMsgBinding((ConstraintLayout) rootView, rvFilemsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
