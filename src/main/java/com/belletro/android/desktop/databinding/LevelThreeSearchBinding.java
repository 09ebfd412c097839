/*
 * Binds the level_three_search layout, whose FrameLayout root holds eight child views looked up by
 * ID. It has the same shape as the level_three binding, but it looks up tv_name and
 * tv_search_phone in place of tv_level_three_dep and tv_name_pic. inflate creates the view tree
 * and hands its root to bind. bind checks each child in turn and either returns an instance whose
 * fields are all non-null or throws a NullPointerException that names the first missing ID.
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

public final class LevelThreeSearchBinding implements ViewBinding {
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
  public final TextView tvName;

  @NonNull
  public final TextView tvSearchPhone;

  @NonNull
  public final View vLine;

  /**
   * Assigns the fields without validation, so code that calls this constructor directly must
   * supply non-null views itself.
   */
  public LevelThreeSearchBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbPerson,
      @NonNull View flCover, @NonNull CircleImageView image, @NonNull LinearLayout llPerson,
      @NonNull TextView tvLevelThree, @NonNull TextView tvName, @NonNull TextView tvSearchPhone,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cbPerson = cbPerson;
    this.flCover = flCover;
    this.image = image;
    this.llPerson = llPerson;
    this.tvLevelThree = tvLevelThree;
    this.tvName = tvName;
    this.tvSearchPhone = tvSearchPhone;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelThreeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelThreeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the call returns the new root itself rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.level_three_search, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelThreeSearchBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so it always names the view most recently searched for,
    // which is the one reported if the search fails.
    int id;
    missingId: {
      id = R.id.cb_person;
      // Each view is searched for under rootView, and the first one not found ends the search
      // through break.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search_phone;
      TextView tvSearchPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPhone == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point, so a wrong root type is detected after
      // all the ID checks have passed.
      return new LevelThreeSearchBinding((FrameLayout) rootView, cbPerson, flCover, image, llPerson,
          tvLevelThree, tvName, tvSearchPhone, vLine);
    }
    // Example: if tv_search_phone is absent, the block breaks with id equal to
    // R.id.tv_search_phone, and the message is the fixed prefix followed by that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
