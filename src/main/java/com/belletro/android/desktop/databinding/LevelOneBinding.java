/*
 * Binds the layout for a first-level list row: a linear root with a checkbox, three images, a name
 * and a more label, a divider, and two nested linear containers, one of which holds the next-level
 * children. inflate always ends in bind, which finds each child by id in a fixed order. The first
 * absent child stops the search with a NullPointerException carrying its resource name. A returned
 * binding has all nine child fields and the root non-null.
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

public final class LevelOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbTwo;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgOneRight;

  @NonNull
  public final ImageView imgT;

  @NonNull
  public final LinearLayout layoutNextChild;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final TextView oneName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View vLine;

  public LevelOneBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbTwo,
      @NonNull ImageView imgOne, @NonNull ImageView imgOneRight, @NonNull ImageView imgT,
      @NonNull LinearLayout layoutNextChild, @NonNull LinearLayout llCompany,
      @NonNull TextView oneName, @NonNull TextView tvMore, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbTwo = cbTwo;
    this.imgOne = imgOne;
    this.imgOneRight = imgOneRight;
    this.imgT = imgT;
    this.layoutNextChild = layoutNextChild;
    this.llCompany = llCompany;
    this.oneName = oneName;
    this.tvMore = tvMore;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params because attachToRoot is false. The addView call
    // below does the attaching when asked and so requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.level_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the error path name the view that was missing.
      // With cb_two and tv_more both absent, the search breaks at cb_two, so only cb_two is
      // reported.
      id = R.id.cb_two;
      CheckBox cbTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbTwo == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_one_right;
      ImageView imgOneRight = ViewBindings.findChildViewById(rootView, id);
      if (imgOneRight == null) {
        break missingId;
      }

      id = R.id.img_t;
      ImageView imgT = ViewBindings.findChildViewById(rootView, id);
      if (imgT == null) {
        break missingId;
      }

      id = R.id.layout_next_child;
      LinearLayout layoutNextChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextChild == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.one_name;
      TextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // vLine is a plain View, so any view type with this id satisfies the check. It is the last
      // lookup, so it is reached only when the eight before it succeed.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all lookups succeed. A different root
      // type throws ClassCastException here.
      return new LevelOneBinding((LinearLayout) rootView, cbTwo, imgOne, imgOneRight, imgT,
          layoutNextChild, llCompany, oneName, tvMore, vLine);
    }
    // getResourceName maps the int id to its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
