/*
 * Holds typed references to the views of one inflated item_live_list row, so callers can reach
 * them without repeated lookups. Either inflate overload builds the tree from the layout,
 * optionally adds it to a parent, and passes it to bind. bind is also the entry point for a view
 * that was inflated elsewhere. It resolves each child in a fixed order and stops at the first id
 * it cannot find, reporting that id in a NullPointerException. The immutable binding is built only
 * when every lookup succeeds.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ItemLiveListBinding implements ViewBinding {
  /**
   * The same instance as rootFrame; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final TextView labelDesTv;

  @NonNull
  public final LinearLayout labelRootLl;

  @NonNull
  public final ImageView liveCoverIv;

  @NonNull
  public final ConstraintLayout menuRoot;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so this is the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final DINTextView submitTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvLabelStatus;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemLiveListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnShare, @NonNull ImageView ivLiving, @NonNull TextView labelDesTv,
      @NonNull LinearLayout labelRootLl, @NonNull ImageView liveCoverIv,
      @NonNull ConstraintLayout menuRoot, @NonNull ConstraintLayout rootFrame,
      @NonNull View shadowView, @NonNull TextView submitBtn, @NonNull DINTextView submitTv,
      @NonNull TextView titleTv, @NonNull TextView tvLabelStatus) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.ivLiving = ivLiving;
    this.labelDesTv = labelDesTv;
    this.labelRootLl = labelRootLl;
    this.liveCoverIv = liveCoverIv;
    this.menuRoot = menuRoot;
    this.rootFrame = rootFrame;
    this.shadowView = shadowView;
    this.submitBtn = submitBtn;
    this.submitTv = submitTv;
    this.titleTv = titleTv;
    this.tvLabelStatus = tvLabelStatus;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers need no cast when they use the
   * row's root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is kept false here and done by hand below.
    View root = inflater.inflate(R.layout.item_live_list, parent, false);
    // A true flag needs a non-null parent; otherwise addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one. For example, if both btn_share and titleTv are absent, the message reports btn_share.
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.labelDesTv;
      TextView labelDesTv = ViewBindings.findChildViewById(rootView, id);
      if (labelDesTv == null) {
        break missingId;
      }

      id = R.id.label_root_ll;
      LinearLayout labelRootLl = ViewBindings.findChildViewById(rootView, id);
      if (labelRootLl == null) {
        break missingId;
      }

      id = R.id.liveCoverIv;
      ImageView liveCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (liveCoverIv == null) {
        break missingId;
      }

      id = R.id.menu_root;
      ConstraintLayout menuRoot = ViewBindings.findChildViewById(rootView, id);
      if (menuRoot == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root-level view is taken by casting
      // instead of by lookup. A root of another type throws ClassCastException here, but only
      // after the first seven children have been found.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submitTv;
      DINTextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_label_status;
      TextView tvLabelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStatus == null) {
        break missingId;
      }

      return new ItemLiveListBinding((ConstraintLayout) rootView, btnDelete, btnShare, ivLiving,
          labelDesTv, labelRootLl, liveCoverIv, menuRoot, rootFrame, shadowView, submitBtn,
          submitTv, titleTv, tvLabelStatus);
    }
    // Turns the numeric id into its resource name, so the message points at the view in the layout
    // rather than at a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
