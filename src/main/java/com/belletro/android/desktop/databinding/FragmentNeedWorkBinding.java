/*
 * Gives typed access to the fragment_need_work layout: a search text field and the row holding it,
 * an address text view, a tab strip and a view pager, all under a LinearLayout root. The inflate
 * methods build the view tree and pass its root to bind, which looks up each child by id and calls
 * the constructor only once all five are found. Callers that already hold an inflated root can
 * call bind directly. Each instance is tied to one inflated tree.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belletro.android.desktop.R;

public final class FragmentNeedWorkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText cetWork;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TabLayout tabLayoutWork;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ViewPager vpPageWork;

  /**
   * The constructor does not check its arguments; bind is the path that guarantees each view is
   * non-null and found under rootView.
   */
  public FragmentNeedWorkBinding(@NonNull LinearLayout rootView, @NonNull EditText cetWork,
      @NonNull LinearLayout layoutSearch, @NonNull TabLayout tabLayoutWork,
      @NonNull TextView tvAddress, @NonNull ViewPager vpPageWork) {
    this.rootView = rootView;
    this.cetWork = cetWork;
    this.layoutSearch = layoutSearch;
    this.tabLayoutWork = tabLayoutWork;
    this.tvAddress = tvAddress;
    this.vpPageWork = vpPageWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeedWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeedWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent forced to false lets the inflater build the root's layout
    // params from the parent without attaching it; any attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_need_work, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeedWorkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cet_work;
      // findChildViewById searches only the views below rootView, so an id placed on the root
      // itself counts as missing here.
      EditText cetWork = ViewBindings.findChildViewById(rootView, id);
      if (cetWork == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout_work;
      TabLayout tabLayoutWork = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWork == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.vp_page_work;
      ViewPager vpPageWork = ViewBindings.findChildViewById(rootView, id);
      if (vpPageWork == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException at this point.
      return new FragmentNeedWorkBinding((LinearLayout) rootView, cetWork, layoutSearch,
          tabLayoutWork, tvAddress, vpPageWork);
    }
    // getResourceName returns the full "package:id/entry" form, so a missing search field is
    // reported with a name ending in ":id/cet_work".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
