/*
 * Binds the item_evaluation layout, a ConstraintLayout root with a RecyclerView, a Guideline and
 * five text views, to final fields. inflate builds the layout and passes its root to bind. bind
 * finds the seven views by id in a fixed order and, when all exist, stores them through the
 * private constructor; otherwise it throws an exception naming the first one missing. Nothing here
 * fills in text or sets up the list, so the code holding the binding must do both after binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ItemEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goodsEvaluationRv;

  /**
   * A Guideline is a View, so it is found by id like the others and must exist in the layout for
   * bind to succeed even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final DINTextView logisticsServicesFraction;

  @NonNull
  public final TextView logisticsServicesLabel;

  @NonNull
  public final AppCompatTextView orderNoTv;

  @NonNull
  public final DINTextView sellerServicesFraction;

  @NonNull
  public final TextView sellerServicesLabel;

  private ItemEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goodsEvaluationRv, @NonNull Guideline guideline,
      @NonNull DINTextView logisticsServicesFraction, @NonNull TextView logisticsServicesLabel,
      @NonNull AppCompatTextView orderNoTv, @NonNull DINTextView sellerServicesFraction,
      @NonNull TextView sellerServicesLabel) {
    this.rootView = rootView;
    this.goodsEvaluationRv = goodsEvaluationRv;
    this.guideline = guideline;
    this.logisticsServicesFraction = logisticsServicesFraction;
    this.logisticsServicesLabel = logisticsServicesLabel;
    this.orderNoTv = orderNoTv;
    this.sellerServicesFraction = sellerServicesFraction;
    this.sellerServicesLabel = sellerServicesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back; attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.goods_evaluation_rv;
      // Only the reference is taken here; no adapter or layout manager is set, so the list shows
      // no items until the caller sets them.
      RecyclerView goodsEvaluationRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsEvaluationRv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.logistics_services_fraction;
      DINTextView logisticsServicesFraction = ViewBindings.findChildViewById(rootView, id);
      if (logisticsServicesFraction == null) {
        break missingId;
      }

      id = R.id.logistics_services_label;
      TextView logisticsServicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (logisticsServicesLabel == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      AppCompatTextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.seller_services_fraction;
      DINTextView sellerServicesFraction = ViewBindings.findChildViewById(rootView, id);
      if (sellerServicesFraction == null) {
        break missingId;
      }

      id = R.id.seller_services_label;
      TextView sellerServicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (sellerServicesLabel == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups; the root must be a
      // ConstraintLayout or the cast throws ClassCastException even though every view was found.
      return new ItemEvaluationBinding((ConstraintLayout) rootView, goodsEvaluationRv, guideline,
          logisticsServicesFraction, logisticsServicesLabel, orderNoTv, sellerServicesFraction,
          sellerServicesLabel);
    }
    // For example, if seller_services_label is the only view missing, the six lookups before it
    // succeed and the message names seller_services_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
