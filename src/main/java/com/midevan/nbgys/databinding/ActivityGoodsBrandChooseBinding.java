/*
 * Inflates or binds the activity_goods_brand_choose layout and keeps typed references to nine of
 * its descendant views plus its ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up every view by id once. bind either returns a binding with every field set or throws, so
 * callers never hold a binding with a null field. The object keeps no other state, and getRoot
 * returns the top view that callers place on screen.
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
 * Holds final references only, so the views it exposes stay the ones found at bind time even if
 * the hierarchy later changes.
 */
public final class ActivityGoodsBrandChooseBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which the ViewBinding interface requires.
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

  /**
   * Private, so bind is the only way to build one, and bind passes nothing until every lookup has
   * succeeded.
   */
  private ActivityGoodsBrandChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnConfirm, @NonNull FragmentContainerView container,
      @NonNull FragmentContainerView containerSearch, @NonNull ClearEditText etSearch,
      @NonNull ConstraintLayout flBottom, @NonNull ImageView ivBack, @NonNull RecyclerView rvLabel,
      @NonNull StatusBarView statusBarView, @NonNull TextView tvChooseCount) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent, so the root gets no layout params from a container and is
   * left detached.
   */
  @NonNull
  public static ActivityGoodsBrandChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsBrandChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed so the inflater can build matching layout params for the
    // root, but attaching is always left to the next step.
    View root = inflater.inflate(R.layout.activity_goods_brand_choose, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsBrandChooseBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are absent only the first one
      // is reported. For example, if btn_confirm exists but container does not, the block exits
      // with id set to R.id.container.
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

      // Reached only when all nine lookups found a view. The cast needs the root of the hierarchy
      // to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityGoodsBrandChooseBinding((ConstraintLayout) rootView, btnConfirm, container,
          containerSearch, etSearch, flBottom, ivBack, rvLabel, statusBarView, tvChooseCount);
    }
    // Turns the numeric id left by the break into its resource name, so the exception text names
    // the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
