/*
 * Gives typed access to the work_dialog layout: a LinearLayout root and eleven required children,
 * namely six TextViews, an EditText, two ImageViews and two LinearLayouts. Both inflate methods
 * produce the tree and delegate to bind, which looks up every child by id in a fixed order. The
 * holder is built only once all eleven are found; otherwise a NullPointerException names the first
 * missing id. The references are final, set once in the constructor, and point at the live views.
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

public final class WorkDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnWorkLeft;

  @NonNull
  public final TextView btnWorkRight;

  @NonNull
  public final LinearLayout dialogContentContainer;

  @NonNull
  public final EditText etWorkMark;

  @NonNull
  public final ImageView imgWorkSign;

  @NonNull
  public final ImageView imgWorkSignPic;

  @NonNull
  public final LinearLayout layoutWorkSign;

  @NonNull
  public final TextView tvWorkContent;

  @NonNull
  public final TextView tvWorkMark;

  @NonNull
  public final TextView tvWorkSign;

  @NonNull
  public final TextView tvWorkTitle;

  /**
   * Takes the eleven children in the same order as the fields and does not check them; bind
   * supplies them after its null checks.
   */
  public WorkDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnWorkLeft,
      @NonNull TextView btnWorkRight, @NonNull LinearLayout dialogContentContainer,
      @NonNull EditText etWorkMark, @NonNull ImageView imgWorkSign,
      @NonNull ImageView imgWorkSignPic, @NonNull LinearLayout layoutWorkSign,
      @NonNull TextView tvWorkContent, @NonNull TextView tvWorkMark, @NonNull TextView tvWorkSign,
      @NonNull TextView tvWorkTitle) {
    this.rootView = rootView;
    this.btnWorkLeft = btnWorkLeft;
    this.btnWorkRight = btnWorkRight;
    this.dialogContentContainer = dialogContentContainer;
    this.etWorkMark = etWorkMark;
    this.imgWorkSign = imgWorkSign;
    this.imgWorkSignPic = imgWorkSignPic;
    this.layoutWorkSign = layoutWorkSign;
    this.tvWorkContent = tvWorkContent;
    this.tvWorkMark = tvWorkMark;
    this.tvWorkSign = tvWorkSign;
    this.tvWorkTitle = tvWorkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for that parent
    // yet still return the layout root. The manual addView then attaches it, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.work_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's arguments. If et_work_mark and tv_work_title
      // are both absent, the block is left at et_work_mark and the message names only that id.
      id = R.id.btn_work_left;
      TextView btnWorkLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkLeft == null) {
        break missingId;
      }

      id = R.id.btn_work_right;
      TextView btnWorkRight = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkRight == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      LinearLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.et_work_mark;
      // If the view with id et_work_mark is not an EditText, the generic assignment throws
      // ClassCastException here instead of leaving the block.
      EditText etWorkMark = ViewBindings.findChildViewById(rootView, id);
      if (etWorkMark == null) {
        break missingId;
      }

      id = R.id.img_work_sign;
      ImageView imgWorkSign = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkSign == null) {
        break missingId;
      }

      id = R.id.img_work_sign_pic;
      ImageView imgWorkSignPic = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkSignPic == null) {
        break missingId;
      }

      id = R.id.layout_work_sign;
      LinearLayout layoutWorkSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkSign == null) {
        break missingId;
      }

      id = R.id.tv_work_content;
      TextView tvWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkContent == null) {
        break missingId;
      }

      id = R.id.tv_work_mark;
      TextView tvWorkMark = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMark == null) {
        break missingId;
      }

      id = R.id.tv_work_sign;
      TextView tvWorkSign = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkSign == null) {
        break missingId;
      }

      id = R.id.tv_work_title;
      TextView tvWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new WorkDialogBinding((LinearLayout) rootView, btnWorkLeft, btnWorkRight,
          dialogContentContainer, etWorkMark, imgWorkSign, imgWorkSignPic, layoutWorkSign,
          tvWorkContent, tvWorkMark, tvWorkSign, tvWorkTitle);
    }
    // Runs only when a break left the block. At that point id still holds the value set just
    // before the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
