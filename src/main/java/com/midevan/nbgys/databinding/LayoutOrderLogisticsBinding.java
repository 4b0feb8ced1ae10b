/*
 * Gives typed access to the order logistics layout: two TextViews and a MediumTextView in a
 * ConstraintLayout root. The root is also exposed as llOrderLogistics. The inflate overloads
 * create the layout and call bind. bind casts the root, then looks up the three text children in
 * order. It throws a NullPointerException with the resource name of the first child it cannot
 * find, so a returned binding has every field set.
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

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class LayoutOrderLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as the private root and as getRoot's result, because bind fills both from one
   * cast.
   */
  @NonNull
  public final ConstraintLayout llOrderLogistics;

  @NonNull
  public final TextView tvLogisticsContent;

  @NonNull
  public final MediumTextView tvOrderDetailLogisticsState;

  @NonNull
  public final TextView tvOrderDetailShowLogistics;

  private LayoutOrderLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llOrderLogistics, @NonNull TextView tvLogisticsContent,
      @NonNull MediumTextView tvOrderDetailLogisticsState,
      @NonNull TextView tvOrderDetailShowLogistics) {
    this.rootView = rootView;
    this.llOrderLogistics = llOrderLogistics;
    this.tvLogisticsContent = tvLogisticsContent;
    this.tvOrderDetailLogisticsState = tvOrderDetailLogisticsState;
    this.tvOrderDetailShowLogistics = tvOrderDetailShowLogistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_order_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderLogisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root instead of a lookup, so no ID is recorded for it and only a
      // non-ConstraintLayout root makes it fail, with ClassCastException.
      ConstraintLayout llOrderLogistics = (ConstraintLayout) rootView;

      id = R.id.tv_logisticsContent;
      TextView tvLogisticsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsContent == null) {
        break missingId;
      }

      id = R.id.tv_orderDetail_logisticsState;
      // Assigned as MediumTextView, so a view of another class under this ID throws
      // ClassCastException rather than the missing-view error.
      MediumTextView tvOrderDetailLogisticsState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailLogisticsState == null) {
        break missingId;
      }

      id = R.id.tv_orderDetail_showLogistics;
      TextView tvOrderDetailShowLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailShowLogistics == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as the private root and as llOrderLogistics, so
      // both fields refer to one view.
      return new LayoutOrderLogisticsBinding((ConstraintLayout) rootView, llOrderLogistics,
          tvLogisticsContent, tvOrderDetailLogisticsState, tvOrderDetailShowLogistics);
    }
    // id still holds the last ID tried, which is the missing one, because each lookup assigns it
    // just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
