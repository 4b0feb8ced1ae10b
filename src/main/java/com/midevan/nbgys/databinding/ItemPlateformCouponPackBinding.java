/*
 * Wraps the item_plateform_coupon_pack layout, whose ConstraintLayout root holds two
 * AppCompatTextView buttons, a TextView and a RecyclerView. Callers either inflate the layout or
 * pass an existing tree to bind, and both paths end in bind. bind looks up each child by id and
 * throws if any is absent. The result keeps direct, non-null references to those views, so a
 * holder can reach them without looking them up again.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemPlateformCouponPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnExpand;

  @NonNull
  public final AppCompatTextView btnExtension;

  @NonNull
  public final TextView couponPackNameTv;

  @NonNull
  public final RecyclerView couponRv;

  private ItemPlateformCouponPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnExpand, @NonNull AppCompatTextView btnExtension,
      @NonNull TextView couponPackNameTv, @NonNull RecyclerView couponRv) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnExtension = btnExtension;
    this.couponPackNameTv = couponPackNameTv;
    this.couponRv = couponRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateformCouponPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateformCouponPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater build layout params suited to
    // parent, and the attachment is done by hand below. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_plateform_coupon_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateformCouponPackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order. The first one that returns null leaves the block with id still
    // set to that view's id, so only that one is reported.
    missingId: {
      id = R.id.btn_expand;
      AppCompatTextView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_extension;
      AppCompatTextView btnExtension = ViewBindings.findChildViewById(rootView, id);
      if (btnExtension == null) {
        break missingId;
      }

      id = R.id.coupon_pack_name_tv;
      TextView couponPackNameTv = ViewBindings.findChildViewById(rootView, id);
      if (couponPackNameTv == null) {
        break missingId;
      }

      id = R.id.coupon_rv;
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a ConstraintLayout. Any other root throws
      // ClassCastException here, not the missing-view error.
      return new ItemPlateformCouponPackBinding((ConstraintLayout) rootView, btnExpand,
          btnExtension, couponPackNameTv, couponRv);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message ends in
    // something like id/coupon_rv instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
