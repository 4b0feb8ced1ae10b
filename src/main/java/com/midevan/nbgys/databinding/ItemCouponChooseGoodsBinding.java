/*
 * Binds the item_coupon_choose_goods layout to five views under a ConstraintLayout root: an
 * ImageView, an ImageFilterView, two TextViews and a DINBoldTextView. inflate builds and can
 * attach the tree, then calls bind. bind resolves each child by id in field order and throws a
 * NullPointerException naming the first id it cannot find. Fields are final and set once by the
 * private constructor.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;

public final class ItemCouponChooseGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView goodsCountTv;

  /**
   * goods_iv must be an ImageFilterView or a subclass; a plain ImageView there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageFilterView goodsIv;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final DINBoldTextView goodsPriceTv;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemCouponChooseGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIv, @NonNull TextView goodsCountTv, @NonNull ImageFilterView goodsIv,
      @NonNull TextView goodsName, @NonNull DINBoldTextView goodsPriceTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.goodsCountTv = goodsCountTv;
    this.goodsIv = goodsIv;
    this.goodsName = goodsName;
    this.goodsPriceTv = goodsPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponChooseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponChooseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately so the returned binding
    // wraps the item, not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_coupon_choose_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponChooseGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is check_iv, goods_count_tv, goods_iv, goods_name, goods_price_tv. If goods_iv
      // and goods_price_tv are both missing, the message names goods_iv.
      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.goods_count_tv;
      TextView goodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountTv == null) {
        break missingId;
      }

      id = R.id.goods_iv;
      ImageFilterView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      DINBoldTextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all five lookups succeed.
      return new ItemCouponChooseGoodsBinding((ConstraintLayout) rootView, checkIv, goodsCountTv,
          goodsIv, goodsName, goodsPriceTv);
    }
    // Builds the exception text from the resource name of the id that was current when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
