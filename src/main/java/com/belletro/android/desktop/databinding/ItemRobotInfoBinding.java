/*
 * Wraps the item_robot_info layout so callers reach its root LinearLayout and four child views
 * through typed final fields instead of repeated id lookups. Both inflate overloads end in bind,
 * which looks up each child by id once and in a fixed order, then either builds the binding or
 * throws with the first id it could not find.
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
import com.belletro.android.desktop.widget.SelectableRoundedImageView;

public final class ItemRobotInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView srivRobotImg;

  @NonNull
  public final TextView tvAddHint;

  @NonNull
  public final TextView tvIriName;

  @NonNull
  public final TextView tvIriTag;

  public ItemRobotInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView srivRobotImg, @NonNull TextView tvAddHint,
      @NonNull TextView tvIriName, @NonNull TextView tvIriTag) {
    this.rootView = rootView;
    this.srivRobotImg = srivRobotImg;
    this.tvAddHint = tvAddHint;
    this.tvIriName = tvIriName;
    this.tvIriTag = tvIriTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRobotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRobotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, but it returns
    // the inflated root rather than parent, and bind must receive that root.
    View root = inflater.inflate(R.layout.item_robot_info, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobotInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.sriv_robot_img;
      SelectableRoundedImageView srivRobotImg = ViewBindings.findChildViewById(rootView, id);
      if (srivRobotImg == null) {
        break missingId;
      }

      id = R.id.tv_add_hint;
      TextView tvAddHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHint == null) {
        break missingId;
      }

      id = R.id.tv_iri_name;
      TextView tvIriName = ViewBindings.findChildViewById(rootView, id);
      if (tvIriName == null) {
        break missingId;
      }

      id = R.id.tv_iri_tag;
      TextView tvIriTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIriTag == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemRobotInfoBinding((LinearLayout) rootView, srivRobotImg, tvAddHint, tvIriName,
          tvIriTag);
    }
    // For example, if only tv_iri_name is absent, id still holds R.id.tv_iri_name, and the message
    // carries its package:type/entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
