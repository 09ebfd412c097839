/*
 * Binds the activity_invite_link layout, a LinearLayout root with three TextViews, to public final
 * fields. The inflate overloads build the tree from the layout and hand it to bind. Bind checks
 * the three ids in a fixed order and constructs the holder only once all are found, so a caller
 * never receives a binding with a missing view.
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

public final class ActivityInviteLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvOrgLink;

  @NonNull
  public final TextView tvShape;

  public ActivityInviteLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopyLink,
      @NonNull TextView tvOrgLink, @NonNull TextView tvShape) {
    this.rootView = rootView;
    this.tvCopyLink = tvCopyLink;
    this.tvOrgLink = tvOrgLink;
    this.tvShape = tvShape;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up the parent's layout
    // parameters, while addView below does the attaching. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteLinkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_copy_link;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      // Lookups run in order and stop at the first absence. If tv_copy_link is found but
      // tv_org_link is not, id still holds tv_org_link, the error names it, and tv_shape is never
      // searched.
      id = R.id.tv_org_link;
      TextView tvOrgLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgLink == null) {
        break missingId;
      }

      id = R.id.tv_shape;
      TextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      return new ActivityInviteLinkBinding((LinearLayout) rootView, tvCopyLink, tvOrgLink, tvShape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
