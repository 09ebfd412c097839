/*
 * Binds the loading_dialog_view layout. Its LinearLayout root is exposed twice, as rootView and as
 * dialogView, alongside a text view and a DaisyProgressDialog found by ID. inflate creates the
 * layout and passes the root to bind. bind takes dialogView from the root itself rather than by
 * lookup, so only the two child IDs can be reported as missing.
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
import com.belletro.android.desktop.widget.DaisyProgressDialog;

public final class LoadingDialogViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final DaisyProgressDialog lvCircularring;

  /**
   * rootView and dialogView are the same object whenever the instance comes from bind.
   */
  public LoadingDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull TextView loadingText,
      @NonNull DaisyProgressDialog lvCircularring) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.loadingText = loadingText;
    this.lvCircularring = lvCircularring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.loading_dialog_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is also exposed as dialogView.
      LinearLayout dialogView = (LinearLayout) rootView;

      // The cast just above runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before either ID is checked.
      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.lv_circularring;
      // This view is typed as DaisyProgressDialog, so the view found under lv_circularring must be
      // of that class.
      DaisyProgressDialog lvCircularring = ViewBindings.findChildViewById(rootView, id);
      if (lvCircularring == null) {
        break missingId;
      }

      return new LoadingDialogViewBinding((LinearLayout) rootView, dialogView, loadingText,
          lvCircularring);
    }
    // Example: if loading_text is missing, id stays R.id.loading_text, and lv_circularring is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
