/*
 * Binds the fragment_home_text_msg layout to an object holding its FrameLayout root, a
 * RecyclerView and a TextView for the empty state. inflate inflates without attaching, optionally
 * adds the root to parent, and then calls bind. bind looks up rv_textmsg first and tv_empty_view
 * second, and returns a binding only when both are found.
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

public final class FragmentHomeTextMsgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTextmsg;

  @NonNull
  public final TextView tvEmptyView;

  public FragmentHomeTextMsgBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvTextmsg, @NonNull TextView tvEmptyView) {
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
  public static FragmentHomeTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_home_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTextMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_textmsg;
      RecyclerView rvTextmsg = ViewBindings.findChildViewById(rootView, id);
      if (rvTextmsg == null) {
        break missingId;
      }

      // Reached only after rv_textmsg was found; if both views are missing, the exception names
      // rv_textmsg, because the first break leaves id set to that value.
      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails with
      // ClassCastException instead of the missing-view error.
      return new FragmentHomeTextMsgBinding((FrameLayout) rootView, rvTextmsg, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
