/*
 * Holds typed references to the views of the item_exchange_coupon layout, whose top-level view is
 * a CouponBgConstraintLayout. inflate produces the layout and hands its root to bind; bind looks
 * up fifteen child IDs in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. couponFrame is not searched for: it is the root itself, so couponFrame and getRoot
 * return the same object. A returned instance therefore has every field non-null, and the fields
 * never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.coupon.widget.CouponBgConstraintLayout;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ItemExchangeCouponBinding implements ViewBinding {
  /**
   * Typed as CouponBgConstraintLayout, so bind's cast requires the layout root to be that class,
   * not just any ConstraintLayout.
   */
  @NonNull
  private final CouponBgConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnOpenData;

  /**
   * Same object as rootView, set from the same cast in bind, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final CouponBgConstraintLayout couponFrame;

  /**
   * A ConstraintLayout Group holds no content of its own; it is a helper whose visibility and
   * elevation are applied to the views it references, so toggling it shows or hides several views
   * together.
   */
  @NonNull
  public final Group dataGroup;

  @NonNull
  public final ConstraintLayout dataPlan;

  @NonNull
  public final ImageView dataTriangle;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final ConstraintLayout topFrame;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final DINTextView tvCouponUseTime;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final DINBoldTextView tvLeftCount;

  @NonNull
  public final DINBoldTextView tvOrderAmount;

  @NonNull
  public final DINBoldTextView tvReceiveCount;

  @NonNull
  public final DINBoldTextView tvUseCount;

  /**
   * Private and called only from bind once every lookup succeeded; rootView and couponFrame arrive
   * as the same instance.
   */
  private ItemExchangeCouponBinding(@NonNull CouponBgConstraintLayout rootView,
      @NonNull AppCompatTextView btnOpenData, @NonNull CouponBgConstraintLayout couponFrame,
      @NonNull Group dataGroup, @NonNull ConstraintLayout dataPlan,
      @NonNull ImageView dataTriangle, @NonNull ImageView ivInvalid,
      @NonNull ConstraintLayout topFrame, @NonNull TextView tvAdd, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponType, @NonNull DINTextView tvCouponUseTime,
      @NonNull TextView tvInvalid, @NonNull DINBoldTextView tvLeftCount,
      @NonNull DINBoldTextView tvOrderAmount, @NonNull DINBoldTextView tvReceiveCount,
      @NonNull DINBoldTextView tvUseCount) {
    this.rootView = rootView;
    this.btnOpenData = btnOpenData;
    this.couponFrame = couponFrame;
    this.dataGroup = dataGroup;
    this.dataPlan = dataPlan;
    this.dataTriangle = dataTriangle;
    this.ivInvalid = ivInvalid;
    this.topFrame = topFrame;
    this.tvAdd = tvAdd;
    this.tvCouponName = tvCouponName;
    this.tvCouponType = tvCouponType;
    this.tvCouponUseTime = tvCouponUseTime;
    this.tvInvalid = tvInvalid;
    this.tvLeftCount = tvLeftCount;
    this.tvOrderAmount = tvOrderAmount;
    this.tvReceiveCount = tvReceiveCount;
    this.tvUseCount = tvUseCount;
  }

  @Override
  @NonNull
  public CouponBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the new root, not parent, is returned and bound; parent is used
   * only to build LayoutParams and, when attachToParent is true, to receive the view, in which
   * case it must not be null.
   */
  @NonNull
  public static ItemExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each findChildViewById call and read only after a break, so the
    // exception names the first absent ID in this order; e.g. with data_plan missing,
    // btn_open_data and data_group are found and the message reports data_plan.
    missingId: {
      id = R.id.btn_open_data;
      AppCompatTextView btnOpenData = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenData == null) {
        break missingId;
      }

      // No lookup here because findChildViewById searches only below rootView and would never
      // return the root; the cast throws ClassCastException if the root is another class, before
      // any further lookup.
      CouponBgConstraintLayout couponFrame = (CouponBgConstraintLayout) rootView;

      // A Group is itself a view in the hierarchy, so it is found by ID like the visible children.
      id = R.id.data_group;
      Group dataGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataGroup == null) {
        break missingId;
      }

      id = R.id.data_plan;
      ConstraintLayout dataPlan = ViewBindings.findChildViewById(rootView, id);
      if (dataPlan == null) {
        break missingId;
      }

      id = R.id.data_triangle;
      ImageView dataTriangle = ViewBindings.findChildViewById(rootView, id);
      if (dataTriangle == null) {
        break missingId;
      }

      id = R.id.iv_invalid;
      ImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalid == null) {
        break missingId;
      }

      id = R.id.top_frame;
      ConstraintLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_time;
      DINTextView tvCouponUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseTime == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_left_count;
      DINBoldTextView tvLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCount == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      DINBoldTextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_receive_count;
      DINBoldTextView tvReceiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveCount == null) {
        break missingId;
      }

      id = R.id.tv_use_count;
      DINBoldTextView tvUseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCount == null) {
        break missingId;
      }

      return new ItemExchangeCouponBinding((CouponBgConstraintLayout) rootView, btnOpenData,
          couponFrame, dataGroup, dataPlan, dataTriangle, ivInvalid, topFrame, tvAdd, tvCouponName,
          tvCouponType, tvCouponUseTime, tvInvalid, tvLeftCount, tvOrderAmount, tvReceiveCount,
          tvUseCount);
    }
    // Reached only through a break; the numeric ID is converted to its resource name so the
    // message identifies the view, and an ID unknown to the resources makes getResourceName throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
