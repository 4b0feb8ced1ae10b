/*
 * Holds typed references to the views of the activity_supply_info layout: a confirm button, eight
 * titled edit fields, two layout containers, a result text view and four radio buttons under a
 * LinearLayoutCompat root. Both inflate methods build the view tree and pass its root to bind,
 * which can also be called on a tree that is already inflated. bind looks up every required id and
 * either returns an instance with all sixteen references set or throws. The references are final,
 * so an instance always points at the tree it was bound to.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.CustomWithTitleEditText;
import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ActivitySupplyInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and set once by the private constructor from a lookup in bind that
   * has already rejected null, so it stays non-null for the life of the instance.
   */
  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final CustomWithTitleEditText etCategory;

  @NonNull
  public final CustomWithTitleEditText etCooperativeExpress;

  @NonNull
  public final CustomWithTitleEditText etCustomerCount;

  @NonNull
  public final CustomWithTitleEditText etProductionCount;

  @NonNull
  public final CustomWithTitleEditText etShipmentCountSingleDay;

  @NonNull
  public final CustomWithTitleEditText etSource;

  @NonNull
  public final CustomWithTitleEditText etSupplyMaxCount;

  @NonNull
  public final CustomWithTitleEditText etYardArea;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final LeftToRightLayout layoutProtocol;

  @NonNull
  public final TextView layoutReviewResult;

  /**
   * The radio buttons come as No/Yes pairs, and each button is exposed on its own; this class sets
   * no checked state and adds no listeners.
   */
  @NonNull
  public final RadioButton rbCodeChainNo;

  @NonNull
  public final RadioButton rbCodeChainYes;

  @NonNull
  public final RadioButton rbLawsuitNo;

  @NonNull
  public final RadioButton rbLawsuitYes;

  /**
   * Private, so bind is the only way to build an instance; it stores the references it receives
   * without checking them again.
   */
  private ActivitySupplyInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextView btnConfirm, @NonNull CustomWithTitleEditText etCategory,
      @NonNull CustomWithTitleEditText etCooperativeExpress,
      @NonNull CustomWithTitleEditText etCustomerCount,
      @NonNull CustomWithTitleEditText etProductionCount,
      @NonNull CustomWithTitleEditText etShipmentCountSingleDay,
      @NonNull CustomWithTitleEditText etSource,
      @NonNull CustomWithTitleEditText etSupplyMaxCount,
      @NonNull CustomWithTitleEditText etYardArea,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull LeftToRightLayout layoutProtocol,
      @NonNull TextView layoutReviewResult, @NonNull RadioButton rbCodeChainNo,
      @NonNull RadioButton rbCodeChainYes, @NonNull RadioButton rbLawsuitNo,
      @NonNull RadioButton rbLawsuitYes) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCategory = etCategory;
    this.etCooperativeExpress = etCooperativeExpress;
    this.etCustomerCount = etCustomerCount;
    this.etProductionCount = etProductionCount;
    this.etShipmentCountSingleDay = etShipmentCountSingleDay;
    this.etSource = etSource;
    this.etSupplyMaxCount = etSupplyMaxCount;
    this.etYardArea = etYardArea;
    this.layoutContainer = layoutContainer;
    this.layoutProtocol = layoutProtocol;
    this.layoutReviewResult = layoutReviewResult;
    this.rbCodeChainNo = rbCodeChainNo;
    this.rbCodeChainYes = rbCodeChainYes;
    this.rbLawsuitNo = rbLawsuitNo;
    this.rbLawsuitYes = rbLawsuitYes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view that bind received, already cast to the root type.
    return rootView;
  }

  @NonNull
  public static ActivitySupplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams; the
    // caller supplies parameters when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than
    // parent, which bind needs to cast and search; a non-null parent is still used to build the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_supply_info, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; with a null parent this call throws
      // NullPointerException, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplyInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order, so when several views are missing the exception names the first
    // one in that order: with both et_category and et_source absent, it reports et_category.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has this id, which triggers the break; a view that has the id but a different
      // type fails the assignment with ClassCastException instead.
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_category;
      CustomWithTitleEditText etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.et_cooperative_express;
      CustomWithTitleEditText etCooperativeExpress = ViewBindings.findChildViewById(rootView, id);
      if (etCooperativeExpress == null) {
        break missingId;
      }

      id = R.id.et_customer_count;
      CustomWithTitleEditText etCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerCount == null) {
        break missingId;
      }

      id = R.id.et_production_count;
      CustomWithTitleEditText etProductionCount = ViewBindings.findChildViewById(rootView, id);
      if (etProductionCount == null) {
        break missingId;
      }

      id = R.id.et_shipment_count_single_day;
      CustomWithTitleEditText etShipmentCountSingleDay = ViewBindings.findChildViewById(rootView, id);
      if (etShipmentCountSingleDay == null) {
        break missingId;
      }

      id = R.id.et_source;
      CustomWithTitleEditText etSource = ViewBindings.findChildViewById(rootView, id);
      if (etSource == null) {
        break missingId;
      }

      id = R.id.et_supply_max_count;
      CustomWithTitleEditText etSupplyMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (etSupplyMaxCount == null) {
        break missingId;
      }

      id = R.id.et_yard_area;
      CustomWithTitleEditText etYardArea = ViewBindings.findChildViewById(rootView, id);
      if (etYardArea == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_protocol;
      LeftToRightLayout layoutProtocol = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtocol == null) {
        break missingId;
      }

      id = R.id.layout_review_result;
      TextView layoutReviewResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewResult == null) {
        break missingId;
      }

      id = R.id.rb_code_chain_no;
      RadioButton rbCodeChainNo = ViewBindings.findChildViewById(rootView, id);
      if (rbCodeChainNo == null) {
        break missingId;
      }

      id = R.id.rb_code_chain_yes;
      RadioButton rbCodeChainYes = ViewBindings.findChildViewById(rootView, id);
      if (rbCodeChainYes == null) {
        break missingId;
      }

      id = R.id.rb_lawsuit_no;
      RadioButton rbLawsuitNo = ViewBindings.findChildViewById(rootView, id);
      if (rbLawsuitNo == null) {
        break missingId;
      }

      id = R.id.rb_lawsuit_yes;
      RadioButton rbLawsuitYes = ViewBindings.findChildViewById(rootView, id);
      if (rbLawsuitYes == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast needs rootView to be a
      // LinearLayoutCompat, otherwise it throws ClassCastException.
      return new ActivitySupplyInfoBinding((LinearLayoutCompat) rootView, btnConfirm, etCategory,
          etCooperativeExpress, etCustomerCount, etProductionCount, etShipmentCountSingleDay,
          etSource, etSupplyMaxCount, etYardArea, layoutContainer, layoutProtocol,
          layoutReviewResult, rbCodeChainNo, rbCodeChainYes, rbLawsuitNo, rbLawsuitYes);
    }
    // Converts the failing id into its full resource name, of the form package:id/entry, so the
    // message names the view by its layout id, not by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
