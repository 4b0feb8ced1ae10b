/*
 * Binds the item_add_goods_spec_price_set layout, a ConstraintLayout holding 22 required child
 * views: seven EditTexts, eight LinearLayouts, two ImageViews, two TextViews and one each of
 * ImageFilterView, LeftToRightLayout and MediumTextView. inflate reads the layout and passes its
 * root to bind. bind finds each child by id in a fixed order and builds the binding only if every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first absent id. The
 * views' declared classes have to match the classes used in the layout, because each lookup result
 * is cast to its field type.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ItemAddGoodsSpecPriceSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMarketPrice;

  @NonNull
  public final EditText etMinBuy;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final EditText etSellPrice;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final EditText etStockAlert;

  @NonNull
  public final EditText etSupplyChainGoodsPrice;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDeletePhoto;

  @NonNull
  public final ImageFilterView ivGoodsSpec;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutPriceTitle;

  @NonNull
  public final LeftToRightLayout layoutRecommendSupplyPrice;

  @NonNull
  public final LinearLayout llMinBuy;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final LinearLayout llStockAlert;

  @NonNull
  public final LinearLayout llSupplyChainGoods;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final MediumTextView tvSpecName;

  /**
   * The constructor is private, so instances come only through bind. There all 22 child arguments
   * have been null-checked and the root has been cast.
   */
  private ItemAddGoodsSpecPriceSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMarketPrice, @NonNull EditText etMinBuy, @NonNull EditText etNo,
      @NonNull EditText etSellPrice, @NonNull EditText etStock, @NonNull EditText etStockAlert,
      @NonNull EditText etSupplyChainGoodsPrice, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDeletePhoto, @NonNull ImageFilterView ivGoodsSpec,
      @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutPriceTitle,
      @NonNull LeftToRightLayout layoutRecommendSupplyPrice, @NonNull LinearLayout llMinBuy,
      @NonNull LinearLayout llNo, @NonNull LinearLayout llPrice, @NonNull LinearLayout llStock,
      @NonNull LinearLayout llStockAlert, @NonNull LinearLayout llSupplyChainGoods,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvSellPrice,
      @NonNull MediumTextView tvSpecName) {
    this.rootView = rootView;
    this.etMarketPrice = etMarketPrice;
    this.etMinBuy = etMinBuy;
    this.etNo = etNo;
    this.etSellPrice = etSellPrice;
    this.etStock = etStock;
    this.etStockAlert = etStockAlert;
    this.etSupplyChainGoodsPrice = etSupplyChainGoodsPrice;
    this.ivCheck = ivCheck;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivGoodsSpec = ivGoodsSpec;
    this.layoutPrice = layoutPrice;
    this.layoutPriceTitle = layoutPriceTitle;
    this.layoutRecommendSupplyPrice = layoutRecommendSupplyPrice;
    this.llMinBuy = llMinBuy;
    this.llNo = llNo;
    this.llPrice = llPrice;
    this.llStock = llStock;
    this.llStockAlert = llStockAlert;
    this.llSupplyChainGoods = llSupplyChainGoods;
    this.tvMarketPrice = tvMarketPrice;
    this.tvSellPrice = tvSellPrice;
    this.tvSpecName = tvSpecName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGoodsSpecPriceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container. The root is returned detached and gets
    // no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGoodsSpecPriceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so bind walks the same tree
    // whether or not the view is attached. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_goods_spec_price_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGoodsSpecPriceSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the chain. For example, if both
      // et_min_buy and et_stock are absent, id still holds R.id.et_min_buy when the block is left,
      // so only et_min_buy appears in the message.
      id = R.id.et_market_price;
      // The generic result is cast to EditText on assignment. A view of another class under this
      // id throws ClassCastException here instead of taking the missing-id path.
      EditText etMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMarketPrice == null) {
        break missingId;
      }

      id = R.id.et_min_buy;
      EditText etMinBuy = ViewBindings.findChildViewById(rootView, id);
      if (etMinBuy == null) {
        break missingId;
      }

      id = R.id.et_no;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.et_sell_price;
      EditText etSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSellPrice == null) {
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

      // R field names are Java identifiers, so et_supplyChainGoods_price and ll_supplyChainGoods
      // must match the layout's ids in exact case.
      id = R.id.et_supplyChainGoods_price;
      EditText etSupplyChainGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSupplyChainGoodsPrice == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_delete_photo;
      ImageView ivDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_goods_spec;
      ImageFilterView ivGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSpec == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_price_title;
      LinearLayout layoutPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceTitle == null) {
        break missingId;
      }

      id = R.id.layout_recommend_supply_price;
      // Same cast rule as above. The view under layout_recommend_supply_price has to be a
      // LeftToRightLayout.
      LeftToRightLayout layoutRecommendSupplyPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendSupplyPrice == null) {
        break missingId;
      }

      id = R.id.ll_min_buy;
      LinearLayout llMinBuy = ViewBindings.findChildViewById(rootView, id);
      if (llMinBuy == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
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

      id = R.id.ll_supplyChainGoods;
      LinearLayout llSupplyChainGoods = ViewBindings.findChildViewById(rootView, id);
      if (llSupplyChainGoods == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_spec_name;
      MediumTextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      // Reached only after all 22 lookups return views. The root is cast to ConstraintLayout last,
      // so a wrong root class is reported only once every child has been found.
      return new ItemAddGoodsSpecPriceSetBinding((ConstraintLayout) rootView, etMarketPrice,
          etMinBuy, etNo, etSellPrice, etStock, etStockAlert, etSupplyChainGoodsPrice, ivCheck,
          ivDeletePhoto, ivGoodsSpec, layoutPrice, layoutPriceTitle, layoutRecommendSupplyPrice,
          llMinBuy, llNo, llPrice, llStock, llStockAlert, llSupplyChainGoods, tvMarketPrice,
          tvSellPrice, tvSpecName);
    }
    // getResourceName turns the id back into "package:id/name". A missing et_stock therefore reads
    // "Missing required view with ID: com.midevan.nbgys:id/et_stock".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
