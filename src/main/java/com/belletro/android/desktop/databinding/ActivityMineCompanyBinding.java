/*
 * Binds the activity_mine_company layout, a LinearLayout root holding one RecyclerView, to typed
 * fields; inflate builds the tree and bind fetches rv_company, throwing if it is absent.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ActivityMineCompanyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCompany;

  public ActivityMineCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCompany) {
    this.rootView = rootView;
    this.rvCompany = rvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the root by hand so that bind receives the inflated root, not the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCompanyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labelled block has one way out: a null rv_company breaks to the
    // throw, with id still set to that ID.
    missingId: {
      id = R.id.rv_company;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityMineCompanyBinding((LinearLayout) rootView, rvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
