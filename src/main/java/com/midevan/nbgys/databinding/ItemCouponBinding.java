/*
 * Binds the item_coupon layout, whose root is a CouponBgConstraintLayout, to nineteen public view
 * references. inflate creates the tree, optionally attaches it to a parent, and passes the root to
 * bind. bind resolves eighteen views by id in a fixed order and throws on the first one it cannot
 * find. The root is exposed twice, through getRoot and through the couponFrame field, both holding
 * the same object. All fields are final, so a binding never points at different views after
 * construction.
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

public final class ItemCouponBinding implements ViewBinding {
  /**
   * Same instance as couponFrame. getRoot returns it typed as CouponBgConstraintLayout, so callers
   * need no cast to reach its own methods.
   */
  @NonNull
  private final CouponBgConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnExtension;

  @NonNull
  public final AppCompatTextView btnOpenData;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field can never be the one
   * reported missing.
   */
  @NonNull
  public final CouponBgConstraintLayout couponFrame;

  /**
   * The Group is looked up by id like any other view, so the layout must contain data_group or
   * bind fails.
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
  public final DINBoldTextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponCondition;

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
   * Receives the root twice, as rootView and as couponFrame; bind passes the same object for both.
   */
  private ItemCouponBinding(@NonNull CouponBgConstraintLayout rootView,
      @NonNull AppCompatTextView btnExtension, @NonNull AppCompatTextView btnOpenData,
      @NonNull CouponBgConstraintLayout couponFrame, @NonNull Group dataGroup,
      @NonNull ConstraintLayout dataPlan, @NonNull ImageView dataTriangle,
      @NonNull ImageView ivInvalid, @NonNull ConstraintLayout topFrame, @NonNull TextView tvAdd,
      @NonNull DINBoldTextView tvCouponAmount, @NonNull TextView tvCouponCondition,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponType,
      @NonNull DINTextView tvCouponUseTime, @NonNull TextView tvInvalid,
      @NonNull DINBoldTextView tvLeftCount, @NonNull DINBoldTextView tvOrderAmount,
      @NonNull DINBoldTextView tvReceiveCount, @NonNull DINBoldTextView tvUseCount) {
    this.rootView = rootView;
    this.btnExtension = btnExtension;
    this.btnOpenData = btnOpenData;
    this.couponFrame = couponFrame;
    this.dataGroup = dataGroup;
    this.dataPlan = dataPlan;
    this.dataTriangle = dataTriangle;
    this.ivInvalid = ivInvalid;
    this.topFrame = topFrame;
    this.tvAdd = tvAdd;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCondition = tvCouponCondition;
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
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent while attaching is done by hand, so root stays the
    // inflated view. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order decides which id is reported. With both tv_add and tv_use_count absent, the
      // exception names tv_add. Only after tv_add is restored would a second run name
      // tv_use_count.
      id = R.id.btn_extension;
      AppCompatTextView btnExtension = ViewBindings.findChildViewById(rootView, id);
      if (btnExtension == null) {
        break missingId;
      }

      id = R.id.btn_open_data;
      AppCompatTextView btnOpenData = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenData == null) {
        break missingId;
      }

      // The frame is the root itself, so it is taken by cast rather than by id. A root of another
      // type throws ClassCastException here, before data_group or any later id is checked.
      CouponBgConstraintLayout couponFrame = (CouponBgConstraintLayout) rootView;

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
      // top_frame, like data_plan, is a ConstraintLayout found by id under the root. It must have
      // exactly this type or a subclass, or the assignment throws ClassCastException.
      ConstraintLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      // Several fields use DINBoldTextView or DINTextView, and each lookup is assigned to its
      // declared class. A plain TextView under one of these ids fails with ClassCastException, not
      // with the missing-view exception.
      DINBoldTextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_condition;
      TextView tvCouponCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCondition == null) {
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

      // Casts rootView again for the rootView field; couponFrame above already holds the same
      // reference.
      return new ItemCouponBinding((CouponBgConstraintLayout) rootView, btnExtension, btnOpenData,
          couponFrame, dataGroup, dataPlan, dataTriangle, ivInvalid, topFrame, tvAdd,
          tvCouponAmount, tvCouponCondition, tvCouponName, tvCouponType, tvCouponUseTime, tvInvalid,
          tvLeftCount, tvOrderAmount, tvReceiveCount, tvUseCount);
    }
    // Converts the id of the first absent view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
