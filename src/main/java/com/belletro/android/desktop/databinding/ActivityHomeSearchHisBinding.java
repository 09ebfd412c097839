/*
 * Binds the activity_home_search_his layout. It shares its search field, search layout and tab IDs
 * with activity_home_search, but holds two RecyclerViews, rv_msg and rv_msg_file, where that
 * layout has a pager. inflate creates the tree and hands it to bind. bind checks the five IDs in
 * order and throws naming the first one missing, so a returned binding has every field set.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.belletro.android.desktop.R;

public final class ActivityHomeSearchHisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etMessageHistorySearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TabLayout recordTablayout;

  @NonNull
  public final RecyclerView rvMsg;

  /**
   * A separate list from rvMsg, found under its own ID rv_msg_file. Both RecyclerViews are
   * required.
   */
  @NonNull
  public final RecyclerView rvMsgFile;

  public ActivityHomeSearchHisBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMessageHistorySearch, @NonNull LinearLayout layoutSearch,
      @NonNull TabLayout recordTablayout, @NonNull RecyclerView rvMsg,
      @NonNull RecyclerView rvMsgFile) {
    this.rootView = rootView;
    this.etMessageHistorySearch = etMessageHistorySearch;
    this.layoutSearch = layoutSearch;
    this.recordTablayout = recordTablayout;
    this.rvMsg = rvMsg;
    this.rvMsgFile = rvMsgFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A true attachToParent calls addView on parent, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_home_search_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchHisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_message_history_search;
      EditText etMessageHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (etMessageHistorySearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.record_tablayout;
      TabLayout recordTablayout = ViewBindings.findChildViewById(rootView, id);
      if (recordTablayout == null) {
        break missingId;
      }

      // rv_msg and rv_msg_file are checked last. A layout missing both reports rv_msg, and one
      // that also lacks record_tablayout reports record_tablayout instead.
      id = R.id.rv_msg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.rv_msg_file;
      RecyclerView rvMsgFile = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgFile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five child lookups have succeeded.
      return new ActivityHomeSearchHisBinding((LinearLayout) rootView, etMessageHistorySearch,
          layoutSearch, recordTablayout, rvMsg, rvMsgFile);
    }
    // id holds the ID of the first failed lookup, and getResourceName gives its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
