/*
 * Binds the item_rights_sku_setting layout to typed fields for one SKU row: a spec image, the spec
 * name, the price and stock texts with their titles, a rights-setting text, and a ConstraintLayout
 * Group named group_price. inflate creates the views and defers to bind. bind resolves all eight
 * children by ID in the declared order and builds the binding only when every one exists.
 * Otherwise it throws for the first ID not found, and views later in the order are never checked.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ItemRightsSkuSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper, not a drawn view. Setting its visibility applies to
   * every view it references in the layout, so callers can show or hide the price views through
   * it.
   */
  @NonNull
  public final Group groupPrice;

  @NonNull
  public final ImageFilterView ivGoodsSpec;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvRightsSetting;

  @NonNull
  public final MediumTextView tvSpecName;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStockTitle;

  private ItemRightsSkuSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPrice, @NonNull ImageFilterView ivGoodsSpec, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvRightsSetting,
      @NonNull MediumTextView tvSpecName, @NonNull TextView tvStock,
      @NonNull TextView tvStockTitle) {
    this.rootView = rootView;
    this.groupPrice = groupPrice;
    this.ivGoodsSpec = ivGoodsSpec;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRightsSetting = tvRightsSetting;
    this.tvSpecName = tvSpecName;
    this.tvStock = tvStock;
    this.tvStockTitle = tvStockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightsSkuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightsSkuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView makes the returned root the layout's own
    // ConstraintLayout. A null parent with attachToParent true fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_rights_sku_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightsSkuSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its ID to id. For example, if tv_price_title is absent, the break
    // leaves id equal to R.id.tv_price_title, and the later views are never searched.
    missingId: {
      id = R.id.group_price;
      // The Group is found by ID like any other child, so the layout must declare it under the
      // root.
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.iv_goods_spec;
      ImageFilterView ivGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_rights_setting;
      TextView tvRightsSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsSetting == null) {
        break missingId;
      }

      id = R.id.tv_spec_name;
      MediumTextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_stock_title;
      TextView tvStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ItemRightsSkuSettingBinding((ConstraintLayout) rootView, groupPrice, ivGoodsSpec,
          tvPrice, tvPriceTitle, tvRightsSetting, tvSpecName, tvStock, tvStockTitle);
    }
    // The numeric ID is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
