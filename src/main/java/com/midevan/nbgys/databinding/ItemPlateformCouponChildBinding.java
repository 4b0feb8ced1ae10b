/*
 * Binds the item_plateform_coupon_child layout, whose root is a CouponBgConstraintLayout. That
 * root is exposed a second time as couponFrame, alongside an inner ConstraintLayout and five text
 * views for the coupon. inflate builds the tree and passes it to bind, which casts the root, then
 * finds the other children by id in a fixed order and throws naming the first one missing. Because
 * couponFrame and the root are the same object, changes made through either field are visible
 * through getRoot.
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

public final class ItemPlateformCouponChildBinding implements ViewBinding {
  @NonNull
  private final CouponBgConstraintLayout rootView;

  /**
   * Holds the same view as rootView, not a child; bind fills it by casting the root instead of by
   * a lookup.
   */
  @NonNull
  public final CouponBgConstraintLayout couponFrame;

  @NonNull
  public final ConstraintLayout leftFrame;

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
   * Private; bind passes the root in twice, once as rootView and once as couponFrame.
   */
  private ItemPlateformCouponChildBinding(@NonNull CouponBgConstraintLayout rootView,
      @NonNull CouponBgConstraintLayout couponFrame, @NonNull ConstraintLayout leftFrame,
      @NonNull DINBoldTextView tvCouponAmount, @NonNull TextView tvCouponCondition,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponType,
      @NonNull DINTextView tvCouponUseTime) {
    this.rootView = rootView;
    this.couponFrame = couponFrame;
    this.leftFrame = leftFrame;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponName = tvCouponName;
    this.tvCouponType = tvCouponType;
    this.tvCouponUseTime = tvCouponUseTime;
  }

  /**
   * Returns the custom root type, so callers get a CouponBgConstraintLayout without casting.
   */
  @Override
  @NonNull
  public CouponBgConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateformCouponChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the root its LayoutParams during inflation. addView attaches the root only
   * when attachToParent is true, and a null parent would fail there.
   */
  @NonNull
  public static ItemPlateformCouponChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plateform_coupon_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateformCouponChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // couponFrame is the root itself, taken by a cast rather than a child search. This cast runs
      // before any lookup, so a root of another class fails with ClassCastException before any
      // missing-id check.
      CouponBgConstraintLayout couponFrame = (CouponBgConstraintLayout) rootView;

      // From here id tracks the current lookup, so a break reports the exact child that failed;
      // left_frame is checked first and the use-time text last.
      id = R.id.left_frame;
      ConstraintLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      // Cast to DINBoldTextView at assignment, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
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
      // The same class check applies here with DINTextView; a plain TextView under
      // tv_coupon_use_time would fail the cast.
      DINTextView tvCouponUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseTime == null) {
        break missingId;
      }

      // rootView is cast again here, and this cast cannot fail, since the same cast already
      // succeeded for couponFrame.
      return new ItemPlateformCouponChildBinding((CouponBgConstraintLayout) rootView, couponFrame,
          leftFrame, tvCouponAmount, tvCouponCondition, tvCouponName, tvCouponType, tvCouponUseTime);
    }
    // Reached only through a break; the failing id's resource name goes into the message, so no
    // holder is built with a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
