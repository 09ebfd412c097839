/*
 * Binds the fragment_home_webview layout to an object with its LinearLayout root, a
 * CircleImageView, a scan ImageView, a name TextView and a WebView. inflate inflates without
 * attaching, optionally adds the root to parent, and calls bind. bind resolves four child ids in
 * order and throws at the first one missing. The swipe layout field gets no id lookup and refers
 * to the same object as the root.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.widget.CircleImageView;

public final class FragmentHomeWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView civPicMain;

  @NonNull
  public final ImageView imgScanHome;

  /**
   * The same object as rootView, not a separate child, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final LinearLayout swipeLayoutMain;

  @NonNull
  public final TextView tvNameMain;

  @NonNull
  public final WebView webView;

  public FragmentHomeWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civPicMain, @NonNull ImageView imgScanHome,
      @NonNull LinearLayout swipeLayoutMain, @NonNull TextView tvNameMain,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.civPicMain = civPicMain;
    this.imgScanHome = imgScanHome;
    this.swipeLayoutMain = swipeLayoutMain;
    this.tvNameMain = tvNameMain;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind casts; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_home_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // CircleImageView is resolved first, so if it and later views are all missing, the message
      // names civ_pic_main.
      id = R.id.civ_pic_main;
      CircleImageView civPicMain = ViewBindings.findChildViewById(rootView, id);
      if (civPicMain == null) {
        break missingId;
      }

      id = R.id.img_scan_home;
      ImageView imgScanHome = ViewBindings.findChildViewById(rootView, id);
      if (imgScanHome == null) {
        break missingId;
      }

      // The root layout itself is the swipe layout
      LinearLayout swipeLayoutMain = (LinearLayout) rootView;

      // Nothing is looked up for the swipe layout between the two checks above and this one, so
      // this part of bind cannot break; it fails only if the root is not a LinearLayout, and then
      // with ClassCastException.
      id = R.id.tv_name_main;
      TextView tvNameMain = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMain == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as swipeLayoutMain, so both fields point at one
      // view.
      return new FragmentHomeWebviewBinding((LinearLayout) rootView, civPicMain, imgScanHome,
          swipeLayoutMain, tvNameMain, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
