/*
 * Gives typed access to the level_two layout: a LinearLayout root with five child views, namely a
 * checkbox, two images, an inner LinearLayout and a text view. inflate creates the layout and
 * forwards its root to bind. bind finds each child by ID in declaration order and throws at the
 * first one it cannot find, so any instance that bind returns has every field set.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class LevelTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbTwo;

  @NonNull
  public final ImageView imgP;

  @NonNull
  public final ImageView imgT;

  @NonNull
  public final LinearLayout llLevelTwo;

  @NonNull
  public final TextView tvLevelTwo;

  /**
   * Copies the six views into final fields as given; validation happens only in bind.
   */
  public LevelTwoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbTwo,
      @NonNull ImageView imgP, @NonNull ImageView imgT, @NonNull LinearLayout llLevelTwo,
      @NonNull TextView tvLevelTwo) {
    this.rootView = rootView;
    this.cbTwo = cbTwo;
    this.imgP = imgP;
    this.imgT = imgT;
    this.llLevelTwo = llLevelTwo;
    this.tvLevelTwo = tvLevelTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that match the parent
    // without adding it; the addView below does the attaching.
    View root = inflater.inflate(R.layout.level_two, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelTwoBinding bind(@NonNull View rootView) {
    // id must be assigned before each lookup so that the code after the labeled block can report
    // which view failed.
    int id;
    missingId: {
      id = R.id.cb_two;
      // Checks run in the order cb_two, img_p, img_t, ll_level_two, tv_level_two; only the first
      // missing one is reported.
      CheckBox cbTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbTwo == null) {
        break missingId;
      }

      id = R.id.img_p;
      ImageView imgP = ViewBindings.findChildViewById(rootView, id);
      if (imgP == null) {
        break missingId;
      }

      id = R.id.img_t;
      ImageView imgT = ViewBindings.findChildViewById(rootView, id);
      if (imgT == null) {
        break missingId;
      }

      id = R.id.ll_level_two;
      LinearLayout llLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (llLevelTwo == null) {
        break missingId;
      }

      id = R.id.tv_level_two;
      TextView tvLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTwo == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type passes the ID checks and then throws
      // ClassCastException.
      return new LevelTwoBinding((LinearLayout) rootView, cbTwo, imgP, imgT, llLevelTwo,
          tvLevelTwo);
    }
    // Example: if only img_t is missing, the break leaves id equal to R.id.img_t, and the
    // exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
