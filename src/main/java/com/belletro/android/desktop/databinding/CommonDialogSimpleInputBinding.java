/*
 * Binds the common_dialog_simple_input layout: a LinearLayout with one EditText for input and two
 * TextViews, one for cancel and one for confirm. inflate creates the tree and passes it to bind,
 * which finds the three children in order and returns a binding only when all of them are present.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class CommonDialogSimpleInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText commonEtDialogInput;

  /**
   * The cancel and confirm controls are typed as TextView rather than Button, so the binding
   * exposes only TextView methods for them.
   */
  @NonNull
  public final TextView commonTvDialogCancel;

  @NonNull
  public final TextView commonTvDialogConfirm;

  public CommonDialogSimpleInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commonEtDialogInput, @NonNull TextView commonTvDialogCancel,
      @NonNull TextView commonTvDialogConfirm) {
    this.rootView = rootView;
    this.commonEtDialogInput = commonEtDialogInput;
    this.commonTvDialogCancel = commonTvDialogCancel;
    this.commonTvDialogConfirm = commonTvDialogConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_simple_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogSimpleInputBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID.
    int id;
    // The input field is checked first, then cancel, then confirm; with only confirm absent, the
    // message names common_tv_dialog_confirm.
    missingId: {
      id = R.id.common_et_dialog_input;
      EditText commonEtDialogInput = ViewBindings.findChildViewById(rootView, id);
      if (commonEtDialogInput == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_cancel;
      TextView commonTvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (commonTvDialogCancel == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_confirm;
      TextView commonTvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (commonTvDialogConfirm == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // after all three lookups.
      return new CommonDialogSimpleInputBinding((LinearLayout) rootView, commonEtDialogInput,
          commonTvDialogCancel, commonTvDialogConfirm);
    }
    // id still holds the id that failed at the break, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
