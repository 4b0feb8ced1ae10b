/*
 * Binds one inflated item_goods_price_set layout, giving typed references to its root
 * ConstraintLayout and 21 descendant views: four EditText inputs, the LinearLayout rows and input
 * containers around them, and their labels. Both inflate overloads end in bind. bind looks up each
 * view in a fixed order and builds the instance only when every one was found; otherwise it throws
 * naming the first absent id. The fields are final and set once in the constructor.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemGoodsPriceSetBinding implements ViewBinding {
  /**
   * What getRoot returns. bind casts the view it was given to ConstraintLayout, so that view must
   * be the layout root and of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddStock;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final EditText etStockAlert;

  @NonNull
  public final ImageView ivChoose;

  /**
   * ImageFilterView is an ImageView subclass from the ConstraintLayout utils package, so ordinary
   * ImageView calls such as setting a drawable work on it.
   */
  @NonNull
  public final ImageFilterView ivSkuPic;

  @NonNull
  public final LinearLayoutCompat layoutPriceInput;

  @NonNull
  public final LinearLayoutCompat layoutStockAddInput;

  @NonNull
  public final LinearLayoutCompat layoutStockAlertInput;

  @NonNull
  public final LinearLayoutCompat layoutStockInput;

  @NonNull
  public final LinearLayout llAddStock;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final LinearLayout llStockAlert;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStockTip;

  @NonNull
  public final TextView tvStockTitle;

  /**
   * Reached only from bind once every lookup is non-null, so no field is ever null.
   */
  private ItemGoodsPriceSetBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAddStock,
      @NonNull EditText etPrice, @NonNull EditText etStock, @NonNull EditText etStockAlert,
      @NonNull ImageView ivChoose, @NonNull ImageFilterView ivSkuPic,
      @NonNull LinearLayoutCompat layoutPriceInput,
      @NonNull LinearLayoutCompat layoutStockAddInput,
      @NonNull LinearLayoutCompat layoutStockAlertInput,
      @NonNull LinearLayoutCompat layoutStockInput, @NonNull LinearLayout llAddStock,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llStock,
      @NonNull LinearLayout llStockAlert, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTip, @NonNull TextView tvPriceTitle, @NonNull TextView tvSkuName,
      @NonNull TextView tvStock, @NonNull TextView tvStockTip, @NonNull TextView tvStockTitle) {
    this.rootView = rootView;
    this.etAddStock = etAddStock;
    this.etPrice = etPrice;
    this.etStock = etStock;
    this.etStockAlert = etStockAlert;
    this.ivChoose = ivChoose;
    this.ivSkuPic = ivSkuPic;
    this.layoutPriceInput = layoutPriceInput;
    this.layoutStockAddInput = layoutStockAddInput;
    this.layoutStockAlertInput = layoutStockAlertInput;
    this.layoutStockInput = layoutStockInput;
    this.llAddStock = llAddStock;
    this.llPrice = llPrice;
    this.llStock = llStock;
    this.llStockAlert = llStockAlert;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSkuName = tvSkuName;
    this.tvStock = tvStock;
    this.tvStockTip = tvStockTip;
    this.tvStockTitle = tvStockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemGoodsPriceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its layout_ size attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsPriceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachToRoot stays false, and attaching is done below
    // only on request. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_goods_price_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsPriceSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view that was not
    // found. Example: if every input exists but ll_price is absent, id equals R.id.ll_price when
    // the block exits.
    missingId: {
      id = R.id.et_add_stock;
      // Searches descendants of rootView only. A view with a matching id but a different class
      // throws ClassCastException at this assignment rather than breaking out.
      EditText etAddStock = ViewBindings.findChildViewById(rootView, id);
      if (etAddStock == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_stock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.et_stock_alert;
      EditText etStockAlert = ViewBindings.findChildViewById(rootView, id);
      if (etStockAlert == null) {
        break missingId;
      }

      // Lookups run within this root only, so an id also used in other item layouts never matches
      // views outside this row.
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_sku_pic;
      ImageFilterView ivSkuPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuPic == null) {
        break missingId;
      }

      id = R.id.layout_price_input;
      LinearLayoutCompat layoutPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceInput == null) {
        break missingId;
      }

      id = R.id.layout_stock_add_input;
      LinearLayoutCompat layoutStockAddInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockAddInput == null) {
        break missingId;
      }

      id = R.id.layout_stock_alert_input;
      LinearLayoutCompat layoutStockAlertInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockAlertInput == null) {
        break missingId;
      }

      id = R.id.layout_stock_input;
      LinearLayoutCompat layoutStockInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockInput == null) {
        break missingId;
      }

      id = R.id.ll_add_stock;
      LinearLayout llAddStock = ViewBindings.findChildViewById(rootView, id);
      if (llAddStock == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      LinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.ll_stock_alert;
      LinearLayout llStockAlert = ViewBindings.findChildViewById(rootView, id);
      if (llStockAlert == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_stock_tip;
      TextView tvStockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTip == null) {
        break missingId;
      }

      id = R.id.tv_stock_title;
      TextView tvStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. A root of the wrong class therefore
      // fails with ClassCastException only once every child was found.
      return new ItemGoodsPriceSetBinding((ConstraintLayout) rootView, etAddStock, etPrice, etStock,
          etStockAlert, ivChoose, ivSkuPic, layoutPriceInput, layoutStockAddInput,
          layoutStockAlertInput, layoutStockInput, llAddStock, llPrice, llStock, llStockAlert,
          tvPrice, tvPriceTip, tvPriceTitle, tvSkuName, tvStock, tvStockTip, tvStockTitle);
    }
    // getResourceName turns the stored int id into its full resource name, so the message shows
    // the readable id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
