/*
 * Binds the activity_group_name layout: a LinearLayout root with four required children, found by
 * ID and stored in final fields. inflate builds the view tree. bind checks that each child exists
 * in the order btn_left, et_group_name, img_del, tv_save and throws naming the first absent one.
 * Only after all four checks pass is the constructor called.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ActivityGroupNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under btn_left must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final TextView tvSave;

  public ActivityGroupNameBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull EditText etGroupName, @NonNull ImageView imgDel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.etGroupName = etGroupName;
    this.imgDel = imgDel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. parent must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      // If only tv_save is absent, the first three checks pass, id is R.id.tv_save at the break,
      // and the thrown message names tv_save.
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityGroupNameBinding((LinearLayout) rootView, btnLeft, etGroupName, imgDel,
          tvSave);
    }
    // Turns the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
