/*
 * Binds the material_title_description layout: a LinearLayout root holding a title and a
 * description text view. inflate builds the layout and passes its root to bind. bind looks up
 * tv_description first and tv_title second, and returns an instance only when both are found.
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

public final class MaterialTitleDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the three views without checks; bind is the path that guarantees they are non-null.
   */
  public MaterialTitleDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new root is returned even when a parent is given; addView
    // handles attaching.
    View root = inflater.inflate(R.layout.material_title_description, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialTitleDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_description;
      // Because tv_description is checked first, it is the one reported when both text views are
      // absent.
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a wrong root type surfaces here as
      // ClassCastException.
      return new MaterialTitleDescriptionBinding((LinearLayout) rootView, tvDescription, tvTitle);
    }
    // Example: if only tv_title is missing, id holds R.id.tv_title, and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
