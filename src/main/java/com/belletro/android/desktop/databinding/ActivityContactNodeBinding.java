/*
 * Binds seventeen child views of the activity_contact_node layout, under a LinearLayout root, to
 * final fields: a button, an edit text, an image, six linear layouts, three recycler views, four
 * text views and one plain view. inflate builds the layout and hands its root to bind. bind looks
 * the children up in declaration order and stops at the first missing one, throwing a
 * NullPointerException that names its resource; otherwise it passes them all to the constructor.
 * Callers therefore receive either a fully populated binding or an exception, and bind never
 * leaves a field null.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

/**
 * The constructor is public and performs no checks, so a binding made directly rather than through
 * bind carries whatever views the caller passes, despite the annotations.
 */
public final class ActivityContactNodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final ImageView imgOrg;

  @NonNull
  public final LinearLayout layoutEx;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutOrg;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final RecyclerView rvHorizontal;

  @NonNull
  public final RecyclerView rvNode;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TextView tvExNum;

  @NonNull
  public final TextView tvOrgNum;

  @NonNull
  public final TextView tvSelect;

  /**
   * Typed as a plain View, so bind accepts any view type under id v_ex.
   */
  @NonNull
  public final View vEx;

  public ActivityContactNodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText editQuery, @NonNull ImageView imgOrg, @NonNull LinearLayout layoutEx,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutOrg,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTop, @NonNull TextView orgName,
      @NonNull RecyclerView rvHorizontal, @NonNull RecyclerView rvNode,
      @NonNull RecyclerView rvPerson, @NonNull TextView tvExNum, @NonNull TextView tvOrgNum,
      @NonNull TextView tvSelect, @NonNull View vEx) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.editQuery = editQuery;
    this.imgOrg = imgOrg;
    this.layoutEx = layoutEx;
    this.layoutMain = layoutMain;
    this.layoutOrg = layoutOrg;
    this.layoutSearch = layoutSearch;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.orgName = orgName;
    this.rvHorizontal = rvHorizontal;
    this.rvNode = rvNode;
    this.rvPerson = rvPerson;
    this.tvExNum = tvExNum;
    this.tvOrgNum = tvOrgNum;
    this.tvSelect = tvSelect;
    this.vEx = vEx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout parameters but not attached by the
    // inflater, so this call returns the layout root that bind must receive. A true attachToParent
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_contact_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactNodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The seventeen lookups run in the order the fields are declared, so when several views are
    // missing the message names the earliest. For instance, if both edit_query and rv_node are
    // absent, id is R.id.edit_query at the break and rv_node is never searched.
    missingId: {
      // ActivityContactBinding and ActivityContactOtherBinding also look up btn_add; each binding
      // searches only beneath the root it is given.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edit_query;
      EditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.img_org;
      ImageView imgOrg = ViewBindings.findChildViewById(rootView, id);
      if (imgOrg == null) {
        break missingId;
      }

      id = R.id.layout_ex;
      LinearLayout layoutEx = ViewBindings.findChildViewById(rootView, id);
      if (layoutEx == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_org;
      LinearLayout layoutOrg = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrg == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.org_name;
      TextView orgName = ViewBindings.findChildViewById(rootView, id);
      if (orgName == null) {
        break missingId;
      }

      id = R.id.rv_horizontal;
      RecyclerView rvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontal == null) {
        break missingId;
      }

      id = R.id.rv_node;
      RecyclerView rvNode = ViewBindings.findChildViewById(rootView, id);
      if (rvNode == null) {
        break missingId;
      }

      id = R.id.rv_person;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.tv_ex_num;
      TextView tvExNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExNum == null) {
        break missingId;
      }

      id = R.id.tv_org_num;
      TextView tvOrgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgNum == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.v_ex;
      View vEx = ViewBindings.findChildViewById(rootView, id);
      if (vEx == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast throws ClassCastException if
      // the root of the bound tree is not a LinearLayout.
      return new ActivityContactNodeBinding((LinearLayout) rootView, btnAdd, editQuery, imgOrg,
          layoutEx, layoutMain, layoutOrg, layoutSearch, llBottom, llTop, orgName, rvHorizontal,
          rvNode, rvPerson, tvExNum, tvOrgNum, tvSelect, vEx);
    }
    // getResourceName turns the int id into its package:type/entry string; for example, the string
    // ends in id/ll_top when ll_top is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
