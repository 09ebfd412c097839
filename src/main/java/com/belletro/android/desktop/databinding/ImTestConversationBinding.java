/*
 * Binds the im_test_conversation layout to typed fields: a FrameLayout, a LinearLayout and two
 * TextViews under a LinearLayout root. Either inflate overload inflates the layout and hands the
 * root to bind. bind finds the four children in a fixed order and constructs the binding only when
 * none is missing, throwing NullPointerException with the missing id's resource name otherwise.
 * After construction, the fields give direct access to the views.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ImTestConversationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The child with id container must really be a FrameLayout; the generic lookup result is cast on
   * assignment, so another view type under that id throws ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llLeftBack;

  @NonNull
  public final TextView textSendMessage;

  @NonNull
  public final TextView textTitle;

  public ImTestConversationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout llLeftBack,
      @NonNull TextView textSendMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.llLeftBack = llLeftBack;
    this.textSendMessage = textSendMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImTestConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and with no parent layout params; the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImTestConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so a null parent with
    // attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.im_test_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImTestConversationBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the field order, so a layout missing both container and text_title reports
      // container.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_left_back;
      LinearLayout llLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (llLeftBack == null) {
        break missingId;
      }

      id = R.id.text_send_message;
      TextView textSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (textSendMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ImTestConversationBinding((LinearLayout) rootView, container, llLeftBack,
          textSendMessage, textTitle);
    }
    // Reached only after a break; the success path returns inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
