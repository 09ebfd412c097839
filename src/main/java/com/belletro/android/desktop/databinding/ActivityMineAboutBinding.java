/*
 * Binds the activity_mine_about layout, a LinearLayout root with four LinearLayout children and
 * one TextView, to typed fields. The inflate overloads create the tree and pass it to bind. Bind
 * looks up the five children in a fixed order and builds the holder only once all are found;
 * otherwise it throws a NullPointerException naming the first absent id.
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

import com.belletro.android.desktop.R;

public final class ActivityMineAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAuth;

  @NonNull
  public final LinearLayout layoutPrivate;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final LinearLayout layoutUpdate;

  @NonNull
  public final TextView version;

  /**
   * The four LinearLayout parameters share one type, so swapping two arguments would still
   * compile. Bind passes them in the order auth, private, service, update.
   */
  public ActivityMineAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAuth, @NonNull LinearLayout layoutPrivate,
      @NonNull LinearLayout layoutService, @NonNull LinearLayout layoutUpdate,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.layoutAuth = layoutAuth;
    this.layoutPrivate = layoutPrivate;
    this.layoutService = layoutService;
    this.layoutUpdate = layoutUpdate;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching borrows its layout parameters. addView does the
    // attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAboutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_auth;
      LinearLayout layoutAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuth == null) {
        break missingId;
      }

      id = R.id.layout_private;
      LinearLayout layoutPrivate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivate == null) {
        break missingId;
      }

      id = R.id.layout_service;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layout_update;
      LinearLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      // Example: with layout_auth through layout_update found and version absent, the block exits
      // with id set to version. The message then reads "Missing required view with ID: " followed
      // by its package:id/version name.
      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new ActivityMineAboutBinding((LinearLayout) rootView, layoutAuth, layoutPrivate,
          layoutService, layoutUpdate, version);
    }
    // getResourceName converts the int id into a readable package:id/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
