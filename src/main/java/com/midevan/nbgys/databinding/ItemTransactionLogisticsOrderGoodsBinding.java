/*
 * Wraps the item_transaction_logistics_order_goods layout, whose root is a single ImageFilterView
 * exposed as goodsIv. inflate inflates it and bind casts the root, with no lookups by ID.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.midevan.nbgys.R;

public final class ItemTransactionLogisticsOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  @NonNull
  public final ImageFilterView goodsIv;

  private ItemTransactionLogisticsOrderGoodsBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView goodsIv) {
    this.rootView = rootView;
    this.goodsIv = goodsIv;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionLogisticsOrderGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionLogisticsOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is attached below only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_transaction_logistics_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionLogisticsOrderGoodsBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message rootView, because @NonNull isn't checked at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // goodsIv and getRoot() share this one view; any other root type throws ClassCastException.
    ImageFilterView goodsIv = (ImageFilterView) rootView;

    return new ItemTransactionLogisticsOrderGoodsBinding((ImageFilterView) rootView, goodsIv);
  }
}
