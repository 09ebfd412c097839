/*
 * Binds the fragment_first_staging layout to a holder for its MySwipeRefreshLayout root plus
 * fifteen fields, one of which is the root again. The others include an app bar, tabs, a
 * ViewPager2 and a nested binding. The inflate overloads build the tree and hand it to bind, which
 * resolves the children one by one in field order. A missing child stops the search at once, and
 * the exception names it. The included layout_all section is exposed as a
 * FragmentFirstStagingNewBinding rather than a raw view, so its contents are reached through that
 * object.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.belletro.android.desktop.R;
import com.belletro.android.desktop.view.MySwipeRefreshLayout;
import com.belletro.android.desktop.widget.CircleImageView;

public final class FragmentFirstStagingBinding implements ViewBinding {
  @NonNull
  public final MySwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayoutMain;

  @NonNull
  public final LinearLayout cdLayout;

  @NonNull
  public final CircleImageView civPicMain;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarMain;

  @NonNull
  public final ImageView imgAppTitleMore;

  @NonNull
  public final ImageView imgScanHome;

  /**
   * Holds the nested binding for the included layout_all section, built in bind from the view
   * found under that id.
   */
  @NonNull
  public final FragmentFirstStagingNewBinding layoutAll;

  @NonNull
  public final LinearLayout layoutAllApp;

  @NonNull
  public final RecyclerView rvUsedMain;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final MySwipeRefreshLayout swipeLayoutMain;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAllTitleApp;

  @NonNull
  public final TextView tvNameMain;

  @NonNull
  public final TextView tvTitleApp;

  @NonNull
  public final ViewPager2 vpApp;

  public FragmentFirstStagingBinding(@NonNull MySwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayoutMain, @NonNull LinearLayout cdLayout,
      @NonNull CircleImageView civPicMain, @NonNull CollapsingToolbarLayout collapsingToolbarMain,
      @NonNull ImageView imgAppTitleMore, @NonNull ImageView imgScanHome,
      @NonNull FragmentFirstStagingNewBinding layoutAll, @NonNull LinearLayout layoutAllApp,
      @NonNull RecyclerView rvUsedMain, @NonNull MySwipeRefreshLayout swipeLayoutMain,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAllTitleApp, @NonNull TextView tvNameMain,
      @NonNull TextView tvTitleApp, @NonNull ViewPager2 vpApp) {
    this.rootView = rootView;
    this.appbarLayoutMain = appbarLayoutMain;
    this.cdLayout = cdLayout;
    this.civPicMain = civPicMain;
    this.collapsingToolbarMain = collapsingToolbarMain;
    this.imgAppTitleMore = imgAppTitleMore;
    this.imgScanHome = imgScanHome;
    this.layoutAll = layoutAll;
    this.layoutAllApp = layoutAllApp;
    this.rvUsedMain = rvUsedMain;
    this.swipeLayoutMain = swipeLayoutMain;
    this.tabLayout = tabLayout;
    this.tvAllTitleApp = tvAllTitleApp;
    this.tvNameMain = tvNameMain;
    this.tvTitleApp = tvTitleApp;
    this.vpApp = vpApp;
  }

  @Override
  @NonNull
  public MySwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstStagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstStagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the explicit addView below attaches, so the root is added to the parent at most once.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_first_staging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstStagingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id on the first missing view in this
    // order. If appbar_layout_main and cd_layout exist but civ_pic_main does not, the message
    // names civ_pic_main and nothing further is searched.
    missingId: {
      id = R.id.appbar_layout_main;
      AppBarLayout appbarLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutMain == null) {
        break missingId;
      }

      id = R.id.cd_layout;
      LinearLayout cdLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdLayout == null) {
        break missingId;
      }

      id = R.id.civ_pic_main;
      CircleImageView civPicMain = ViewBindings.findChildViewById(rootView, id);
      if (civPicMain == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_main;
      CollapsingToolbarLayout collapsingToolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarMain == null) {
        break missingId;
      }

      id = R.id.img_app_title_more;
      ImageView imgAppTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (imgAppTitleMore == null) {
        break missingId;
      }

      id = R.id.img_scan_home;
      ImageView imgScanHome = ViewBindings.findChildViewById(rootView, id);
      if (imgScanHome == null) {
        break missingId;
      }

      id = R.id.layout_all;
      // Found as a plain View because the included section is wrapped by its own binding class
      // next.
      View layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }
      // The found view is wrapped at once, before layout_all_app and the later ids are searched.
      // The holder stores this wrapper, not the raw view.
      FragmentFirstStagingNewBinding binding_layoutAll = FragmentFirstStagingNewBinding.bind(layoutAll);

      id = R.id.layout_all_app;
      LinearLayout layoutAllApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllApp == null) {
        break missingId;
      }

      id = R.id.rv_used_main;
      RecyclerView rvUsedMain = ViewBindings.findChildViewById(rootView, id);
      if (rvUsedMain == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so this step cannot break out and id keeps the
      // previous value.
      MySwipeRefreshLayout swipeLayoutMain = (MySwipeRefreshLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_title_app;
      TextView tvAllTitleApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTitleApp == null) {
        break missingId;
      }

      id = R.id.tv_name_main;
      TextView tvNameMain = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMain == null) {
        break missingId;
      }

      id = R.id.tv_title_app;
      TextView tvTitleApp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleApp == null) {
        break missingId;
      }

      id = R.id.vp_app;
      ViewPager2 vpApp = ViewBindings.findChildViewById(rootView, id);
      if (vpApp == null) {
        break missingId;
      }

      // The root is cast again for rootView, so it and swipeLayoutMain end up as the same
      // MySwipeRefreshLayout. Constructor arguments follow field order.
      return new FragmentFirstStagingBinding((MySwipeRefreshLayout) rootView, appbarLayoutMain,
          cdLayout, civPicMain, collapsingToolbarMain, imgAppTitleMore, imgScanHome,
          binding_layoutAll, layoutAllApp, rvUsedMain, swipeLayoutMain, tabLayout, tvAllTitleApp,
          tvNameMain, tvTitleApp, vpApp);
    }
    // Reached only through a break. The numeric id becomes its resource name so the
    // NullPointerException message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
