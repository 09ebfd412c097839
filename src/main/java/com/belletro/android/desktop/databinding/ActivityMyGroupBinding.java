/*
 * Binds the activity_my_group layout, whose required children are a TabLayout, a ViewPager2 and
 * three TextViews under a LinearLayout root. Inflating goes through bind, which resolves the five
 * ids in order and only then builds the binding with final fields. The tab and pager fields are
 * plain references, and no link between them is set up here.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belletro.android.desktop.R;

public final class ActivityMyGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAmgTitle;

  @NonNull
  public final TextView tvRightG;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMyGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAmgTitle, @NonNull TextView tvRightG,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.tabLayout = tabLayout;
    this.tvAmgTitle = tvAmgTitle;
    this.tvRightG = tvRightG;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the inflater never attaches the
    // root, so the addView below is the only attach; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_amg_title;
      TextView tvAmgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmgTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_g;
      TextView tvRightG = ViewBindings.findChildViewById(rootView, id);
      if (tvRightG == null) {
        break missingId;
      }

      // This id is viewPager in camelCase, unlike the snake_case ids before it, so the layout must
      // declare it with exactly that spelling, since resource ids are case-sensitive.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the cast runs only after all five children are
      // found.
      return new ActivityMyGroupBinding((LinearLayout) rootView, btnLeft, tabLayout, tvAmgTitle,
          tvRightG, viewPager);
    }
    // For example, a layout lacking tab_layout stops after btn_left and reports tab_layout,
    // leaving the other three ids unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
