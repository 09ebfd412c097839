/*
 * Wraps the settings screen's view tree: a root LinearLayout, four LinearLayout rows and two
 * TextViews. The inflate overloads load the layout and delegate to bind. bind searches the root's
 * children for the six IDs in sequence and constructs the object only if every one is found;
 * otherwise it throws, naming the first missing view. Fields are final, so a binding keeps
 * pointing at the tree it was built from.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAboutWe;

  @NonNull
  public final LinearLayout layoutClean;

  @NonNull
  public final LinearLayout layoutContactWe;

  @NonNull
  public final LinearLayout layoutSafeSetting;

  @NonNull
  public final TextView tvSizeFile;

  @NonNull
  public final TextView tvSysOut;

  /**
   * Assigns the views without checks; non-null values come from bind, which only calls this after
   * every lookup succeeded.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAboutWe, @NonNull LinearLayout layoutClean,
      @NonNull LinearLayout layoutContactWe, @NonNull LinearLayout layoutSafeSetting,
      @NonNull TextView tvSizeFile, @NonNull TextView tvSysOut) {
    this.rootView = rootView;
    this.layoutAboutWe = layoutAboutWe;
    this.layoutClean = layoutClean;
    this.layoutContactWe = layoutContactWe;
    this.layoutSafeSetting = layoutSafeSetting;
    this.tvSizeFile = tvSizeFile;
    this.tvSysOut = tvSysOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps one code path: bind always
    // receives the layout's own root, whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Each step sets id first, then searches. For example, a tree lacking only tv_sys_out passes
      // the first five checks and breaks at the sixth with id still equal to R.id.tv_sys_out.
      id = R.id.layout_about_we;
      LinearLayout layoutAboutWe = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutWe == null) {
        break missingId;
      }

      id = R.id.layout_clean;
      LinearLayout layoutClean = ViewBindings.findChildViewById(rootView, id);
      if (layoutClean == null) {
        break missingId;
      }

      id = R.id.layout_contact_we;
      LinearLayout layoutContactWe = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactWe == null) {
        break missingId;
      }

      id = R.id.layout_safe_setting;
      LinearLayout layoutSafeSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSafeSetting == null) {
        break missingId;
      }

      id = R.id.tv_size_file;
      TextView tvSizeFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeFile == null) {
        break missingId;
      }

      id = R.id.tv_sys_out;
      TextView tvSysOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSysOut == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, layoutAboutWe, layoutClean,
          layoutContactWe, layoutSafeSetting, tvSizeFile, tvSysOut);
    }
    // Looks up the name for whichever ID caused the break so the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
