/*
 * Wraps the fragment_text_msg layout, a FrameLayout root holding a RecyclerView and a TextView for
 * the empty state. The inflate methods create the tree and pass its root to bind. bind looks up
 * the list and then the empty view, and builds the binding only when both are found. Showing or
 * hiding the empty view based on list contents is left to the caller.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class FragmentTextMsgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTextmsg;

  @NonNull
  public final TextView tvEmptyView;

  public FragmentTextMsgBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvTextmsg,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.rvTextmsg = rvTextmsg;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params only. Attaching, when requested, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextMsgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The list is checked before the empty view. If both ids are absent, only rv_textmsg appears
    // in the error.
    missingId: {
      id = R.id.rv_textmsg;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself.
      RecyclerView rvTextmsg = ViewBindings.findChildViewById(rootView, id);
      if (rvTextmsg == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The cast holds only when the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentTextMsgBinding((FrameLayout) rootView, rvTextmsg, tvEmptyView);
    }
    // The id is resolved to its "package:id/entry" name through the root's resources and appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
