/*
 * Inflates or binds the activity_goods_price_set layout and keeps typed references to eight views
 * under a LinearLayout root. One of them, container, is the root itself rather than a child, so
 * bind never looks it up. The other seven are found by id in a fixed order. bind stops at the
 * first one that is missing and throws with its resource name, so a returned binding always holds
 * eight non-null views.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

/**
 * Both getRoot and the container field point at the same LinearLayout.
 */
public final class ActivityGoodsPriceSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnAllSet;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final MaterialCheckBox cbAll;

  /**
   * The same object as rootView, taken by casting in bind, not found by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageFilterView ivGoods;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvGoodsSku;

  @NonNull
  public final MediumTextView tvGoodsName;

  /**
   * Receives the root twice, once as rootView and once as container, and stores both.
   */
  private ActivityGoodsPriceSetBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnAllSet, @NonNull MediumTextView btnConfirm,
      @NonNull MaterialCheckBox cbAll, @NonNull LinearLayout container,
      @NonNull ImageFilterView ivGoods, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvGoodsSku, @NonNull MediumTextView tvGoodsName) {
    this.rootView = rootView;
    this.btnAllSet = btnAllSet;
    this.btnConfirm = btnConfirm;
    this.cbAll = cbAll;
    this.container = container;
    this.ivGoods = ivGoods;
    this.llBottom = llBottom;
    this.rvGoodsSku = rvGoodsSku;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns the binding without attaching it.
   */
  @NonNull
  public static ActivityGoodsPriceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsPriceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachToRoot is false. The attach happens
    // on the next lines so bind still gets the inflated root.
    View root = inflater.inflate(R.layout.activity_goods_price_set, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsPriceSetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first absent view ends the block with its id still set. If cb_all alone were missing,
      // the error would name cb_all after the two buttons had been found.
      id = R.id.btn_all_set;
      MediumTextView btnAllSet = ViewBindings.findChildViewById(rootView, id);
      if (btnAllSet == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_all;
      MaterialCheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      // Cast instead of looked up, so no id is set here, and a root that is not a LinearLayout
      // throws ClassCastException at this point, before the remaining lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_goods;
      ImageFilterView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_goods_sku;
      RecyclerView rvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      MediumTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      return new ActivityGoodsPriceSetBinding((LinearLayout) rootView, btnAllSet, btnConfirm,
          cbAll, container, ivGoods, llBottom, rvGoodsSku, tvGoodsName);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
