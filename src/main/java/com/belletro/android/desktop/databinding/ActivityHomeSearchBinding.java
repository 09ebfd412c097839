/*
 * Binds the activity_home_search layout: a LinearLayout root holding a search EditText, a
 * LinearLayout, a TabLayout and a ViewPager2. Callers either inflate through one of the inflate
 * methods or bind an existing tree. bind checks the four IDs in order and throws naming the first
 * one not found, so a returned binding has all four views set. The tab strip and the pager are
 * kept as separate fields, and nothing here links them.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belletro.android.desktop.R;

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etMessageHistorySearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TabLayout recordTablayout;

  @NonNull
  public final ViewPager2 vp2Search;

  public ActivityHomeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMessageHistorySearch, @NonNull LinearLayout layoutSearch,
      @NonNull TabLayout recordTablayout, @NonNull ViewPager2 vp2Search) {
    this.rootView = rootView;
    this.etMessageHistorySearch = etMessageHistorySearch;
    this.layoutSearch = layoutSearch;
    this.recordTablayout = recordTablayout;
    this.vp2Search = vp2Search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only shapes layout parameters. Attaching with
    // a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ActivityHomeSearchHisBinding looks up the same et_message_history_search, layout_search
      // and record_tablayout IDs, so both layouts must define them.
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

      // Checked last, so a layout with no pager but every other view reports vp2_search.
      id = R.id.vp2_search;
      ViewPager2 vp2Search = ViewBindings.findChildViewById(rootView, id);
      if (vp2Search == null) {
        break missingId;
      }

      return new ActivityHomeSearchBinding((LinearLayout) rootView, etMessageHistorySearch,
          layoutSearch, recordTablayout, vp2Search);
    }
    // The message carries the resource name of the ID whose lookup returned null, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
