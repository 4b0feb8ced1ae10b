/*
 * Turns the delivery-modify layout into one object with a typed field for each view that has an
 * id, and keeps the LinearLayoutCompat root private behind getRoot. Callers either build the view
 * tree with inflate from R.layout.activity_delivery_modify or pass an existing tree to bind. Both
 * paths end in bind, which finds the twelve views by id in a fixed order and hands them to the
 * private constructor. If any id is not found, bind throws a NullPointerException naming that id,
 * so a binding that exists never has a null field.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ActivityDeliveryModifyBinding implements ViewBinding {
  /**
   * Root of the tree that bind received. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayoutCompat layoutArea;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final EditText tvNewAddress;

  @NonNull
  public final MediumTextView tvNewAddressSee;

  @NonNull
  public final TextView tvNewArea;

  @NonNull
  public final EditText tvNewMobile;

  @NonNull
  public final EditText tvNewPerson;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that each view
   * argument is non-null.
   */
  private ActivityDeliveryModifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextView btnConfirm, @NonNull EditText etAddress, @NonNull ImageView ivEye,
      @NonNull LinearLayoutCompat layoutArea, @NonNull LinearLayoutCompat layoutContent,
      @NonNull TextView tvAnalysis, @NonNull TextView tvClear, @NonNull EditText tvNewAddress,
      @NonNull MediumTextView tvNewAddressSee, @NonNull TextView tvNewArea,
      @NonNull EditText tvNewMobile, @NonNull EditText tvNewPerson) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAddress = etAddress;
    this.ivEye = ivEye;
    this.layoutArea = layoutArea;
    this.layoutContent = layoutContent;
    this.tvAnalysis = tvAnalysis;
    this.tvClear = tvClear;
    this.tvNewAddress = tvNewAddress;
    this.tvNewAddressSee = tvNewAddressSee;
    this.tvNewArea = tvNewArea;
    this.tvNewMobile = tvNewMobile;
    this.tvNewPerson = tvNewPerson;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent and is not attached
   * to anything.
   */
  @NonNull
  public static ActivityDeliveryModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_delivery_modify, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing a required id fails exactly as a direct
    // bind call would.
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView. The ids are checked in the order of the fields,
   * so if both btn_confirm and et_address are missing, only btn_confirm is reported, because the
   * first null lookup leaves the block.
   */
  @NonNull
  public static ActivityDeliveryModifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.layout_Area;
      LinearLayoutCompat layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_new_address;
      EditText tvNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddress == null) {
        break missingId;
      }

      id = R.id.tv_new_address_see;
      MediumTextView tvNewAddressSee = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddressSee == null) {
        break missingId;
      }

      id = R.id.tv_new_area;
      TextView tvNewArea = ViewBindings.findChildViewById(rootView, id);
      if (tvNewArea == null) {
        break missingId;
      }

      id = R.id.tv_new_mobile;
      EditText tvNewMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMobile == null) {
        break missingId;
      }

      id = R.id.tv_new_person;
      EditText tvNewPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPerson == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned a view. The cast throws ClassCastException
      // if the given root is not a LinearLayoutCompat.
      return new ActivityDeliveryModifyBinding((LinearLayoutCompat) rootView, btnConfirm, etAddress,
          ivEye, layoutArea, layoutContent, tvAnalysis, tvClear, tvNewAddress, tvNewAddressSee,
          tvNewArea, tvNewMobile, tvNewPerson);
    }
    // getResourceName turns the int id held in id into its readable name, of the form
    // package:id/entry, so the error message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
