/*
 * Binds the views of the fragment_first_staging_new layout to typed final fields, so callers can
 * reach them without their own findViewById calls. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the sixteen child ids in a fixed order and passes them,
 * with the root, to the constructor. bind throws at the first id it cannot resolve, so an instance
 * returned from bind has every field pointing at a found view.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belletro.android.desktop.R;

public final class FragmentFirstStagingNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast by bind to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAppTitleMore2;

  @NonNull
  public final LinearLayout layoutTab1;

  @NonNull
  public final LinearLayout layoutTab2;

  @NonNull
  public final LinearLayout layoutTab3;

  @NonNull
  public final LinearLayout layoutTab4;

  @NonNull
  public final RecyclerView rvCommonFun;

  @NonNull
  public final RecyclerView rvDispatchCar;

  @NonNull
  public final RecyclerView rvNeedwith;

  @NonNull
  public final RecyclerView rvWaybill;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvWaybillAll;

  @NonNull
  public final ViewPager2 vpApp2;

  /**
   * Stores the views as given, with no checks; only bind ensures they are non-null and come from
   * one inflated tree.
   */
  public FragmentFirstStagingNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAppTitleMore2, @NonNull LinearLayout layoutTab1,
      @NonNull LinearLayout layoutTab2, @NonNull LinearLayout layoutTab3,
      @NonNull LinearLayout layoutTab4, @NonNull RecyclerView rvCommonFun,
      @NonNull RecyclerView rvDispatchCar, @NonNull RecyclerView rvNeedwith,
      @NonNull RecyclerView rvWaybill, @NonNull TabLayout tabLayout2, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab4,
      @NonNull TextView tvWaybillAll, @NonNull ViewPager2 vpApp2) {
    this.rootView = rootView;
    this.imgAppTitleMore2 = imgAppTitleMore2;
    this.layoutTab1 = layoutTab1;
    this.layoutTab2 = layoutTab2;
    this.layoutTab3 = layoutTab3;
    this.layoutTab4 = layoutTab4;
    this.rvCommonFun = rvCommonFun;
    this.rvDispatchCar = rvDispatchCar;
    this.rvNeedwith = rvNeedwith;
    this.rvWaybill = rvWaybill;
    this.tabLayout2 = tabLayout2;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvWaybillAll = tvWaybillAll;
    this.vpApp2 = vpApp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstStagingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstStagingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout root itself
    // rather than parent, which is what bind needs. A non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_first_staging_new, parent, false);
    if (attachToParent) {
      // Adds the root to parent before bind runs, and only when asked; bind does not depend on
      // this attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstStagingNewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was
    // missing, and the error below reports that id.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the return and
    // falling through to the throw, and no later lookup is tried. For example, if layout_tab3 is
    // absent, id equals R.id.layout_tab3 at the break, so the message names layout_tab3 even if
    // later views are also missing.
    missingId: {
      id = R.id.img_app_title_more2;
      ImageView imgAppTitleMore2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAppTitleMore2 == null) {
        break missingId;
      }

      id = R.id.layout_tab1;
      LinearLayout layoutTab1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab1 == null) {
        break missingId;
      }

      id = R.id.layout_tab2;
      LinearLayout layoutTab2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab2 == null) {
        break missingId;
      }

      id = R.id.layout_tab3;
      LinearLayout layoutTab3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab3 == null) {
        break missingId;
      }

      id = R.id.layout_tab4;
      LinearLayout layoutTab4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab4 == null) {
        break missingId;
      }

      id = R.id.rv_common_fun;
      RecyclerView rvCommonFun = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonFun == null) {
        break missingId;
      }

      id = R.id.rv_dispatch_car;
      RecyclerView rvDispatchCar = ViewBindings.findChildViewById(rootView, id);
      if (rvDispatchCar == null) {
        break missingId;
      }

      id = R.id.rv_needwith;
      RecyclerView rvNeedwith = ViewBindings.findChildViewById(rootView, id);
      if (rvNeedwith == null) {
        break missingId;
      }

      id = R.id.rv_waybill;
      RecyclerView rvWaybill = ViewBindings.findChildViewById(rootView, id);
      if (rvWaybill == null) {
        break missingId;
      }

      id = R.id.tab_layout2;
      TabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_waybill_all;
      TextView tvWaybillAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillAll == null) {
        break missingId;
      }

      id = R.id.vp_app2;
      ViewPager2 vpApp2 = ViewBindings.findChildViewById(rootView, id);
      if (vpApp2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new FragmentFirstStagingNewBinding((LinearLayout) rootView, imgAppTitleMore2,
          layoutTab1, layoutTab2, layoutTab3, layoutTab4, rvCommonFun, rvDispatchCar, rvNeedwith,
          rvWaybill, tabLayout2, tvTab1, tvTab2, tvTab3, tvTab4, tvWaybillAll, vpApp2);
    }
    // getResourceName turns the int id into its full resource name, in the package:type/entry
    // form, so the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
