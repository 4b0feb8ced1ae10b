/*
 * Binds the views of R.layout.layout_order_shipping_address, a ConstraintLayout-rooted layout with
 * six required text views. Both inflate overloads funnel into bind, which checks the children in
 * declaration order. It either returns a holder whose public fields point at them or throws a
 * NullPointerException naming the first id it could not find. getRoot returns the inflated or
 * supplied root.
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
import com.noober.background.view.BLTextView;

public final class LayoutOrderShippingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCallAddress;

  @NonNull
  public final BLTextView tvCopyAddress;

  @NonNull
  public final TextView tvReceiptAddress;

  @NonNull
  public final TextView tvReceiptAddressDetail;

  @NonNull
  public final MediumTextView tvReceiptName;

  @NonNull
  public final TextView tvReceiptPhone;

  private LayoutOrderShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCallAddress, @NonNull BLTextView tvCopyAddress,
      @NonNull TextView tvReceiptAddress, @NonNull TextView tvReceiptAddressDetail,
      @NonNull MediumTextView tvReceiptName, @NonNull TextView tvReceiptPhone) {
    this.rootView = rootView;
    this.tvCallAddress = tvCallAddress;
    this.tvCopyAddress = tvCopyAddress;
    this.tvReceiptAddress = tvReceiptAddress;
    this.tvReceiptAddressDetail = tvReceiptAddressDetail;
    this.tvReceiptName = tvReceiptName;
    this.tvReceiptPhone = tvReceiptPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root's layout_ attributes get no container to become layout
   * parameters, and the view is left unattached for the caller to add.
   */
  @NonNull
  public static LayoutOrderShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_shipping_address, parent, false);
    // Attaches only after inflation. With attachToParent true the parent must not be null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderShippingAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking, so breaking out of this labeled block
    // leaves the failing id for the error message below.
    missingId: {
      id = R.id.tv_call_address;
      TextView tvCallAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCallAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy_address;
      BLTextView tvCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tv_receipt_address;
      TextView tvReceiptAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptAddress == null) {
        break missingId;
      }

      id = R.id.tv_receipt_address_detail;
      TextView tvReceiptAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_receipt_name;
      MediumTextView tvReceiptName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptName == null) {
        break missingId;
      }

      id = R.id.tv_receipt_phone;
      TextView tvReceiptPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptPhone == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException, even after all six children were found.
      return new LayoutOrderShippingAddressBinding((ConstraintLayout) rootView, tvCallAddress,
          tvCopyAddress, tvReceiptAddress, tvReceiptAddressDetail, tvReceiptName, tvReceiptPhone);
    }
    // getResourceName turns the numeric id into a readable name such as
    // package:id/tv_receipt_phone, so a layout lacking only tv_receipt_phone reports that entry
    // after the five earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
