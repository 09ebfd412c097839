/*
 * Wraps the message-history search screen, exposing its root LinearLayout together with a
 * ClearWriteEditText, a FrameLayout and a TabLayout. Both inflate overloads feed the new tree into
 * bind, and bind can also be used alone on an existing tree. It resolves the three children by ID
 * and builds the object only when all are present.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.widget.ClearWriteEditText;

public final class ActivitySearchHistoryMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearWriteEditText etMessageHistorySearch;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final TabLayout recordTablayout;

  public ActivitySearchHistoryMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText etMessageHistorySearch,
      @NonNull FrameLayout flFragmentContainer, @NonNull TabLayout recordTablayout) {
    this.rootView = rootView;
    this.etMessageHistorySearch = etMessageHistorySearch;
    this.flFragmentContainer = flFragmentContainer;
    this.recordTablayout = recordTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHistoryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHistoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params; the
    // explicit addView then attaches the root when requested.
    View root = inflater.inflate(R.layout.activity_search_history_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHistoryMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups go in order and stop at the first miss, and id keeps that view's ID. A missing
      // fl_fragment_container yields an error naming it, and record_tablayout is never searched.
      id = R.id.et_message_history_search;
      ClearWriteEditText etMessageHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (etMessageHistorySearch == null) {
        break missingId;
      }

      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.record_tablayout;
      TabLayout recordTablayout = ViewBindings.findChildViewById(rootView, id);
      if (recordTablayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivitySearchHistoryMessageBinding((LinearLayout) rootView, etMessageHistorySearch,
          flFragmentContainer, recordTablayout);
    }
    // The resource name turns the ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
