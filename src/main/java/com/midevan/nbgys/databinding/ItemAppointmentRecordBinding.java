/*
 * Holds typed references to the views of the item_appointment_record layout, so one appointment
 * row can be filled without repeated id lookups. Both inflate overloads create the view tree and
 * hand it to bind. bind resolves fourteen child ids and passes them, with the root, to the private
 * constructor. Every view field is final and set once, and getRoot returns the ConstraintLayout
 * under which the lookups were made.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;

/**
 * Instances come only from bind, because the constructor is private, and each binding stays tied
 * to the one view tree it was built from.
 */
public final class ItemAppointmentRecordBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView goodsAddressTv;

  /**
   * A ConstraintLayout Barrier is a helper that other views are constrained against, placed at the
   * edge of the views it references; it holds no content to fill.
   */
  @NonNull
  public final Barrier goodsBarrier;

  @NonNull
  public final ImageFilterView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsNumTv;

  @NonNull
  public final TextView goodsSkuTv;

  @NonNull
  public final DINBoldTextView goodsTimeTv;

  @NonNull
  public final TextView orderStateTv;

  @NonNull
  public final TextView payLabel;

  @NonNull
  public final DINBoldTextView payPriceTv;

  @NonNull
  public final DINBoldTextView priceTv;

  @NonNull
  public final TextView storeLabel;

  @NonNull
  public final AppCompatTextView storeNameTv;

  @NonNull
  public final TextView timeLabel;

  /**
   * Stores each view as given and checks nothing itself, so the fields are non-null only because
   * bind rejects any missing child before calling this.
   */
  private ItemAppointmentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView goodsAddressTv, @NonNull Barrier goodsBarrier,
      @NonNull ImageFilterView goodsIv, @NonNull TextView goodsNameTv,
      @NonNull TextView goodsNumTv, @NonNull TextView goodsSkuTv,
      @NonNull DINBoldTextView goodsTimeTv, @NonNull TextView orderStateTv,
      @NonNull TextView payLabel, @NonNull DINBoldTextView payPriceTv,
      @NonNull DINBoldTextView priceTv, @NonNull TextView storeLabel,
      @NonNull AppCompatTextView storeNameTv, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.goodsAddressTv = goodsAddressTv;
    this.goodsBarrier = goodsBarrier;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.goodsNumTv = goodsNumTv;
    this.goodsSkuTv = goodsSkuTv;
    this.goodsTimeTv = goodsTimeTv;
    this.orderStateTv = orderStateTv;
    this.payLabel = payLabel;
    this.payPriceTv = payPriceTv;
    this.priceTv = priceTv;
    this.storeLabel = storeLabel;
    this.storeNameTv = storeNameTv;
    this.timeLabel = timeLabel;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root's layout_ attributes become LayoutParams for that parent,
    // while attach is always false; any attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.item_appointment_record, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding that lookup's id; only the return at the end leaves the block normally.
    missingId: {
      // The lookup order decides which id is reported: if goods_iv and price_tv were both absent,
      // the error would name goods_iv, because it is checked third and price_tv eleventh.
      id = R.id.goods_address_tv;
      MediumTextView goodsAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsAddressTv == null) {
        break missingId;
      }

      id = R.id.goods_barrier;
      Barrier goodsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (goodsBarrier == null) {
        break missingId;
      }

      id = R.id.goods_iv;
      ImageFilterView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_num_tv;
      TextView goodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.goods_sku_tv;
      TextView goodsSkuTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSkuTv == null) {
        break missingId;
      }

      id = R.id.goods_time_tv;
      DINBoldTextView goodsTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTimeTv == null) {
        break missingId;
      }

      id = R.id.order_state_tv;
      TextView orderStateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStateTv == null) {
        break missingId;
      }

      id = R.id.pay_label;
      TextView payLabel = ViewBindings.findChildViewById(rootView, id);
      if (payLabel == null) {
        break missingId;
      }

      id = R.id.pay_price_tv;
      DINBoldTextView payPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (payPriceTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      DINBoldTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.store_label;
      TextView storeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeLabel == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      AppCompatTextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // The root cast runs only after all fourteen children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ItemAppointmentRecordBinding((ConstraintLayout) rootView, goodsAddressTv,
          goodsBarrier, goodsIv, goodsNameTv, goodsNumTv, goodsSkuTv, goodsTimeTv, orderStateTv,
          payLabel, payPriceTv, priceTv, storeLabel, storeNameTv, timeLabel);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which layout id
    // failed instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
