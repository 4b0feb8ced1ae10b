/*
 * Holds typed references to the views of the item_goods_stock_add layout: a ConstraintLayout root,
 * one EditText, one ImageFilterView, three LinearLayouts, four DINTextViews, a MediumTextView and
 * a TextView. inflate creates the tree and passes its root to bind; bind can also wrap an existing
 * root. bind checks all eleven ids one after another and throws on the first that is absent, so
 * any instance that exists has every field filled. The fields are final, so reusing a binding for
 * another view tree requires another bind call.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ItemGoodsStockAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etStockAdd;

  @NonNull
  public final ImageFilterView ivGoodsSku;

  /**
   * Kept as a separate reference from tvMarketPrice; which views sit inside this LinearLayout is
   * decided by the layout, not by this class.
   */
  @NonNull
  public final LinearLayout layoutMarketPrice;

  @NonNull
  public final LinearLayout layoutSellPrice;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final DINTextView tvLeftStock;

  @NonNull
  public final DINTextView tvMarketPrice;

  @NonNull
  public final DINTextView tvMinBuy;

  @NonNull
  public final DINTextView tvSellPrice;

  @NonNull
  public final MediumTextView tvSkuName;

  @NonNull
  public final TextView tvSkuNo;

  /**
   * Called only from bind with eleven children in field order; four arguments share DINTextView
   * and three share LinearLayout, so reordering the call would compile yet wire the wrong views.
   */
  private ItemGoodsStockAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etStockAdd, @NonNull ImageFilterView ivGoodsSku,
      @NonNull LinearLayout layoutMarketPrice, @NonNull LinearLayout layoutSellPrice,
      @NonNull LinearLayout llAdd, @NonNull DINTextView tvLeftStock,
      @NonNull DINTextView tvMarketPrice, @NonNull DINTextView tvMinBuy,
      @NonNull DINTextView tvSellPrice, @NonNull MediumTextView tvSkuName,
      @NonNull TextView tvSkuNo) {
    this.rootView = rootView;
    this.etStockAdd = etStockAdd;
    this.ivGoodsSku = ivGoodsSku;
    this.layoutMarketPrice = layoutMarketPrice;
    this.layoutSellPrice = layoutSellPrice;
    this.llAdd = llAdd;
    this.tvLeftStock = tvLeftStock;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMinBuy = tvMinBuy;
    this.tvSellPrice = tvSellPrice;
    this.tvSkuName = tvSkuName;
    this.tvSkuNo = tvSkuNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsStockAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers with no container: no parent is passed, so the root gets no layout
    // params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsStockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the single attach point is the addView branch below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_stock_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsStockAddBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id left in id.
    int id;
    // Eleven checks run here in this order: et_stock_add, iv_goods_sku, layout_market_price,
    // layout_sell_price, ll_add, tv_left_stock, tv_market_price, tv_min_buy, tv_sell_price,
    // tv_sku_name, tv_sku_no.
    missingId: {
      id = R.id.et_stock_add;
      // The view under et_stock_add must be an EditText; a different class throws
      // ClassCastException on assignment instead of reaching the missing-id path.
      EditText etStockAdd = ViewBindings.findChildViewById(rootView, id);
      if (etStockAdd == null) {
        break missingId;
      }

      id = R.id.iv_goods_sku;
      ImageFilterView ivGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSku == null) {
        break missingId;
      }

      id = R.id.layout_market_price;
      LinearLayout layoutMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketPrice == null) {
        break missingId;
      }

      id = R.id.layout_sell_price;
      LinearLayout layoutSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellPrice == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_left_stock;
      DINTextView tvLeftStock = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftStock == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      DINTextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_min_buy;
      DINTextView tvMinBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBuy == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      DINTextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      // tv_sku_name has to be a MediumTextView in the layout, matching the field type; a plain
      // TextView fails here.
      MediumTextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_sku_no;
      TextView tvSkuNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuNo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eleven lookups succeed, so a wrong root
      // class surfaces as ClassCastException, not as a missing view.
      return new ItemGoodsStockAddBinding((ConstraintLayout) rootView, etStockAdd, ivGoodsSku,
          layoutMarketPrice, layoutSellPrice, llAdd, tvLeftStock, tvMarketPrice, tvMinBuy,
          tvSellPrice, tvSkuName, tvSkuNo);
    }
    // Example: if ll_add and tv_min_buy are both missing, the fifth check breaks first, so id
    // holds ll_add and the message names only ll_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
