/*
 * Binds the im_layout_quoted layout to typed fields: a LinearLayout root holding one RecyclerView,
 * one plain View and three TextViews. Both inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind looks up every child by id and calls the constructor only
 * once all five are found, so a binding never exists with a missing view. Callers reach the
 * children through the public final fields and the root through getRoot.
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

/**
 * 已报价
 */
public final class ImLayoutQuotedBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; a root of any other type fails with
   * ClassCastException, but only after all children have been found.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRfqList;

  @NonNull
  public final View tvIlqBotLine;

  @NonNull
  public final TextView tvIlqBtn;

  @NonNull
  public final TextView tvIlqContext;

  @NonNull
  public final TextView tvIlqTitle1;

  public ImLayoutQuotedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRfqList, @NonNull View tvIlqBotLine, @NonNull TextView tvIlqBtn,
      @NonNull TextView tvIlqContext, @NonNull TextView tvIlqTitle1) {
    this.rootView = rootView;
    this.rvRfqList = rvRfqList;
    this.tvIlqBotLine = tvIlqBotLine;
    this.tvIlqBtn = tvIlqBtn;
    this.tvIlqContext = tvIlqContext;
    this.tvIlqTitle1 = tvIlqTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImLayoutQuotedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImLayoutQuotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built from it, but attaching is always
    // deferred to addView below. When attachToParent is true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.im_layout_quoted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImLayoutQuotedBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Children are checked in this order, so when several are missing, the first one listed here
      // is the one named in the exception.
      id = R.id.rv_rfqList;
      RecyclerView rvRfqList = ViewBindings.findChildViewById(rootView, id);
      if (rvRfqList == null) {
        break missingId;
      }

      id = R.id.tv_ilq_bot_line;
      View tvIlqBotLine = ViewBindings.findChildViewById(rootView, id);
      if (tvIlqBotLine == null) {
        break missingId;
      }

      id = R.id.tv_ilq_btn;
      TextView tvIlqBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvIlqBtn == null) {
        break missingId;
      }

      id = R.id.tv_ilq_context;
      TextView tvIlqContext = ViewBindings.findChildViewById(rootView, id);
      if (tvIlqContext == null) {
        break missingId;
      }

      id = R.id.tv_ilq_title1;
      TextView tvIlqTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIlqTitle1 == null) {
        break missingId;
      }

      return new ImLayoutQuotedBinding((LinearLayout) rootView, rvRfqList, tvIlqBotLine, tvIlqBtn,
          tvIlqContext, tvIlqTitle1);
    }
    // Reached only through a break, because the success path returns inside the block;
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
