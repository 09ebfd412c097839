/*
 * Holds direct references to the views of the level_three layout: a FrameLayout root plus eight
 * child views found by ID. Callers read these fields instead of calling findViewById themselves.
 * Either inflate builds the layout and passes its root to bind, or a caller that already has a
 * root calls bind directly. bind resolves the children in a fixed order and either returns a fully
 * populated instance or throws, so every field of a returned object is non-null.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.widget.CircleImageView;

public final class LevelThreeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox cbPerson;

  @NonNull
  public final View flCover;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final TextView tvLevelThree;

  @NonNull
  public final TextView tvLevelThreeDep;

  @NonNull
  public final TextView tvNamePic;

  @NonNull
  public final View vLine;

  /**
   * Stores the views exactly as given and checks nothing; bind is the path that guarantees all of
   * them are non-null and come from the same root.
   */
  public LevelThreeBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbPerson,
      @NonNull View flCover, @NonNull CircleImageView image, @NonNull LinearLayout llPerson,
      @NonNull TextView tvLevelThree, @NonNull TextView tvLevelThreeDep,
      @NonNull TextView tvNamePic, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbPerson = cbPerson;
    this.flCover = flCover;
    this.image = image;
    this.llPerson = llPerson;
    this.tvLevelThree = tvLevelThree;
    this.tvLevelThreeDep = tvLevelThreeDep;
    this.tvNamePic = tvNamePic;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit that container; attaching
    // is left to addView below.
    View root = inflater.inflate(R.layout.level_three, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelThreeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after any break it
    // still names the view that was not found.
    int id;
    missingId: {
      id = R.id.cb_person;
      // The lookups run in this order and stop at the first null, so if cb_person and fl_cover are
      // both absent, only cb_person is reported.
      CheckBox cbPerson = ViewBindings.findChildViewById(rootView, id);
      if (cbPerson == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      View flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.tv_level_three;
      TextView tvLevelThree = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelThree == null) {
        break missingId;
      }

      id = R.id.tv_level_three_dep;
      TextView tvLevelThreeDep = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelThreeDep == null) {
        break missingId;
      }

      id = R.id.tv_name_pic;
      TextView tvNamePic = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePic == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a FrameLayout
      // raises ClassCastException instead of the missing-ID message.
      return new LevelThreeBinding((FrameLayout) rootView, cbPerson, flCover, image, llPerson,
          tvLevelThree, tvLevelThreeDep, tvNamePic, vLine);
    }
    // Example: if every view except v_line is present, id still holds R.id.v_line, and
    // getResourceName turns it into a full name ending in :id/v_line for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
