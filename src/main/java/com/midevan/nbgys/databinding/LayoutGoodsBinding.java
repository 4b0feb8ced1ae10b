/*
 * Gives typed access to the nineteen views of the goods layout, whose root is a ConstraintLayout.
 * The inflate methods turn R.layout.layout_goods into a view tree and pass its root to bind, which
 * may also be given a root inflated by other code. bind looks up eighteen views by id in field
 * order and takes container straight from the root, so only those eighteen can be reported
 * missing. The first one not found stops the search and raises a NullPointerException naming it.
 * The finished object only holds final references and does no work of its own.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;
import com.noober.background.view.BLTextView;

public final class LayoutGoodsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; container points to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier: a helper that draws nothing and takes its position from the edge
   * of the views it references, so it serves constraints rather than display.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierRefund;

  @NonNull
  public final ConstraintLayout clExchangeIdentify;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return one
   * and the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flGoodsItemPriceIdentify;

  /**
   * FlexboxLayout from the flexbox library, which wraps its children onto new lines as space runs
   * out.
   */
  @NonNull
  public final FlexboxLayout flbGoodsLabel;

  @NonNull
  public final BLTextView isZiTi;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final DINTextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final MediumTextView tvIdentifyType;

  @NonNull
  public final TextView tvIdentifyType2;

  @NonNull
  public final BLTextView tvNote;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvSellPrice;

  /**
   * Receives the root twice, as rootView and as container; every argument is a view bind has
   * already found.
   */
  private LayoutGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierRefund, @NonNull ConstraintLayout clExchangeIdentify,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout container,
      @NonNull FrameLayout flGoodsItemPriceIdentify, @NonNull FlexboxLayout flbGoodsLabel,
      @NonNull BLTextView isZiTi, @NonNull ImageView ivGoods, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvGoodsName, @NonNull DINTextView tvGoodsNum,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSpec,
      @NonNull MediumTextView tvIdentifyType, @NonNull TextView tvIdentifyType2,
      @NonNull BLTextView tvNote, @NonNull TextView tvRefundStatus, @NonNull TextView tvSellPrice) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierRefund = barrierRefund;
    this.clExchangeIdentify = clExchangeIdentify;
    this.clInfo = clInfo;
    this.container = container;
    this.flGoodsItemPriceIdentify = flGoodsItemPriceIdentify;
    this.flbGoodsLabel = flbGoodsLabel;
    this.isZiTi = isZiTi;
    this.ivGoods = ivGoods;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvIdentifyType = tvIdentifyType;
    this.tvIdentifyType2 = tvIdentifyType2;
    this.tvNote = tvNote;
    this.tvRefundStatus = tvRefundStatus;
    this.tvSellPrice = tvSellPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only to build layout params during inflation, since attachToRoot is false there.
   * The root is added afterwards only if attachToParent is true, which then requires parent to be
   * non-null.
   */
  @NonNull
  public static LayoutGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any ConstraintLayout whose subtree carries the eighteen required ids.
   */
  @NonNull
  public static LayoutGoodsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    // The order of checks decides which id an error names: with both barrier and tv_note absent,
    // the search stops at barrier and tv_note is never tried.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_refund;
      Barrier barrierRefund = ViewBindings.findChildViewById(rootView, id);
      if (barrierRefund == null) {
        break missingId;
      }

      id = R.id.cl_exchange_identify;
      ConstraintLayout clExchangeIdentify = ViewBindings.findChildViewById(rootView, id);
      if (clExchangeIdentify == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      // The cast runs in the middle of the checks, so a root of another type fails with
      // ClassCastException only after the first four lookups succeed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fl_goods_item_price_identify;
      FrameLayout flGoodsItemPriceIdentify = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsItemPriceIdentify == null) {
        break missingId;
      }

      id = R.id.flb_goods_label;
      FlexboxLayout flbGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (flbGoodsLabel == null) {
        break missingId;
      }

      id = R.id.isZiTi;
      BLTextView isZiTi = ViewBindings.findChildViewById(rootView, id);
      if (isZiTi == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      DINTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_identify_type;
      MediumTextView tvIdentifyType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyType == null) {
        break missingId;
      }

      id = R.id.tv_identify_type2;
      TextView tvIdentifyType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyType2 == null) {
        break missingId;
      }

      id = R.id.tv_note;
      BLTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups are non-null.
      return new LayoutGoodsBinding((ConstraintLayout) rootView, barrier, barrierRefund,
          clExchangeIdentify, clInfo, container, flGoodsItemPriceIdentify, flbGoodsLabel, isZiTi,
          ivGoods, tvDeliveryTime, tvGoodsName, tvGoodsNum, tvGoodsPrice, tvGoodsSpec,
          tvIdentifyType, tvIdentifyType2, tvNote, tvRefundStatus, tvSellPrice);
    }
    // A missing tv_sell_price, the last one checked, would yield "Missing required view with ID: "
    // followed by its package:id/tv_sell_price resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
