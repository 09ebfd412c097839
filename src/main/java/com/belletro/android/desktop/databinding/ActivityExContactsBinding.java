/*
 * Binds layout activity_ex_contacts, a LinearLayout root with four required children, one of them
 * the app's SideBar widget. inflate produces the root and passes it to bind. bind searches for the
 * children in a fixed order and throws NullPointerException with the resource name of the first
 * one not found.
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
import com.belletro.android.desktop.widget.SideBar;

public final class ActivityExContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view under layout_add_ex must be a LinearLayout or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutAddEx;

  @NonNull
  public final ListView lvExList;

  @NonNull
  public final SideBar sbExSidebar;

  @NonNull
  public final TextView tvExPopupBg;

  public ActivityExContactsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddEx, @NonNull ListView lvExList, @NonNull SideBar sbExSidebar,
      @NonNull TextView tvExPopupBg) {
    this.rootView = rootView;
    this.layoutAddEx = layoutAddEx;
    this.lvExList = lvExList;
    this.sbExSidebar = sbExSidebar;
    this.tvExPopupBg = tvExPopupBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, and
    // only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ex_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExContactsBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's ID so that the message after a break reports the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.layout_add_ex;
      LinearLayout layoutAddEx = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddEx == null) {
        break missingId;
      }

      id = R.id.lv_ex_list;
      ListView lvExList = ViewBindings.findChildViewById(rootView, id);
      if (lvExList == null) {
        break missingId;
      }

      id = R.id.sb_ex_sidebar;
      SideBar sbExSidebar = ViewBindings.findChildViewById(rootView, id);
      if (sbExSidebar == null) {
        break missingId;
      }

      id = R.id.tv_ex_popup_bg;
      TextView tvExPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (tvExPopupBg == null) {
        break missingId;
      }

      return new ActivityExContactsBinding((LinearLayout) rootView, layoutAddEx, lvExList,
          sbExSidebar, tvExPopupBg);
    }
    // Example: with layout_add_ex present and lv_ex_list absent, the break leaves id as
    // R.id.lv_ex_list, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
