/*
 * Binds the item_shipping_goods_choose layout, a ConstraintLayout root holding a choose icon,
 * goods image, name, sku, price, number, refund status, send description and a count editor made
 * of a field with add and subtract icons. Inflation and binding follow the same path as the other
 * bindings: inflate builds the tree, then bind resolves each child by id and throws on the first
 * one missing. One field, linear, is not looked up at all but is the root itself, so the binding
 * exposes the same ConstraintLayout both as getRoot and as linear.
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
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;
import com.noober.background.view.BLTextView;

public final class ItemShippingGoodsChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageFilterView ivGoods;

  @NonNull
  public final ImageView ivSub;

  /**
   * Refers to the same object as rootView; bind assigns it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final DINTextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final BLTextView tvRefundStatus;

  @NonNull
  public final TextView tvSendDesc;

  /**
   * Private and called only from bind after all twelve looked-up children are non-null; rootView
   * and linear receive the same view.
   */
  private ItemShippingGoodsChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCount, @NonNull ImageView ivAdd, @NonNull ImageView ivChoose,
      @NonNull ImageFilterView ivGoods, @NonNull ImageView ivSub,
      @NonNull ConstraintLayout linear, @NonNull LinearLayout llCount, @NonNull TextView tvGoodsName,
      @NonNull DINTextView tvGoodsNum, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSku,
      @NonNull BLTextView tvRefundStatus, @NonNull TextView tvSendDesc) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.ivAdd = ivAdd;
    this.ivChoose = ivChoose;
    this.ivGoods = ivGoods;
    this.ivSub = ivSub;
    this.linear = linear;
    this.llCount = llCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSku = tvGoodsSku;
    this.tvRefundStatus = tvRefundStatus;
    this.tvSendDesc = tvSendDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingGoodsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this layout binding, optionally attaching it to the specified
   * {@link ViewGroup} with the given {@code attachToParent} flag.
   */
  @NonNull
  public static ItemShippingGoodsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false for the inflater; attaching happens through addView below, so
    // parent must be non-null when the flag is true.
    View view = inflater.inflate(R.layout.item_shipping_goods_choose, parent, false);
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
  public static ItemShippingGoodsChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the id of the first missing view to the throw
    // after the block.
    missingId: {
      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageFilterView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      // No lookup happens here and id keeps the value R.id.iv_sub, so this step can never be the
      // one reported as missing; it fails only with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout linear = (ConstraintLayout) rootView;

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      // Assigned to DINTextView, so a view with this id of another class fails with
      // ClassCastException rather than a null.
      DINTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      BLTextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_send_desc;
      TextView tvSendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDesc == null) {
        break missingId;
      }

      // The second cast of rootView matches the one taken for linear, so both arguments are the
      // same instance.
      return new ItemShippingGoodsChooseBinding((ConstraintLayout) rootView, etCount, ivAdd,
          ivChoose, ivGoods, ivSub, linear, llCount, tvGoodsName, tvGoodsNum, tvGoodsPrice,
          tvGoodsSku, tvRefundStatus, tvSendDesc);
    }
    // For example, if ll_count were absent, the steps before it would pass, id would equal
    // R.id.ll_count, and the message would end in id/ll_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
