/*
 * Binds the yzm_itme_message_ddt layout's top LinearLayout and four of its child views to final
 * fields. The inflate overloads create the views and delegate to bind, which searches for each
 * child in turn. The first missing child stops the search and is reported by resource name in a
 * NullPointerException. A binding returned by bind holds non-null references in every field.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class YzmItmeMessageDdtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDdtTitle;

  @NonNull
  public final RecyclerView rvDdtList;

  @NonNull
  public final TextView tvDdtDetails;

  @NonNull
  public final TextView tvDdtTip;

  public YzmItmeMessageDdtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDdtTitle, @NonNull RecyclerView rvDdtList,
      @NonNull TextView tvDdtDetails, @NonNull TextView tvDdtTip) {
    this.rootView = rootView;
    this.layoutDdtTitle = layoutDdtTitle;
    this.rvDdtList = rvDdtList;
    this.tvDdtDetails = tvDdtDetails;
    this.tvDdtTip = tvDdtTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YzmItmeMessageDdtBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YzmItmeMessageDdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yzm_itme_message_ddt, parent, false);
    // The view is added only here, after inflation; inflating with attach true would have returned
    // the parent instead of this root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YzmItmeMessageDdtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_ddt_title;
      // Lookups run in the order layout_ddt_title, rv_ddt_list, tv_ddt_details, tv_ddt_tip, so
      // when several are absent the error names the earliest.
      LinearLayout layoutDdtTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDdtTitle == null) {
        break missingId;
      }

      id = R.id.rv_ddt_list;
      RecyclerView rvDdtList = ViewBindings.findChildViewById(rootView, id);
      if (rvDdtList == null) {
        break missingId;
      }

      id = R.id.tv_ddt_details;
      TextView tvDdtDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDdtDetails == null) {
        break missingId;
      }

      id = R.id.tv_ddt_tip;
      TextView tvDdtTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDdtTip == null) {
        break missingId;
      }

      // The cast happens only after every lookup passes, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new YzmItmeMessageDdtBinding((LinearLayout) rootView, layoutDdtTitle, rvDdtList,
          tvDdtDetails, tvDdtTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
