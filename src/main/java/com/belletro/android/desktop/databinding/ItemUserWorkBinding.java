/*
 * Wraps the item_user_work layout, exposing sixteen child views of the LinearLayout root as final
 * fields. They include a CircleImageView, two nested LinearLayouts, a RecyclerView, eleven
 * TextViews and two plain Views. Callers inflate through the inflate overloads or bind an existing
 * tree. bind resolves each ID in declaration order and throws for the first one absent, so only a
 * layout containing every listed view can be bound.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;
import com.belletro.android.desktop.widget.CircleImageView;

public final class ItemUserWorkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the project's CircleImageView, so the layout element with this ID must be that class
   * or a subclass.
   */
  @NonNull
  public final CircleImageView imageWorkHead;

  @NonNull
  public final TextView imageWorkName;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutItem;

  /**
   * The RecyclerView is only located here; its adapter and layout manager are left unset.
   */
  @NonNull
  public final RecyclerView rvWorkText;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusPass;

  @NonNull
  public final TextView tvStatusRefuse;

  @NonNull
  public final TextView tvStatusRevoke;

  @NonNull
  public final TextView tvWorkNameText;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvWorkTitle;

  /**
   * vLineBtn and vLineV are typed as plain View, so any view class with those IDs satisfies the
   * binding.
   */
  @NonNull
  public final View vLineBtn;

  @NonNull
  public final View vLineV;

  public ItemUserWorkBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageWorkHead, @NonNull TextView imageWorkName,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutItem,
      @NonNull RecyclerView rvWorkText, @NonNull TextView tvBtnLeft, @NonNull TextView tvBtnRight,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusPass, @NonNull TextView tvStatusRefuse,
      @NonNull TextView tvStatusRevoke, @NonNull TextView tvWorkNameText,
      @NonNull TextView tvWorkTime, @NonNull TextView tvWorkTitle, @NonNull View vLineBtn,
      @NonNull View vLineV) {
    this.rootView = rootView;
    this.imageWorkHead = imageWorkHead;
    this.imageWorkName = imageWorkName;
    this.layoutBtn = layoutBtn;
    this.layoutItem = layoutItem;
    this.rvWorkText = rvWorkText;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvStatus = tvStatus;
    this.tvStatusPass = tvStatusPass;
    this.tvStatusRefuse = tvStatusRefuse;
    this.tvStatusRevoke = tvStatusRevoke;
    this.tvWorkNameText = tvWorkNameText;
    this.tvWorkTime = tvWorkTime;
    this.tvWorkTitle = tvWorkTitle;
    this.vLineBtn = vLineBtn;
    this.vLineV = vLineV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root's layout params come only from its own XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The addView below performs attachment when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserWorkBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so the shared error path after the labeled block
    // knows which one failed.
    int id;
    // Sixteen lookups run in sequence, each overwriting id first. Example: if the first eight
    // resolve and tv_status_pass is absent, id is R.id.tv_status_pass at the break. The remaining
    // seven lookups are skipped and the error names tv_status_pass.
    missingId: {
      id = R.id.image_work_head;
      // If a view with this ID exists but is not a CircleImageView, the inferred cast throws
      // ClassCastException instead of taking the missing-ID path.
      CircleImageView imageWorkHead = ViewBindings.findChildViewById(rootView, id);
      if (imageWorkHead == null) {
        break missingId;
      }

      id = R.id.image_work_name;
      TextView imageWorkName = ViewBindings.findChildViewById(rootView, id);
      if (imageWorkName == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.rv_work_text;
      // A non-RecyclerView under rv_work_text would likewise fail with ClassCastException, not a
      // missing-view error.
      RecyclerView rvWorkText = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkText == null) {
        break missingId;
      }

      id = R.id.tv_btn_left;
      TextView tvBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_pass;
      TextView tvStatusPass = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPass == null) {
        break missingId;
      }

      id = R.id.tv_status_refuse;
      TextView tvStatusRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRefuse == null) {
        break missingId;
      }

      id = R.id.tv_status_revoke;
      TextView tvStatusRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRevoke == null) {
        break missingId;
      }

      id = R.id.tv_work_name_text;
      TextView tvWorkNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkNameText == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_work_title;
      TextView tvWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      id = R.id.v_line_btn;
      View vLineBtn = ViewBindings.findChildViewById(rootView, id);
      if (vLineBtn == null) {
        break missingId;
      }

      id = R.id.v_line_v;
      View vLineV = ViewBindings.findChildViewById(rootView, id);
      if (vLineV == null) {
        break missingId;
      }

      // Reached only once all sixteen lookups are non-null. The root cast requires a LinearLayout.
      return new ItemUserWorkBinding((LinearLayout) rootView, imageWorkHead, imageWorkName,
          layoutBtn, layoutItem, rvWorkText, tvBtnLeft, tvBtnRight, tvStatus, tvStatusPass,
          tvStatusRefuse, tvStatusRevoke, tvWorkNameText, tvWorkTime, tvWorkTitle, vLineBtn, vLineV);
    }
    // Converts the failing numeric ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
