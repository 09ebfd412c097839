/*
 * Binds the views of the activity_camera_shot_preview layout to typed, final fields, so callers
 * reach them without doing their own id lookups. The two inflate methods build that layout and
 * hand its root to bind. bind looks up ten child views by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Otherwise bind builds
 * the instance through the constructor. getRoot returns the ConstraintLayout that bind cast the
 * root to, so the layout's top view must be a ConstraintLayout or the cast fails.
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

import com.belletro.android.desktop.R;

/**
 * Every field is assigned once in the constructor and never changes, so a binding stays tied to
 * the view tree it was made from.
 */
public final class ActivityCameraShotPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView previewViewBG;

  @NonNull
  public final ImageView savedImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPreviewViewTips;

  @NonNull
  public final TextView tvSubmitPhoto;

  @NonNull
  public final View view;

  public ActivityCameraShotPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivExample, @NonNull ImageView ivTakePhoto,
      @NonNull PreviewView previewView, @NonNull ImageView previewViewBG,
      @NonNull ImageView savedImage, @NonNull TextView textView,
      @NonNull TextView tvPreviewViewTips, @NonNull TextView tvSubmitPhoto, @NonNull View view) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivExample = ivExample;
    this.ivTakePhoto = ivTakePhoto;
    this.previewView = previewView;
    this.previewViewBG = previewViewBG;
    this.savedImage = savedImage;
    this.textView = textView;
    this.tvPreviewViewTips = tvPreviewViewTips;
    this.tvSubmitPhoto = tvSubmitPhoto;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraShotPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraShotPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent,
    // while parent is still passed so the root gets layout parameters that suit it. When
    // attachToParent is true, parent must be non-null, since it is dereferenced on the next line.
    View root = inflater.inflate(R.layout.activity_camera_shot_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraShotPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so the code after the
    // block runs only for a missing view, and id then holds that view's id. Example: if iv_Close
    // and iv_example are found but iv_take_photo is not, id is R.id.iv_take_photo and the message
    // ends with its resource name, id/iv_take_photo.
    missingId: {
      id = R.id.iv_Close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_example;
      ImageView ivExample = ViewBindings.findChildViewById(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.previewViewBG;
      ImageView previewViewBG = ViewBindings.findChildViewById(rootView, id);
      if (previewViewBG == null) {
        break missingId;
      }

      id = R.id.saved_image;
      ImageView savedImage = ViewBindings.findChildViewById(rootView, id);
      if (savedImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_previewViewTips;
      TextView tvPreviewViewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewViewTips == null) {
        break missingId;
      }

      id = R.id.tv_submit_photo;
      TextView tvSubmitPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPhoto == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityCameraShotPreviewBinding((ConstraintLayout) rootView, ivClose, ivExample,
          ivTakePhoto, previewView, previewViewBG, savedImage, textView, tvPreviewViewTips,
          tvSubmitPhoto, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
