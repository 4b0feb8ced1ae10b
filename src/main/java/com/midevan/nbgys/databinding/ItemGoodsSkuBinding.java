/*
 * Wraps the item_goods_sku layout: a ConstraintLayout root with an ImageFilterView, a BLTextView,
 * two DINBoldTextViews and three plain TextViews. inflate builds the view tree and calls bind, and
 * bind can also be applied to an existing root. bind runs seven id lookups in declaration order
 * and throws as soon as one returns null, naming that id, so constructed instances hold seven
 * non-null child references. Every field is final, so one binding stays tied to the tree it was
 * built from.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.noober.background.view.BLTextView;

public final class ItemGoodsSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivGoodsSku;

  @NonNull
  public final BLTextView tvPrice;

  @NonNull
  public final TextView tvSaleDesc;

  @NonNull
  public final DINBoldTextView tvSales;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final DINBoldTextView tvStock;

  @NonNull
  public final TextView tvStockDesc;

  /**
   * Only bind calls this; the arguments follow the field order, and two of them share the
   * DINBoldTextView type and three the TextView type, so a swapped pair would still compile.
   */
  private ItemGoodsSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivGoodsSku, @NonNull BLTextView tvPrice,
      @NonNull TextView tvSaleDesc, @NonNull DINBoldTextView tvSales, @NonNull TextView tvSku,
      @NonNull DINBoldTextView tvStock, @NonNull TextView tvStockDesc) {
    this.rootView = rootView;
    this.ivGoodsSku = ivGoodsSku;
    this.tvPrice = tvPrice;
    this.tvSaleDesc = tvSaleDesc;
    this.tvSales = tvSales;
    this.tvSku = tvSku;
    this.tvStock = tvStock;
    this.tvStockDesc = tvStockDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than plain View, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only sizes the root through its layout params; attaching happens in the
    // branch below, which calls addView on parent and therefore needs it non-null.
    View root = inflater.inflate(R.layout.item_goods_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSkuBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id left in id.
    int id;
    // Lookup order is iv_goods_sku, tv_price, tv_sale_desc, tv_sales, tv_sku, tv_stock,
    // tv_stock_desc; when several are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.iv_goods_sku;
      ImageFilterView ivGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_price;
      BLTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_desc;
      TextView tvSaleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDesc == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      // tv_sales and tv_stock must be DINBoldTextView in the layout; a plain TextView under either
      // id throws ClassCastException at the assignment.
      DINBoldTextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      DINBoldTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_stock_desc;
      TextView tvStockDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws after all seven children
      // were found.
      return new ItemGoodsSkuBinding((ConstraintLayout) rootView, ivGoodsSku, tvPrice, tvSaleDesc,
          tvSales, tvSku, tvStock, tvStockDesc);
    }
    // Example: a layout lacking only tv_stock passes the first five checks, breaks with id set to
    // tv_stock, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
