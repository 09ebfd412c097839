/*
 * Wraps the activity_forward_select layout: a LinearLayout root with five required children held
 * in final fields. Both inflate methods inflate the layout and pass its root to bind. bind finds
 * each child by ID in a fixed order and throws, naming the first missing ID, or else builds the
 * binding through the constructor.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

import io.rong.imkit.widget.RongSwipeRefreshLayout;

public final class ActivityForwardSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout createLayout;

  @NonNull
  public final TextView rcBtnCancel;

  @NonNull
  public final TextView rcBtnOk;

  @NonNull
  public final ListView rcList;

  /**
   * The view found under rc_refresh is assigned to this type, so a view of a different class there
   * fails with ClassCastException.
   */
  @NonNull
  public final RongSwipeRefreshLayout rcRefresh;

  public ActivityForwardSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout createLayout, @NonNull TextView rcBtnCancel, @NonNull TextView rcBtnOk,
      @NonNull ListView rcList, @NonNull RongSwipeRefreshLayout rcRefresh) {
    this.rootView = rootView;
    this.createLayout = createLayout;
    this.rcBtnCancel = rcBtnCancel;
    this.rcBtnOk = rcBtnOk;
    this.rcList = rcList;
    this.rcRefresh = rcRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_forward_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_layout;
      LinearLayout createLayout = ViewBindings.findChildViewById(rootView, id);
      if (createLayout == null) {
        break missingId;
      }

      // This ID and the next two come from io.rong.sight.R, not the app's own R class, while
      // create_layout and rc_refresh use the app's R.
      id = io.rong.sight.R.id.rc_btn_cancel;
      TextView rcBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (rcBtnCancel == null) {
        break missingId;
      }

      id = io.rong.sight.R.id.rc_btn_ok;
      TextView rcBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (rcBtnOk == null) {
        break missingId;
      }

      id = io.rong.sight.R.id.rc_list;
      ListView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      RongSwipeRefreshLayout rcRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rcRefresh == null) {
        break missingId;
      }

      // Only reached once create_layout, rc_btn_cancel, rc_btn_ok, rc_list and rc_refresh have all
      // been found.
      return new ActivityForwardSelectBinding((LinearLayout) rootView, createLayout, rcBtnCancel,
          rcBtnOk, rcList, rcRefresh);
    }
    // id still holds the last ID tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
