/*
 * Wraps one inflated item_goods_manage layout and holds typed references to its root
 * ConstraintLayout and 25 descendant views, so callers never look views up themselves. Control
 * runs from either inflate overload into bind, which checks every view and only then calls the
 * private constructor. An instance therefore exists only when every lookup succeeded. After that
 * its fields never change, and getRoot hands back the layout root that the caller shows.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ItemGoodsManageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it from the same view object as the public rootView field, so
   * the two fields always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * A ConstraintLayout helper that lines up against the views it references. It is bound only so
   * callers can reach it; it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so callers can show or hide those views together through this one field.
   */
  @NonNull
  public final Group groupSku;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final BLLinearLayout layoutFreeType;

  @NonNull
  public final LinearLayout layoutSku;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView tvAddStock;

  @NonNull
  public final MediumTextView tvCopy;

  @NonNull
  public final MediumTextView tvEdit;

  @NonNull
  public final BLTextView tvFreeType;

  @NonNull
  public final DINTextView tvGoodsId;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final MediumTextView tvHomestayManage;

  @NonNull
  public final TextView tvIdDesc;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final MediumTextView tvOnShelf;

  @NonNull
  public final DINTextView tvSales;

  @NonNull
  public final TextView tvSalesTitle;

  @NonNull
  public final TextView tvSkuCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final DINTextView tvStock;

  @NonNull
  public final TextView tvStockTitle;

  private ItemGoodsManageBinding(@NonNull ConstraintLayout rootView_, @NonNull Barrier barrier,
      @NonNull Group groupSku, @NonNull ImageView ivChoose, @NonNull ImageView ivGoods,
      @NonNull ConstraintLayout layoutData, @NonNull BLLinearLayout layoutFreeType,
      @NonNull LinearLayout layoutSku, @NonNull LinearLayout llBtn,
      @NonNull ConstraintLayout rootView, @NonNull MediumTextView tvAddStock,
      @NonNull MediumTextView tvCopy, @NonNull MediumTextView tvEdit, @NonNull BLTextView tvFreeType,
      @NonNull DINTextView tvGoodsId, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull MediumTextView tvHomestayManage, @NonNull TextView tvIdDesc, @NonNull TextView tvMore,
      @NonNull MediumTextView tvOnShelf, @NonNull DINTextView tvSales,
      @NonNull TextView tvSalesTitle, @NonNull TextView tvSkuCount, @NonNull TextView tvStatus,
      @NonNull DINTextView tvStock, @NonNull TextView tvStockTitle) {
    this.rootView_ = rootView_;
    this.barrier = barrier;
    this.groupSku = groupSku;
    this.ivChoose = ivChoose;
    this.ivGoods = ivGoods;
    this.layoutData = layoutData;
    this.layoutFreeType = layoutFreeType;
    this.layoutSku = layoutSku;
    this.llBtn = llBtn;
    this.rootView = rootView;
    this.tvAddStock = tvAddStock;
    this.tvCopy = tvCopy;
    this.tvEdit = tvEdit;
    this.tvFreeType = tvFreeType;
    this.tvGoodsId = tvGoodsId;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvHomestayManage = tvHomestayManage;
    this.tvIdDesc = tvIdDesc;
    this.tvMore = tvMore;
    this.tvOnShelf = tvOnShelf;
    this.tvSales = tvSales;
    this.tvSalesTitle = tvSalesTitle;
    this.tvSkuCount = tvSkuCount;
    this.tvStatus = tvStatus;
    this.tvStock = tvStock;
    this.tvStockTitle = tvStockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, not a copy, so this is the view to place on screen or in a
    // list.
    return rootView_;
  }

  @NonNull
  public static ItemGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Having no parent means the root's layout_width and layout_height attributes cannot be
    // resolved against one, and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply LayoutParams for the root, but attachToRoot is false
    // so that attaching stays under this method's control. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_goods_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check the layout; bind does, and throws if any expected view is
    // absent.
    return bind(root);
  }

  @NonNull
  public static ItemGoodsManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block works as an early exit. Each step assigns id before its lookup, so after
    // any break id names exactly the view that was not found. Falling through to the return means
    // all 25 were present.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // The generic result is cast to the declared type on assignment, so a view with the right id
      // but the wrong class throws ClassCastException instead of breaking out.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group_sku;
      Group groupSku = ViewBindings.findChildViewById(rootView, id);
      if (groupSku == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.layout_data;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_free_type;
      BLLinearLayout layoutFreeType = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeType == null) {
        break missingId;
      }

      id = R.id.layout_sku;
      LinearLayout layoutSku = ViewBindings.findChildViewById(rootView, id);
      if (layoutSku == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // This cast runs only after the first eight lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here, while a missing view earlier in the list
      // is reported first as a missing id.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_add_stock;
      MediumTextView tvAddStock = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStock == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      MediumTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      MediumTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_free_type;
      BLTextView tvFreeType = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeType == null) {
        break missingId;
      }

      id = R.id.tv_goods_id;
      DINTextView tvGoodsId = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsId == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_homestay_manage;
      MediumTextView tvHomestayManage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomestayManage == null) {
        break missingId;
      }

      id = R.id.tv_id_desc;
      TextView tvIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDesc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_on_shelf;
      MediumTextView tvOnShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvOnShelf == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      DINTextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_sales_title;
      TextView tvSalesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesTitle == null) {
        break missingId;
      }

      id = R.id.tv_sku_count;
      TextView tvSkuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      DINTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_stock_title;
      TextView tvStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTitle == null) {
        break missingId;
      }

      // The first argument casts the same rootView again, so rootView_ and rootView1 end up as the
      // same object.
      return new ItemGoodsManageBinding((ConstraintLayout) rootView, barrier, groupSku, ivChoose,
          ivGoods, layoutData, layoutFreeType, layoutSku, llBtn, rootView1, tvAddStock, tvCopy,
          tvEdit, tvFreeType, tvGoodsId, tvGoodsName, tvGoodsPrice, tvHomestayManage, tvIdDesc,
          tvMore, tvOnShelf, tvSales, tvSalesTitle, tvSkuCount, tvStatus, tvStock, tvStockTitle);
    }
    // Example: if tv_edit is absent, the last assignment before the break was id = R.id.tv_edit.
    // The name looked up through the root's Resources then ends in id/tv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps a half-filled binding from ever reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
