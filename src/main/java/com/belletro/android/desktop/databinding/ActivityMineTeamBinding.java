/*
 * Holds typed references to the views of the activity_mine_team layout, so callers need no
 * findViewById of their own. Either inflate overload creates the layout and hands the root to
 * bind, which looks up the six required children, casts the root to LinearLayout and passes
 * everything to the constructor. bind can also be called directly on a view inflated elsewhere.
 * Every field is final and set once, so a binding describes one view tree for its whole life, and
 * a failed lookup ends in a NullPointerException instead of a half-filled binding.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ActivityMineTeamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgOrgMine;

  @NonNull
  public final LinearLayout layoutAddOrg;

  @NonNull
  public final LinearLayout layoutNotOrg;

  @NonNull
  public final LinearLayout layoutOrgMine;

  @NonNull
  public final RecyclerView rvTeam;

  @NonNull
  public final TextView tvOrgNameMine;

  public ActivityMineTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOrgMine,
      @NonNull LinearLayout layoutAddOrg, @NonNull LinearLayout layoutNotOrg,
      @NonNull LinearLayout layoutOrgMine, @NonNull RecyclerView rvTeam,
      @NonNull TextView tvOrgNameMine) {
    this.rootView = rootView;
    this.imgOrgMine = imgOrgMine;
    this.layoutAddOrg = layoutAddOrg;
    this.layoutNotOrg = layoutNotOrg;
    this.layoutOrgMine = layoutOrgMine;
    this.rvTeam = rvTeam;
    this.tvOrgNameMine = tvOrgNameMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params suited to it, while
    // attaching is left to the next step; with attachToParent true the parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_mine_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTeamBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_org_mine;
      ImageView imgOrgMine = ViewBindings.findChildViewById(rootView, id);
      if (imgOrgMine == null) {
        break missingId;
      }

      id = R.id.layout_add_org;
      LinearLayout layoutAddOrg = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddOrg == null) {
        break missingId;
      }

      id = R.id.layout_not_org;
      LinearLayout layoutNotOrg = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotOrg == null) {
        break missingId;
      }

      id = R.id.layout_org_mine;
      LinearLayout layoutOrgMine = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrgMine == null) {
        break missingId;
      }

      id = R.id.rv_team;
      RecyclerView rvTeam = ViewBindings.findChildViewById(rootView, id);
      if (rvTeam == null) {
        break missingId;
      }

      id = R.id.tv_org_name_mine;
      TextView tvOrgNameMine = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgNameMine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other view type throws
      // ClassCastException here, after all six children were found.
      return new ActivityMineTeamBinding((LinearLayout) rootView, imgOrgMine, layoutAddOrg,
          layoutNotOrg, layoutOrgMine, rvTeam, tvOrgNameMine);
    }
    // id still holds the last id tried. For example, if img_org_mine and layout_add_org are found
    // but layout_not_org is not, the message names layout_not_org and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
