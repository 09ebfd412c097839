/*
 * Wraps the fragment_picture_sight_msg layout, a LinearLayout root containing one RecyclerView.
 * The inflate methods create the tree and hand its root to bind. bind resolves the RecyclerView by
 * id and builds the binding, or throws a NullPointerException that names the missing id. Adapters
 * and layout managers are not set here and are left to the caller.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class FragmentPictureSightMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPictureSight;

  public FragmentPictureSightMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPictureSight) {
    this.rootView = rootView;
    this.rvPictureSight = rvPictureSight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureSightMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureSightMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params; the caller's
    // attachToParent choice is applied by addView just after.
    View root = inflater.inflate(R.layout.fragment_picture_sight_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureSightMsgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_picture_sight;
      // The lookup searches only below rootView, so the RecyclerView must be a descendant of the
      // root, not the root itself.
      RecyclerView rvPictureSight = ViewBindings.findChildViewById(rootView, id);
      if (rvPictureSight == null) {
        break missingId;
      }

      // A root element other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentPictureSightMsgBinding((LinearLayout) rootView, rvPictureSight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
