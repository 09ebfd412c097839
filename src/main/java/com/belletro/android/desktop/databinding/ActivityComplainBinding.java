/*
 * Holds typed references to the list view and the text view of the activity_complain layout, whose
 * root must be a LinearLayout. inflate builds the layout and passes its root to bind. bind
 * resolves lv_clickItemContent and then tv_complaintNotice, throwing a NullPointerException that
 * names the first id it cannot find, and otherwise calls the constructor.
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

public final class ActivityComplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvClickItemContent;

  @NonNull
  public final TextView tvComplaintNotice;

  public ActivityComplainBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvClickItemContent, @NonNull TextView tvComplaintNotice) {
    this.rootView = rootView;
    this.lvClickItemContent = lvClickItemContent;
    this.tvComplaintNotice = tvComplaintNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the returned view is the layout root that bind
    // expects; with attachToParent true, a null parent fails on that call.
    View root = inflater.inflate(R.layout.activity_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lv_clickItemContent;
      ListView lvClickItemContent = ViewBindings.findChildViewById(rootView, id);
      if (lvClickItemContent == null) {
        break missingId;
      }

      id = R.id.tv_complaintNotice;
      TextView tvComplaintNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintNotice == null) {
        break missingId;
      }

      return new ActivityComplainBinding((LinearLayout) rootView, lvClickItemContent,
          tvComplaintNotice);
    }
    // Only reached through a break, so id names the lookup that failed; if both views are missing,
    // the message names lv_clickItemContent because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
