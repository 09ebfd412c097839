/*
 * Binds the item_mine_team layout: a LinearLayout root holding a CheckBox, an ImageView, a nested
 * LinearLayout and a TextView. The inflate overloads inflate the layout and hand the root to bind.
 * bind resolves the four children in a fixed order and passes them to the constructor. If any
 * child is missing, bind stops at the first gap and throws a NullPointerException carrying that
 * view's resource name.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ItemMineTeamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectCompany;

  @NonNull
  public final ImageView imgCompanyTeam;

  /**
   * Found by the id layout_item through a search of the root's children, so this is a separate
   * view from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvCompanyName;

  public ItemMineTeamBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelectCompany,
      @NonNull ImageView imgCompanyTeam, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.cbSelectCompany = cbSelectCompany;
    this.imgCompanyTeam = imgCompanyTeam;
    this.layoutItem = layoutItem;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching happens below, and only when it is
    // requested.
    View root = inflater.inflate(R.layout.item_mine_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in the order cb_select_company, img_company_team, layout_item, tv_company_name.
      // The first miss breaks out with id still set to that view.
      id = R.id.cb_select_company;
      CheckBox cbSelectCompany = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectCompany == null) {
        break missingId;
      }

      id = R.id.img_company_team;
      ImageView imgCompanyTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyTeam == null) {
        break missingId;
      }

      id = R.id.layout_item;
      // The result is cast to the variable's type, so a view with this id that is not a
      // LinearLayout throws a ClassCastException at this assignment.
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemMineTeamBinding((LinearLayout) rootView, cbSelectCompany, imgCompanyTeam,
          layoutItem, tvCompanyName);
    }
    // Reached only after a break. The resource name of the missing view becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
