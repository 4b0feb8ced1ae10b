/*
 * Binds the item_shipping_goods layout, a ConstraintLayout root holding a goods image, a count
 * text and a sku text. Both inflate overloads end in bind, which looks up the three children by id
 * and builds the binding only when all are present, otherwise throwing with the missing id's name.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.noober.background.view.BLTextView;

public final class ItemShippingGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivGoods;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final BLTextView tvGoodsSku;

  private ItemShippingGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivGoods, @NonNull TextView tvGoodsCount,
      @NonNull BLTextView tvGoodsSku) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsSku = tvGoodsSku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this layout binding, optionally attaching it to the specified
   * {@link ViewGroup} with the given {@code attachToParent} flag.
   */
  @NonNull
  public static ItemShippingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; a true attachToParent then
    // calls addView on parent, which must not be null.
    View view = inflater.inflate(R.layout.item_shipping_goods, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the views of an already inflated layout whose root is {@code rootView}.
   */
  @UiThread
  @NonNull
  public static ItemShippingGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the break leaves it on the first missing view, checked
    // in the order ivGoods, tvGoodsCount, tvGoodsSku.
    missingId: {
      id = R.id.iv_goods;
      ImageFilterView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      // This id is resolved only under this binding's rootView, so reuse of the same id name in
      // other layouts does not clash.
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      BLTextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemShippingGoodsBinding((ConstraintLayout) rootView, ivGoods, tvGoodsCount,
          tvGoodsSku);
    }
    // If tv_goods_sku alone were absent, id would hold R.id.tv_goods_sku and the message would end
    // in id/tv_goods_sku.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
