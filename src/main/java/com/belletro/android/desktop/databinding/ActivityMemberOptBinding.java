/*
 * Binds the activity_member_opt layout, a LinearLayout root with seven children, to public final
 * fields: a Button, a ClearWriteEditText, a LinearLayout, a ListView, a SideBar and two TextViews.
 * Inflate turns the layout into a view tree and hands it to bind. Bind resolves each child by id
 * in constructor order and returns a holder only when all seven exist. The first id found missing
 * ends the sequence with a NullPointerException whose message carries that id's resource name.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.widget.ClearWriteEditText;
import com.belletro.android.desktop.widget.SideBar;

public final class ActivityMemberOptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ClearWriteEditText etMenberSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final SideBar sbSidebar;

  @NonNull
  public final TextView tvPopupBg;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * The constructor stores the views exactly as given and checks nothing itself. Non-null
   * guarantees come from bind, or from a caller that supplies views it has already found.
   */
  public ActivityMemberOptBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelect,
      @NonNull ClearWriteEditText etMenberSearch, @NonNull LinearLayout llBottom,
      @NonNull ListView lvList, @NonNull SideBar sbSidebar, @NonNull TextView tvPopupBg,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.etMenberSearch = etMenberSearch;
    this.llBottom = llBottom;
    this.lvList = lvList;
    this.sbSidebar = sbSidebar;
    this.tvPopupBg = tvPopupBg;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here and the explicit addView does the attaching,
    // so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberOptBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.et_menber_search;
      // ClearWriteEditText and SideBar are the package's own widgets, and the generic lookup
      // assigns them without a written cast. A different view type under these ids fails with
      // ClassCastException.
      ClearWriteEditText etMenberSearch = ViewBindings.findChildViewById(rootView, id);
      if (etMenberSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lv_list;
      ListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.sb_sidebar;
      SideBar sbSidebar = ViewBindings.findChildViewById(rootView, id);
      if (sbSidebar == null) {
        break missingId;
      }

      // Example: if all views up to sb_sidebar are found but tv_popup_bg is absent, id holds
      // tv_popup_bg when the block exits. The message then names it, and tv_select_num is skipped.
      id = R.id.tv_popup_bg;
      TextView tvPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupBg == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      return new ActivityMemberOptBinding((LinearLayout) rootView, btnSelect, etMenberSearch,
          llBottom, lvList, sbSidebar, tvPopupBg, tvSelectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
