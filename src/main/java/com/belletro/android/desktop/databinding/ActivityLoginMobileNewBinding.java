/*
 * Binds the activity_login_mobile_new layout, a LinearLayout root with a LinearLayout, a material
 * TabLayout and a ViewPager2, to typed fields. The inflate overloads produce the tree and pass it
 * to bind. Bind resolves the three children in turn and constructs the holder only after all are
 * present. If any child is absent, it throws a NullPointerException naming that child's id.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belletro.android.desktop.R;

public final class ActivityLoginMobileNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQuickLogin;

  @NonNull
  public final TabLayout tabLayoutLogin;

  @NonNull
  public final ViewPager2 vpPageLogin;

  public ActivityLoginMobileNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQuickLogin, @NonNull TabLayout tabLayoutLogin,
      @NonNull ViewPager2 vpPageLogin) {
    this.rootView = rootView;
    this.llQuickLogin = llQuickLogin;
    this.tabLayoutLogin = tabLayoutLogin;
    this.vpPageLogin = vpPageLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMobileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMobileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation but the root is not attached to it.
    // addView below does that, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_mobile_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMobileNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_quick_login;
      LinearLayout llQuickLogin = ViewBindings.findChildViewById(rootView, id);
      if (llQuickLogin == null) {
        break missingId;
      }

      // This lookup is reached only when ll_quick_login was found. A missing tab_layout_login is
      // reported by name, and vp_page_login is then not searched.
      id = R.id.tab_layout_login;
      TabLayout tabLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLogin == null) {
        break missingId;
      }

      id = R.id.vp_page_login;
      ViewPager2 vpPageLogin = ViewBindings.findChildViewById(rootView, id);
      if (vpPageLogin == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ActivityLoginMobileNewBinding((LinearLayout) rootView, llQuickLogin,
          tabLayoutLogin, vpPageLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
