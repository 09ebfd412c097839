/*
 * Gives typed access to a title bar layout with a linear root, left, close and right buttons, a
 * search row built around a ClearWriteEditText, several text views and a content frame. Callers
 * use inflate, which always finishes in bind, or call bind on an existing root. bind resolves each
 * child by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * name. A returned binding therefore has every field set, and layoutHead is the root view itself
 * rather than a separate child.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.widget.ClearWriteEditText;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final ClearWriteEditText etSearch;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvBlank;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTyping;

  public LayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnLeft, @NonNull ImageButton btnRight, @NonNull ClearWriteEditText etSearch,
      @NonNull FrameLayout flContent, @NonNull LinearLayout layoutHead,
      @NonNull LinearLayout llSearch, @NonNull TextView tvBlank, @NonNull TextView tvClear,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvTyping) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.layoutHead = layoutHead;
    this.llSearch = llSearch;
    this.tvBlank = tvBlank;
    this.tvClear = tvClear;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTyping = tvTyping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater derive layout params from the
    // parent. The explicit addView then attaches only when asked, which requires a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the view that was
    // missing and the message below names it. If several views are missing, only the first in this
    // order is reported. For example, if et_search and tv_title are both absent, the search stops
    // at et_search and tv_title is never checked.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearWriteEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // layoutHead is not searched for. It is the root cast to LinearLayout, so layoutHead and
      // rootView point to the same view. A non-LinearLayout root throws ClassCastException here,
      // before ll_search and the later ids are checked.
      LinearLayout layoutHead = (LinearLayout) rootView;

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_blank;
      TextView tvBlank = ViewBindings.findChildViewById(rootView, id);
      if (tvBlank == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_typing;
      TextView tvTyping = ViewBindings.findChildViewById(rootView, id);
      if (tvTyping == null) {
        break missingId;
      }

      // All twelve lookups succeeded by this point. rootView is cast again, with the same result
      // as the layoutHead cast above.
      return new LayoutTitleBinding((LinearLayout) rootView, btnClose, btnLeft, btnRight, etSearch,
          flContent, layoutHead, llSearch, tvBlank, tvClear, tvRight, tvTitle, tvTyping);
    }
    // getResourceName turns the int id into its package:type/entry name, giving a readable message
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
