/*
 * Collects typed references to the seven child views of popup_send_message under a LinearLayout
 * root: one EditText, three ImageViews, a RecyclerView and two TextViews. Both inflate overloads
 * build the tree and pass it to bind. bind resolves the children in declaration order and stops at
 * the first ID that yields no view. It either returns a binding over all eight views or throws a
 * NullPointerException with that ID's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class PopupSendMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEmj;

  @NonNull
  public final RecyclerView rvRfqList;

  @NonNull
  public final TextView tvIlqTitle1;

  @NonNull
  public final TextView tvSend;

  /**
   * Takes the eight views exactly as given, with no lookup or null check; bind is where presence
   * is verified.
   */
  public PopupSendMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView imgAdd, @NonNull ImageView imgClose, @NonNull ImageView imgEmj,
      @NonNull RecyclerView rvRfqList, @NonNull TextView tvIlqTitle1, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgAdd = imgAdd;
    this.imgClose = imgClose;
    this.imgEmj = imgEmj;
    this.rvRfqList = rvRfqList;
    this.tvIlqTitle1 = tvIlqTitle1;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps attachment under the
    // caller's control; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSendMessageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in a fixed order: et_content, img_add, img_close, img_emj, rv_rfqList,
    // tv_ilq_title1, tv_send. Each result is cast to its declared widget type on assignment, so a
    // view of the wrong class under one of these IDs throws ClassCastException.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_emj;
      ImageView imgEmj = ViewBindings.findChildViewById(rootView, id);
      if (imgEmj == null) {
        break missingId;
      }

      id = R.id.rv_rfqList;
      RecyclerView rvRfqList = ViewBindings.findChildViewById(rootView, id);
      if (rvRfqList == null) {
        break missingId;
      }

      id = R.id.tv_ilq_title1;
      TextView tvIlqTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIlqTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must also be a LinearLayout or this
      // cast throws.
      return new PopupSendMessageBinding((LinearLayout) rootView, etContent, imgAdd, imgClose,
          imgEmj, rvRfqList, tvIlqTitle1, tvSend);
    }
    // If img_emj is missing, for example, et_content, img_add and img_close were found, the
    // remaining three were never looked up, and id is R.id.img_emj, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
