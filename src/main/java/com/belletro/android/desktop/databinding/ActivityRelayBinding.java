/*
 * Binds the views of the activity_relay layout: a LinearLayout root holding six LinearLayouts, a
 * RecyclerView and a TextView, each looked up by ID. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds each child and returns a binding whose final fields hold
 * them, or throws if any child is absent. A caller that already holds the inflated root can call
 * bind on it directly and skip inflation.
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

public final class ActivityRelayBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it is given to
   * LinearLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutExC;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutMyG;

  @NonNull
  public final LinearLayout layoutOtherAll;

  @NonNull
  public final LinearLayout layoutOtherOrg;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * No adapter or layout manager is set on this list here; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rvOrg;

  @NonNull
  public final TextView tvFistOrg;

  public ActivityRelayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutExC,
      @NonNull LinearLayout layoutInvite, @NonNull LinearLayout layoutMyG,
      @NonNull LinearLayout layoutOtherAll, @NonNull LinearLayout layoutOtherOrg,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerView rvOrg, @NonNull TextView tvFistOrg) {
    this.rootView = rootView;
    this.layoutExC = layoutExC;
    this.layoutInvite = layoutInvite;
    this.layoutMyG = layoutMyG;
    this.layoutOtherAll = layoutOtherAll;
    this.layoutOtherOrg = layoutOtherOrg;
    this.layoutSearch = layoutSearch;
    this.rvOrg = rvOrg;
    this.tvFistOrg = tvFistOrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the returned root detached, so the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so a non-null parent only supplies layout params; the
    // attach is done by addView below, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run the same way whether or not the root was just attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRelayBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each null lookup breaks out of this block past the return, leaving id set to the ID that
    // failed. The lookups run in the listed order, so when several views are missing, the earliest
    // in that order is reported.
    missingId: {
      id = R.id.layout_ex_c;
      LinearLayout layoutExC = ViewBindings.findChildViewById(rootView, id);
      if (layoutExC == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_my_g;
      LinearLayout layoutMyG = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyG == null) {
        break missingId;
      }

      id = R.id.layout_other_all;
      LinearLayout layoutOtherAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherAll == null) {
        break missingId;
      }

      id = R.id.layout_other_org;
      LinearLayout layoutOtherOrg = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherOrg == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rv_org;
      RecyclerView rvOrg = ViewBindings.findChildViewById(rootView, id);
      if (rvOrg == null) {
        break missingId;
      }

      id = R.id.tv_fist_org;
      TextView tvFistOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvFistOrg == null) {
        break missingId;
      }

      return new ActivityRelayBinding((LinearLayout) rootView, layoutExC, layoutInvite, layoutMyG,
          layoutOtherAll, layoutOtherOrg, layoutSearch, rvOrg, tvFistOrg);
    }
    // If layout_ex_c is found but layout_invite is not, id is R.id.layout_invite here, and the
    // message ends with its full name in package:id/layout_invite form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
