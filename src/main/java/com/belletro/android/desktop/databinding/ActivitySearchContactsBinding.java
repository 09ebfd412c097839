/*
 * Wraps the search-contacts screen's view tree and exposes its root LinearLayout plus eight child
 * views as final fields. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already built tree to bind. Both paths end in bind, which looks up each
 * child by ID and hands them all to the constructor. Once built, the object holds fixed references
 * and never looks views up again. Any required child that is absent makes bind throw instead of
 * returning a partial object.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ActivitySearchContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final LinearLayout layoutNotInfo;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvExContact;

  @NonNull
  public final TextView tvExHint;

  @NonNull
  public final TextView tvSelect;

  /**
   * Stores the given views as they are, without checking them; bind is the path that guarantees
   * none is null.
   */
  public ActivitySearchContactsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText editQuery, @NonNull LinearLayout layoutNotInfo,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvExContact, @NonNull TextView tvExHint, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.editQuery = editQuery;
    this.layoutNotInfo = layoutNotInfo;
    this.layoutSearch = layoutSearch;
    this.llBottom = llBottom;
    this.rvExContact = rvExContact;
    this.tvExHint = tvExHint;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so the inflater only uses parent to build
    // layout params; attaching is done by hand below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_search_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchContactsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Views are checked in this fixed order, and id is updated before each lookup. For example,
      // if btn_add is found but edit_query is not, the break leaves id equal to R.id.edit_query,
      // so the message names that view and no later lookups run.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edit_query;
      EditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.layout_not_info;
      LinearLayout layoutNotInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotInfo == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_ex_contact;
      RecyclerView rvExContact = ViewBindings.findChildViewById(rootView, id);
      if (rvExContact == null) {
        break missingId;
      }

      id = R.id.tv_ex_hint;
      TextView tvExHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExHint == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySearchContactsBinding((LinearLayout) rootView, btnAdd, editQuery,
          layoutNotInfo, layoutSearch, llBottom, rvExContact, tvExHint, tvSelect);
    }
    // Converts the numeric ID to its resource name so the error names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
