/*
 * Holds typed references to the views of one inflated item_live_room_coupon card, whose root is a
 * CouponBgConstraintLayout. The inflate overloads create the tree from the layout, optionally
 * attach it to a parent, and delegate to bind. bind also serves views that were inflated
 * elsewhere. It looks up the thirteen children in a fixed order and aborts with a
 * NullPointerException that names the first id it cannot find. The root is cast to its custom type
 * only after every child has been found.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.coupon.widget.CouponBgConstraintLayout;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ItemLiveRoomCouponBinding implements ViewBinding {
  /**
   * Typed as the custom layout class, so getRoot gives callers that type without a cast.
   */
  @NonNull
  private final CouponBgConstraintLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView couponDescTv;

  @NonNull
  public final ConstraintLayout couponNumRoot;

  /**
   * Uses the project's DINBoldTextView rather than a plain TextView, so the layout must declare
   * that class under this id or the cast in bind fails.
   */
  @NonNull
  public final DINBoldTextView lastNumTv;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final ConstraintLayout sendRoot;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ConstraintLayout topFrame;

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

  /**
   * Reachable only through bind, which guarantees that every reference handed in is non-null.
   */
  private ItemLiveRoomCouponBinding(@NonNull CouponBgConstraintLayout rootView,
      @NonNull TextView btnSend, @NonNull TextView couponDescTv,
      @NonNull ConstraintLayout couponNumRoot, @NonNull DINBoldTextView lastNumTv,
      @NonNull TextView numLabel, @NonNull ConstraintLayout sendRoot, @NonNull TextView statusTv,
      @NonNull ConstraintLayout topFrame, @NonNull DINBoldTextView tvCouponAmount,
      @NonNull TextView tvCouponCondition, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponType, @NonNull DINTextView tvCouponUseTime) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.couponDescTv = couponDescTv;
    this.couponNumRoot = couponNumRoot;
    this.lastNumTv = lastNumTv;
    this.numLabel = numLabel;
    this.sendRoot = sendRoot;
    this.statusTv = statusTv;
    this.topFrame = topFrame;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponName = tvCouponName;
    this.tvCouponType = tvCouponType;
    this.tvCouponUseTime = tvCouponUseTime;
  }

  @Override
  @NonNull
  public CouponBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_live_room_coupon, parent, false);
    // Passing true together with a null parent makes the addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomCouponBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    // Each step records its id before the lookup, so a break carries exactly the id that was
    // missing.
    missingId: {
      // The order here decides which id is reported when several are absent. If both status_tv and
      // tv_coupon_name are missing, the message names status_tv because it is checked first.
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.coupon_desc_tv;
      TextView couponDescTv = ViewBindings.findChildViewById(rootView, id);
      if (couponDescTv == null) {
        break missingId;
      }

      id = R.id.coupon_num_root;
      ConstraintLayout couponNumRoot = ViewBindings.findChildViewById(rootView, id);
      if (couponNumRoot == null) {
        break missingId;
      }

      id = R.id.last_num_tv;
      DINBoldTextView lastNumTv = ViewBindings.findChildViewById(rootView, id);
      if (lastNumTv == null) {
        break missingId;
      }

      id = R.id.num_label;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.send_root;
      ConstraintLayout sendRoot = ViewBindings.findChildViewById(rootView, id);
      if (sendRoot == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.top_frame;
      ConstraintLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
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
      // This variable's declared type must match the view in the layout; a different class under
      // this id throws ClassCastException rather than the missing-view error.
      DINTextView tvCouponUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseTime == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded. A root of the wrong type
      // therefore surfaces as a ClassCastException only when no child is missing.
      return new ItemLiveRoomCouponBinding((CouponBgConstraintLayout) rootView, btnSend,
          couponDescTv, couponNumRoot, lastNumTv, numLabel, sendRoot, statusTv, topFrame,
          tvCouponAmount, tvCouponCondition, tvCouponName, tvCouponType, tvCouponUseTime);
    }
    // Converts the numeric id to its resource name, so the message ends with something like
    // id/top_frame rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
