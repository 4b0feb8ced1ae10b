/*
 * Binds the combination-goods-choose layout into typed fields for seven child views, among them a
 * ClearEditText, a RecyclerView and a StatusBarView. Instances come from inflate, which inflates
 * R.layout.activity_combination_goods_choose and delegates to bind, or from bind on an existing
 * tree. bind checks the seven ids in a fixed order and returns only when all are present, so every
 * field is non-null. Otherwise it throws with the resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.ClearEditText;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;

public final class ActivityCombinationGoodsChooseBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout; flBottom is a separate ConstraintLayout found below
   * it under fl_bottom, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView btnConfirm;

  /**
   * ClearEditText comes from the shared common widget package; the view under et_search must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ConstraintLayout flBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvChooseCount;

  private ActivityCombinationGoodsChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnConfirm, @NonNull ClearEditText etSearch,
      @NonNull ConstraintLayout flBottom, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView statusBarView,
      @NonNull TextView tvChooseCount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.flBottom = flBottom;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.tvChooseCount = tvChooseCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCombinationGoodsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build the root's LayoutParams even when not attaching. When
   * attachToParent is true, the view is added by addView afterwards, and parent must then be
   * non-null.
   */
  @NonNull
  public static ActivityCombinationGoodsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_combination_goods_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCombinationGoodsChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups in declaration order. For example, if iv_back and recyclerView are both
    // missing, the block breaks at iv_back, and only that name appears in the message.
    missingId: {
      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only after every lookup returned a view; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityCombinationGoodsChooseBinding((ConstraintLayout) rootView, btnConfirm,
          etSearch, flBottom, ivBack, recyclerView, statusBarView, tvChooseCount);
    }
    // Converts the failed numeric id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
