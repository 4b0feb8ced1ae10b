/*
 * Binds dialog_goods_filter_right_drawer to typed fields: a FrameLayout root holding two
 * RecyclerViews rv_category and rv_type, a TextView tv_stock_alert, and two BLTextViews
 * btn_confirm and btn_reset. Either inflate overload inflates the layout detached, optionally adds
 * it to parent and calls bind, which checks all five ids before constructing the holder.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.noober.background.view.BLTextView;

public final class DialogGoodsFilterRightDrawerBinding implements ViewBinding {
  /**
   * This root is a FrameLayout, and getRoot returns that narrower type rather than View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final BLTextView btnReset;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvStockAlert;

  /**
   * Private; only bind creates instances, after all five lookups returned non-null.
   */
  private DialogGoodsFilterRightDrawerBinding(@NonNull FrameLayout rootView,
      @NonNull BLTextView btnConfirm, @NonNull BLTextView btnReset,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvType,
      @NonNull TextView tvStockAlert) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.rvCategory = rvCategory;
    this.rvType = rvType;
    this.tvStockAlert = tvStockAlert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsFilterRightDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsFilterRightDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned tree, and the view bind searches, is the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_goods_filter_right_drawer, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsFilterRightDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      BLTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      BLTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // Both lists are found by id only; this binding gives them no adapter or layout manager.
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_stock_alert;
      TextView tvStockAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAlert == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the root view passed to bind is of
      // another type.
      return new DialogGoodsFilterRightDrawerBinding((FrameLayout) rootView, btnConfirm, btnReset,
          rvCategory, rvType, tvStockAlert);
    }
    // id names whichever lookup broke out first, in the order btn_confirm, btn_reset, rv_category,
    // rv_type, tv_stock_alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
