/*
 * Binds the freight row layout: four DINTextView fields for money, order number, send time and
 * transport number, a plain TextView for status, and the root frame. inflate loads the layout and
 * hands the root to bind. bind resolves each child in a fixed order and returns a holder only when
 * all five children are found. On the first absent child it throws a NullPointerException carrying
 * that view's resource name.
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
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ItemJdFreightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DINTextView moneyTv;

  @NonNull
  public final DINTextView orderNoTv;

  /**
   * rootFrame and the value from getRoot are one and the same object, both taken from the inflated
   * root.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final DINTextView sendTimeTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final DINTextView transportNoTv;

  private ItemJdFreightBinding(@NonNull ConstraintLayout rootView, @NonNull DINTextView moneyTv,
      @NonNull DINTextView orderNoTv, @NonNull ConstraintLayout rootFrame,
      @NonNull DINTextView sendTimeTv, @NonNull TextView statusTv,
      @NonNull DINTextView transportNoTv) {
    this.rootView = rootView;
    this.moneyTv = moneyTv;
    this.orderNoTv = orderNoTv;
    this.rootFrame = rootFrame;
    this.sendTimeTv = sendTimeTv;
    this.statusTv = statusTv;
    this.transportNoTv = transportNoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJdFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJdFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attach stays false. The explicit add below runs only
    // for attachToParent true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_jd_freight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJdFreightBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Each null lookup breaks out of this block to the throw, so the constructor runs only once
    // every child is present.
    missingId: {
      id = R.id.money_tv;
      DINTextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      DINTextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      // rootFrame is the root itself, cast rather than searched for, so it has no null check and
      // is never reported missing.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.send_time_tv;
      DINTextView sendTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTimeTv == null) {
        break missingId;
      }

      // status_tv is read as a plain TextView while its neighbours are DINTextView.
      // findChildViewById's generic result is cast to the declared type at this assignment, so a
      // view of the wrong class fails with ClassCastException, not with the missing-id message.
      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.transport_no_tv;
      DINTextView transportNoTv = ViewBindings.findChildViewById(rootView, id);
      if (transportNoTv == null) {
        break missingId;
      }

      return new ItemJdFreightBinding((ConstraintLayout) rootView, moneyTv, orderNoTv, rootFrame,
          sendTimeTv, statusTv, transportNoTv);
    }
    // With both order_no_tv and send_time_tv absent, id still holds order_no_tv here, because
    // lookup stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
