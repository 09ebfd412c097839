/*
 * Binds nine child views of the activity_contact_other layout, under a LinearLayout root,
 * including a ClearWriteEditText from this app's widget package, three recycler views and three
 * linear layouts. inflate creates the layout and forwards its root to bind. bind resolves the
 * children in field order and either calls the constructor with all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.widget.ClearWriteEditText;

public final class ActivityContactOtherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * Typed as ClearWriteEditText, so the view under id et_message_history_search must be that class
   * or a subclass; a different view type there fails with ClassCastException when it is assigned
   * in bind.
   */
  @NonNull
  public final ClearWriteEditText etMessageHistorySearch;

  @NonNull
  public final LinearLayout layoutAddEx;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvHorizontal;

  @NonNull
  public final RecyclerView rvNode;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TextView tvSelect;

  public ActivityContactOtherBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ClearWriteEditText etMessageHistorySearch, @NonNull LinearLayout layoutAddEx,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvHorizontal, @NonNull RecyclerView rvNode,
      @NonNull RecyclerView rvPerson, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etMessageHistorySearch = etMessageHistorySearch;
    this.layoutAddEx = layoutAddEx;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvHorizontal = rvHorizontal;
    this.rvNode = rvNode;
    this.rvPerson = rvPerson;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout parameters but not attached by the
    // inflater, so this call returns the layout root that bind must receive. A true attachToParent
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_contact_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactOtherBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order follows the fields: with btn_add present but layout_add_ex and rv_person both
    // missing, the break happens at layout_add_ex and the message names it.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_message_history_search;
      ClearWriteEditText etMessageHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (etMessageHistorySearch == null) {
        break missingId;
      }

      id = R.id.layout_add_ex;
      LinearLayout layoutAddEx = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddEx == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_horizontal;
      RecyclerView rvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontal == null) {
        break missingId;
      }

      id = R.id.rv_node;
      RecyclerView rvNode = ViewBindings.findChildViewById(rootView, id);
      if (rvNode == null) {
        break missingId;
      }

      id = R.id.rv_person;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // All nine references are non-null here; the root cast fails with ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivityContactOtherBinding((LinearLayout) rootView, btnAdd, etMessageHistorySearch,
          layoutAddEx, llBottom, llTop, rvHorizontal, rvNode, rvPerson, tvSelect);
    }
    // id still holds the failed lookup, because every path to this line comes through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
