/*
 * Binds layout activity_ex_mention_members to the same seven view types as the binding for
 * activity_ex_add, with the search field under the ID et_menber_search instead. inflate hands the
 * layout root to bind, which fills the fields in declaration order and throws NullPointerException
 * naming the first ID it cannot find. The root must be a LinearLayout. The ClearWriteEditText and
 * SideBar lookups need views of those app widget types or a subclass.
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

public final class ActivityExMentionMembersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSelect;

  /**
   * The field name and the ID both use the spelling menber, so a layout using any other spelling
   * makes bind throw for a missing view.
   */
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
   * Accepts the views without checking them; only bind guarantees each one comes from the layout
   * and is non-null.
   */
  public ActivityExMentionMembersBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSelect, @NonNull ClearWriteEditText etMenberSearch,
      @NonNull LinearLayout llBottom, @NonNull ListView lvList, @NonNull SideBar sbSidebar,
      @NonNull TextView tvPopupBg, @NonNull TextView tvSelectNum) {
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
  public static ActivityExMentionMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExMentionMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false sets up the root's layout params for it without
    // attaching. addView below attaches when asked and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ex_mention_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when a child is missing, the root may already sit in the
    // parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityExMentionMembersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // IDs such as btn_select and ll_bottom are shared with the activity_ex_add binding.
      // findChildViewById searches only under this rootView, so each binding finds its own views.
      id = R.id.et_menber_search;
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

      return new ActivityExMentionMembersBinding((LinearLayout) rootView, btnSelect, etMenberSearch,
          llBottom, lvList, sbSidebar, tvPopupBg, tvSelectNum);
    }
    // Example: if the first four lookups succeed and sb_sidebar is missing, id is R.id.sb_sidebar
    // here and the message ends with its resource name. tv_popup_bg and tv_select_num are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
