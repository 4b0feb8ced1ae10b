/*
 * Binds the item_hotel_shops layout, a ConstraintLayout root with two ImageViews, three TextViews,
 * a DINTextView and a MediumTextView, to final typed fields. inflate builds the tree and passes it
 * to bind; bind may also wrap a root made elsewhere. bind looks up the seven children in
 * declaration order, stops at the first null, and throws with that id's resource name, so a
 * constructed binding never has a null view.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ItemHotelShopsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, not as a CompoundButton, so through this binding it carries no checked
   * state of its own.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvHotelShopsAddress;

  @NonNull
  public final DINTextView tvHotelShopsMobile;

  @NonNull
  public final MediumTextView tvHotelShopsName;

  @NonNull
  public final TextView tvHotelShopsUseTime;

  @NonNull
  public final TextView tvMobileTitle;

  /**
   * Only bind calls this, with children in field order; checkbox and ivEdit are both ImageView,
   * and three arguments are TextView, so swapped arguments would still compile.
   */
  private ItemHotelShopsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageView ivEdit, @NonNull TextView tvHotelShopsAddress,
      @NonNull DINTextView tvHotelShopsMobile, @NonNull MediumTextView tvHotelShopsName,
      @NonNull TextView tvHotelShopsUseTime, @NonNull TextView tvMobileTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivEdit = ivEdit;
    this.tvHotelShopsAddress = tvHotelShopsAddress;
    this.tvHotelShopsMobile = tvHotelShopsMobile;
    this.tvHotelShopsName = tvHotelShopsName;
    this.tvHotelShopsUseTime = tvHotelShopsUseTime;
    this.tvMobileTitle = tvMobileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching; the later addView is the only attach step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hotel_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelShopsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id left in id.
    int id;
    // Lookup order is checkbox, iv_edit, tv_hotelShops_address, tv_hotelShops_mobile,
    // tv_hotelShops_name, tv_hotelShops_use_time, tv_mobile_title; the first missing one in this
    // order is the one reported.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_hotelShops_address;
      TextView tvHotelShopsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelShopsAddress == null) {
        break missingId;
      }

      // The layout must use DINTextView here and MediumTextView for tv_hotelShops_name below; a
      // plain TextView under either id throws ClassCastException on assignment.
      id = R.id.tv_hotelShops_mobile;
      DINTextView tvHotelShopsMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelShopsMobile == null) {
        break missingId;
      }

      id = R.id.tv_hotelShops_name;
      MediumTextView tvHotelShopsName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelShopsName == null) {
        break missingId;
      }

      id = R.id.tv_hotelShops_use_time;
      TextView tvHotelShopsUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelShopsUseTime == null) {
        break missingId;
      }

      id = R.id.tv_mobile_title;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed, and the cast requires a ConstraintLayout root.
      return new ItemHotelShopsBinding((ConstraintLayout) rootView, checkbox, ivEdit,
          tvHotelShopsAddress, tvHotelShopsMobile, tvHotelShopsName, tvHotelShopsUseTime,
          tvMobileTitle);
    }
    // Example: if only tv_mobile_title is absent, six checks pass, id is left at tv_mobile_title,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
