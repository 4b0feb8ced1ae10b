/*
 * Gives typed access to the order coupon info layout: a RecyclerView and a TextView under a
 * LinearLayout root. The inflate overloads create the layout and hand it to bind. bind finds both
 * children by ID, and a missing one raises a NullPointerException with its resource name.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class LayoutOrderCouponCodeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCouponInfo;

  @NonNull
  public final TextView tvExpandCouponInfo;

  private LayoutOrderCouponCodeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCouponInfo, @NonNull TextView tvExpandCouponInfo) {
    this.rootView = rootView;
    this.rvCouponInfo = rvCouponInfo;
    this.tvExpandCouponInfo = tvExpandCouponInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderCouponCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderCouponCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater; with attachToParent
    // true a null parent fails there.
    View root = inflater.inflate(R.layout.layout_order_coupon_code_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderCouponCodeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCouponInfo;
      RecyclerView rvCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponInfo == null) {
        break missingId;
      }

      // Checked second, so if both views are absent the error names rvCouponInfo, not this one.
      id = R.id.tv_expand_couponInfo;
      TextView tvExpandCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCouponInfo == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root, the type returned by getRoot.
      return new LayoutOrderCouponCodeInfoBinding((LinearLayout) rootView, rvCouponInfo,
          tvExpandCouponInfo);
    }
    // id holds whichever lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
