/*
 * Holds typed references to the views of the fragment_mail_list layout so callers can reach them
 * without repeated ID lookups. A caller gets an instance from inflate, which inflates the layout
 * and passes its root to bind, or calls bind directly on a root it inflated itself. bind looks up
 * each required child by ID in a fixed order and builds the instance only when every one is found.
 * The first ID not found stops the search with a NullPointerException naming that resource. The
 * root itself must be a SwipeRefreshLayout, and it is stored twice, as rootView and as
 * swipeLayoutMail.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class FragmentMailListBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value getRoot returns; when built by bind it is the same
   * object as swipeLayoutMail.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView btnIn;

  @NonNull
  public final ImageView imgMsgCountDot;

  @NonNull
  public final ImageView imgOrgPhoto;

  @NonNull
  public final ImageView imgTopRight;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutAddF;

  @NonNull
  public final LinearLayout layoutExC;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final LinearLayout layoutMailOrg;

  @NonNull
  public final LinearLayout layoutManager;

  @NonNull
  public final LinearLayout layoutMyG;

  @NonNull
  public final LinearLayout layoutOrg;

  @NonNull
  public final LinearLayout layoutOtherAll;

  @NonNull
  public final LinearLayout layoutOtherOrg;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView rvOrg;

  /**
   * Not looked up by ID: bind sets it to the root view cast to SwipeRefreshLayout, so it needs no
   * null check of its own.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayoutMail;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFistOrg;

  @NonNull
  public final TextView tvOrgName;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View vManager;

  /**
   * Stores the references as given, with no checks; bind is the path that first makes sure each
   * view exists.
   */
  public FragmentMailListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView btnChange,
      @NonNull TextView btnIn, @NonNull ImageView imgMsgCountDot, @NonNull ImageView imgOrgPhoto,
      @NonNull ImageView imgTopRight, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutAddF, @NonNull LinearLayout layoutExC,
      @NonNull LinearLayout layoutInvite, @NonNull LinearLayout layoutList,
      @NonNull LinearLayout layoutMailOrg, @NonNull LinearLayout layoutManager,
      @NonNull LinearLayout layoutMyG, @NonNull LinearLayout layoutOrg,
      @NonNull LinearLayout layoutOtherAll, @NonNull LinearLayout layoutOtherOrg,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerView rvOrg,
      @NonNull SwipeRefreshLayout swipeLayoutMail, @NonNull TextView tvAddress,
      @NonNull TextView tvFistOrg, @NonNull TextView tvOrgName, @NonNull View vManager) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnIn = btnIn;
    this.imgMsgCountDot = imgMsgCountDot;
    this.imgOrgPhoto = imgOrgPhoto;
    this.imgTopRight = imgTopRight;
    this.layout = layout;
    this.layoutAddF = layoutAddF;
    this.layoutExC = layoutExC;
    this.layoutInvite = layoutInvite;
    this.layoutList = layoutList;
    this.layoutMailOrg = layoutMailOrg;
    this.layoutManager = layoutManager;
    this.layoutMyG = layoutMyG;
    this.layoutOrg = layoutOrg;
    this.layoutOtherAll = layoutOtherAll;
    this.layoutOtherOrg = layoutOtherOrg;
    this.layoutSearch = layoutSearch;
    this.rvOrg = rvOrg;
    this.swipeLayoutMail = swipeLayoutMail;
    this.tvAddress = tvAddress;
    this.tvFistOrg = tvFistOrg;
    this.tvOrgName = tvOrgName;
    this.vManager = vManager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and has no container to take layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only so the root gets layout parameters that suit
    // it; attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_mail_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because a null parent makes this
      // call throw a NullPointerException.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required view, so no partly filled binding is
    // ever returned from here.
    return bind(root);
  }

  @NonNull
  public static FragmentMailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id to the ID it is about to check, so a break leaves the missing ID in id for
    // the message after the block. Because the lookups run in a fixed order, only the first
    // missing view is reported, even when several are absent.
    missingId: {
      id = R.id.btn_change;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_in;
      TextView btnIn = ViewBindings.findChildViewById(rootView, id);
      if (btnIn == null) {
        break missingId;
      }

      id = R.id.img_msg_count_dot;
      ImageView imgMsgCountDot = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgCountDot == null) {
        break missingId;
      }

      id = R.id.img_org_photo;
      ImageView imgOrgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgOrgPhoto == null) {
        break missingId;
      }

      id = R.id.img_top_right;
      ImageView imgTopRight = ViewBindings.findChildViewById(rootView, id);
      if (imgTopRight == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_add_f;
      LinearLayout layoutAddF = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddF == null) {
        break missingId;
      }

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

      id = R.id.layout_list;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_mail_org;
      LinearLayout layoutMailOrg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMailOrg == null) {
        break missingId;
      }

      id = R.id.layout_manager;
      LinearLayout layoutManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutManager == null) {
        break missingId;
      }

      id = R.id.layout_my_g;
      LinearLayout layoutMyG = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyG == null) {
        break missingId;
      }

      id = R.id.layout_org;
      LinearLayout layoutOrg = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrg == null) {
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

      // The root is the swipe layout itself, so there is no lookup and no null check here. A root
      // of any other type fails at this cast with a ClassCastException rather than with the
      // missing-ID error.
      SwipeRefreshLayout swipeLayoutMail = (SwipeRefreshLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_fist_org;
      TextView tvFistOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvFistOrg == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.v_manager;
      View vManager = ViewBindings.findChildViewById(rootView, id);
      if (vManager == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the root is cast again and passed in twice, as
      // rootView and as swipeLayoutMail.
      return new FragmentMailListBinding((SwipeRefreshLayout) rootView, btnChange, btnIn,
          imgMsgCountDot, imgOrgPhoto, imgTopRight, layout, layoutAddF, layoutExC, layoutInvite,
          layoutList, layoutMailOrg, layoutManager, layoutMyG, layoutOrg, layoutOtherAll,
          layoutOtherOrg, layoutSearch, rvOrg, swipeLayoutMail, tvAddress, tvFistOrg, tvOrgName,
          vManager);
    }
    // Reached only by a break. For example, if btn_change is found but btn_in is not, id still
    // holds R.id.btn_in, so the message ends with that resource's full package:id/btn_in name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries no cause, so code that handles a missing view has to catch
    // NullPointerException itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
