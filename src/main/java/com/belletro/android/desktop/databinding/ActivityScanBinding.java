/*
 * Binds the activity_scan layout, whose ConstraintLayout root holds a CameraX PreviewView, a
 * ViewfinderView from the com.king.zxing library, two ImageViews and two TextViews. inflate builds
 * the tree, and bind resolves the six children by ID. It returns the binding, or throws with the
 * name of the first ID not found. The IDs in this layout are camelCase, and each field takes its
 * ID's name unchanged.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.zxing.ViewfinderView;
import com.belletro.android.desktop.R;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, and getRoot and bind's cast both use that type, so the layout root
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlash;

  /**
   * Typed as TextView, not ImageView, so the view with ID ivLeft must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * CameraX's PreviewView; binding it only stores the reference and starts no camera use.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  public ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlash,
      @NonNull TextView ivLeft, @NonNull ImageView ivRight, @NonNull PreviewView previewView,
      @NonNull TextView tvTitle, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlash = ivFlash;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.previewView = previewView;
    this.tvTitle = tvTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller attaches itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, a non-null parent only supplies layout params; the attach is done
    // by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // A null lookup breaks out past the return, with id holding the failed ID. For example, if
    // ivFlash, ivLeft and ivRight are found but previewView is missing, the message names
    // previewView.
    missingId: {
      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      TextView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new ActivityScanBinding((ConstraintLayout) rootView, ivFlash, ivLeft, ivRight,
          previewView, tvTitle, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
