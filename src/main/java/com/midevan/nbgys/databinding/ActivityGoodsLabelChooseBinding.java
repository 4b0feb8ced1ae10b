/*
 * Inflates or binds the activity_goods_label_choose layout and keeps typed references to ten
 * descendant views and its ConstraintLayout root. Each inflate overload inflates without
 * attaching, attaches by hand if asked, and then hands the new tree to bind. bind resolves the ten
 * ids in a fixed order and stops at the first one it can't find. It throws with that id's resource
 * name, so a returned binding always has every field filled.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.ClearEditText;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;

/**
 * Same set of views as the brand-choose binding, plus tvTip, which bind resolves last.
 */
public final class ActivityGoodsLabelChooseBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind received, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final FragmentContainerView containerSearch;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ConstraintLayout flBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvChooseCount;

  @NonNull
  public final TextView tvTip;

  private ActivityGoodsLabelChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnConfirm, @NonNull FragmentContainerView container,
      @NonNull FragmentContainerView containerSearch, @NonNull ClearEditText etSearch,
      @NonNull ConstraintLayout flBottom, @NonNull ImageView ivBack, @NonNull RecyclerView rvLabel,
      @NonNull StatusBarView statusBarView, @NonNull TextView tvChooseCount,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.containerSearch = containerSearch;
    this.etSearch = etSearch;
    this.flBottom = flBottom;
    this.ivBack = ivBack;
    this.rvLabel = rvLabel;
    this.statusBarView = statusBarView;
    this.tvChooseCount = tvChooseCount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityGoodsLabelChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsLabelChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, while a non-null parent still decides
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_goods_label_choose, parent, false);
    // Adding by hand after inflating gives the same tree as attaching during inflation.
    // attachToParent true with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsLabelChooseBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first failed check leaves the block, and id still holds the id being checked. If only
      // tv_tip were absent, all nine earlier checks would pass and the error would name tv_tip.
      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_search;
      FragmentContainerView containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      ConstraintLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_choose_count;
      TextView tvChooseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Only reachable once all ten views are non-null. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivityGoodsLabelChooseBinding((ConstraintLayout) rootView, btnConfirm, container,
          containerSearch, etSearch, flBottom, ivBack, rvLabel, statusBarView, tvChooseCount,
          tvTip);
    }
    // getResourceName gives the full resource name of the failing id, and the exception message is
    // built from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
