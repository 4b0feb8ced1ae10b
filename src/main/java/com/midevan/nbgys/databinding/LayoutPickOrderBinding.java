/*
 * Binds the eighteen child views of R.layout.layout_pick_order, a ConstraintLayout-rooted layout
 * mixing text views, an ImageView, an ImageFilterView and the constraint helpers Group and
 * Barrier. The two inflate methods and bind form one path. Inflation produces a root, and bind
 * resolves every id below it in a fixed order, then either constructs the holder or throws a
 * NullPointerException naming the first id not found. Each public field is final and assigned once
 * in the private constructor, so a holder always refers to one specific view tree.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;

public final class LayoutPickOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEye;

  /**
   * Group helper: its visibility is applied to the views it references, so toggling it shows or
   * hides them together.
   */
  @NonNull
  public final Group btnGroup;

  @NonNull
  public final MediumTextView btnInput;

  @NonNull
  public final MediumTextView btnScan;

  @NonNull
  public final TextView goodsAddressTv;

  /**
   * Barrier helper, found like any other view. It takes its position from the edge of the views it
   * references and holds no text or image.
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
  public final TextView goodsTimeTv;

  @NonNull
  public final TextView orderStateTv;

  @NonNull
  public final DINBoldTextView payPriceTv;

  @NonNull
  public final DINBoldTextView priceTv;

  @NonNull
  public final TextView reservationLabel;

  @NonNull
  public final AppCompatTextView storeNameTv;

  @NonNull
  public final MediumTextView userNameTv;

  @NonNull
  public final DINBoldTextView userPhoneTv;

  /**
   * Private, so instances come only from bind, which checks that every argument is non-null before
   * calling it.
   */
  private LayoutPickOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEye,
      @NonNull Group btnGroup, @NonNull MediumTextView btnInput, @NonNull MediumTextView btnScan,
      @NonNull TextView goodsAddressTv, @NonNull Barrier goodsBarrier,
      @NonNull ImageFilterView goodsIv, @NonNull TextView goodsNameTv, @NonNull TextView goodsNumTv,
      @NonNull TextView goodsSkuTv, @NonNull TextView goodsTimeTv, @NonNull TextView orderStateTv,
      @NonNull DINBoldTextView payPriceTv, @NonNull DINBoldTextView priceTv,
      @NonNull TextView reservationLabel, @NonNull AppCompatTextView storeNameTv,
      @NonNull MediumTextView userNameTv, @NonNull DINBoldTextView userPhoneTv) {
    this.rootView = rootView;
    this.btnEye = btnEye;
    this.btnGroup = btnGroup;
    this.btnInput = btnInput;
    this.btnScan = btnScan;
    this.goodsAddressTv = goodsAddressTv;
    this.goodsBarrier = goodsBarrier;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.goodsNumTv = goodsNumTv;
    this.goodsSkuTv = goodsSkuTv;
    this.goodsTimeTv = goodsTimeTv;
    this.orderStateTv = orderStateTv;
    this.payPriceTv = payPriceTv;
    this.priceTv = priceTv;
    this.reservationLabel = reservationLabel;
    this.storeNameTv = storeNameTv;
    this.userNameTv = userNameTv;
    this.userPhoneTv = userPhoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. With true the inflater would
    // return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_pick_order, parent, false);
    if (attachToParent) {
      // parent.addView throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickOrderBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that a break can report which view was missing.
    int id;
    missingId: {
      // Lookups run in the order of the fields. Changing the order only changes which id is
      // reported when several are missing.
      id = R.id.btn_eye;
      ImageView btnEye = ViewBindings.findChildViewById(rootView, id);
      if (btnEye == null) {
        break missingId;
      }

      id = R.id.btn_group;
      Group btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_input;
      MediumTextView btnInput = ViewBindings.findChildViewById(rootView, id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      MediumTextView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.goods_address_tv;
      TextView goodsAddressTv = ViewBindings.findChildViewById(rootView, id);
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
      TextView goodsTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTimeTv == null) {
        break missingId;
      }

      id = R.id.order_state_tv;
      TextView orderStateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStateTv == null) {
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

      id = R.id.reservation_label;
      TextView reservationLabel = ViewBindings.findChildViewById(rootView, id);
      if (reservationLabel == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      AppCompatTextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      // user_name_tv and user_phone_tv also appear in the pick-goods extra-info layout. The lookup
      // here searches only below this root, so the two layouts do not clash.
      id = R.id.user_name_tv;
      MediumTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_phone_tv;
      DINBoldTextView userPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTv == null) {
        break missingId;
      }

      // All eighteen lookups succeeded. The root cast throws ClassCastException if the layout's
      // top view is not a ConstraintLayout.
      return new LayoutPickOrderBinding((ConstraintLayout) rootView, btnEye, btnGroup, btnInput,
          btnScan, goodsAddressTv, goodsBarrier, goodsIv, goodsNameTv, goodsNumTv, goodsSkuTv,
          goodsTimeTv, orderStateTv, payPriceTv, priceTv, reservationLabel, storeNameTv, userNameTv,
          userPhoneTv);
    }
    // For example, a layout without price_tv but with every view checked before it fails here with
    // id equal to R.id.price_tv. The message then carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
