/*
 * Binds the fragment_message layout, whose root is a LinearLayout, to six typed child views, among
 * them a RecyclerView and a SmartRefreshLayout from the io.rong.imkit package. inflate builds the
 * view hierarchy and hands its root to bind. bind looks up each child by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final RelativeLayout btnSearchRl;

  @NonNull
  public final RecyclerView rcConversationList;

  /**
   * Held only as View, so anything beyond View members needs a cast by the caller.
   */
  @NonNull
  public final View rcConversationlistNoticeContainer;

  @NonNull
  public final SmartRefreshLayout rcRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each reference without checking it; bind is the path that first makes sure none is
   * null.
   */
  public FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnMore,
      @NonNull RelativeLayout btnSearchRl, @NonNull RecyclerView rcConversationList,
      @NonNull View rcConversationlistNoticeContainer, @NonNull SmartRefreshLayout rcRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnSearchRl = btnSearchRl;
    this.rcConversationList = rcConversationList;
    this.rcConversationlistNoticeContainer = rcConversationlistNoticeContainer;
    this.rcRefresh = rcRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. The
    // order of the lookups decides which missing view gets reported.
    missingId: {
      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_search_rl;
      RelativeLayout btnSearchRl = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchRl == null) {
        break missingId;
      }

      id = R.id.rc_conversation_list;
      RecyclerView rcConversationList = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationList == null) {
        break missingId;
      }

      id = R.id.rc_conversationlist_notice_container;
      View rcConversationlistNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationlistNoticeContainer == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the layout root has
      // another type, which is a different failure from the missing-ID path.
      return new FragmentMessageBinding((LinearLayout) rootView, btnMore, btnSearchRl,
          rcConversationList, rcConversationlistNoticeContainer, rcRefresh, tvTitle);
    }
    // For example, if rc_refresh is the first ID not found, id still holds R.id.rc_refresh, and
    // getResourceName gives its package:id/rc_refresh name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
