/*
 * Holds typed references to the item_template_charge layout: a BLLinearLayout root containing a
 * checkbox, three EditTexts, two ImageViews, five LinearLayouts, four TextViews and a divider.
 * inflate builds the tree, and bind resolves each child by id in declaration order. The first
 * missing child stops the lookups, and its resource name goes into a NullPointerException. The
 * root is held twice, as rootView and as llCharge, and both are the same object. The instance
 * keeps no state beyond these final view references, so callers read and edit the inputs through
 * it directly.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.noober.background.view.BLLinearLayout;

public final class ItemTemplateChargeBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbConditionFree;

  /**
   * Typed as a plain View, so any element class under the divider id satisfies this field; only
   * its absence can fail bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etConditionCost;

  @NonNull
  public final EditText etConditionCount;

  @NonNull
  public final EditText etFreightFee;

  @NonNull
  public final ImageView ivConditionCost;

  @NonNull
  public final ImageView ivConditionCount;

  @NonNull
  public final LinearLayout layoutConditionFree;

  @NonNull
  public final LinearLayout llAddEach;

  @NonNull
  public final LinearLayout llArea;

  /**
   * Same object as rootView, assigned by casting in bind rather than by lookup.
   */
  @NonNull
  public final BLLinearLayout llCharge;

  @NonNull
  public final LinearLayout llCityFreightFee;

  @NonNull
  public final LinearLayout llFirstEach;

  @NonNull
  public final TextView tvAddEach;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFirstEach;

  private ItemTemplateChargeBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatCheckBox cbConditionFree, @NonNull View divider,
      @NonNull EditText etConditionCost, @NonNull EditText etConditionCount,
      @NonNull EditText etFreightFee, @NonNull ImageView ivConditionCost,
      @NonNull ImageView ivConditionCount, @NonNull LinearLayout layoutConditionFree,
      @NonNull LinearLayout llAddEach, @NonNull LinearLayout llArea, @NonNull BLLinearLayout llCharge,
      @NonNull LinearLayout llCityFreightFee, @NonNull LinearLayout llFirstEach,
      @NonNull TextView tvAddEach, @NonNull TextView tvArea, @NonNull TextView tvDelete,
      @NonNull TextView tvFirstEach) {
    this.rootView = rootView;
    this.cbConditionFree = cbConditionFree;
    this.divider = divider;
    this.etConditionCost = etConditionCost;
    this.etConditionCount = etConditionCount;
    this.etFreightFee = etFreightFee;
    this.ivConditionCost = ivConditionCost;
    this.ivConditionCount = ivConditionCount;
    this.layoutConditionFree = layoutConditionFree;
    this.llAddEach = llAddEach;
    this.llArea = llArea;
    this.llCharge = llCharge;
    this.llCityFreightFee = llCityFreightFee;
    this.llFirstEach = llFirstEach;
    this.tvAddEach = tvAddEach;
    this.tvArea = tvArea;
    this.tvDelete = tvDelete;
    this.tvFirstEach = tvFirstEach;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so the root gets layout params suited to that
    // parent. attachToParent true with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.item_template_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateChargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_condition_free;
      // findChildViewById is generic, so the cast to AppCompatCheckBox happens at this assignment.
      // An element of another class throws ClassCastException rather than reaching the missing-id
      // path.
      AppCompatCheckBox cbConditionFree = ViewBindings.findChildViewById(rootView, id);
      if (cbConditionFree == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_condition_cost;
      EditText etConditionCost = ViewBindings.findChildViewById(rootView, id);
      if (etConditionCost == null) {
        break missingId;
      }

      id = R.id.et_condition_count;
      EditText etConditionCount = ViewBindings.findChildViewById(rootView, id);
      if (etConditionCount == null) {
        break missingId;
      }

      id = R.id.et_freight_fee;
      EditText etFreightFee = ViewBindings.findChildViewById(rootView, id);
      if (etFreightFee == null) {
        break missingId;
      }

      id = R.id.iv_condition_cost;
      ImageView ivConditionCost = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionCost == null) {
        break missingId;
      }

      id = R.id.iv_condition_count;
      ImageView ivConditionCount = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionCount == null) {
        break missingId;
      }

      id = R.id.layout_condition_free;
      LinearLayout layoutConditionFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutConditionFree == null) {
        break missingId;
      }

      id = R.id.ll_add_each;
      LinearLayout llAddEach = ViewBindings.findChildViewById(rootView, id);
      if (llAddEach == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, never rootView itself, so
      // llCharge is taken by casting. This step leaves id as ll_area, and the next step
      // immediately overwrites it, so a later failure still reports the right view. For example, a
      // missing ll_city_freight_fee yields a message ending in "id/ll_city_freight_fee".
      BLLinearLayout llCharge = (BLLinearLayout) rootView;

      id = R.id.ll_city_freight_fee;
      LinearLayout llCityFreightFee = ViewBindings.findChildViewById(rootView, id);
      if (llCityFreightFee == null) {
        break missingId;
      }

      id = R.id.ll_first_each;
      LinearLayout llFirstEach = ViewBindings.findChildViewById(rootView, id);
      if (llFirstEach == null) {
        break missingId;
      }

      id = R.id.tv_add_each;
      TextView tvAddEach = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEach == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_first_each;
      TextView tvFirstEach = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstEach == null) {
        break missingId;
      }

      // This line is reached only when all sixteen child lookups returned non-null views, so every
      // field is set. The cast requires the root to be a BLLinearLayout.
      return new ItemTemplateChargeBinding((BLLinearLayout) rootView, cbConditionFree, divider,
          etConditionCost, etConditionCount, etFreightFee, ivConditionCost, ivConditionCount,
          layoutConditionFree, llAddEach, llArea, llCharge, llCityFreightFee, llFirstEach,
          tvAddEach, tvArea, tvDelete, tvFirstEach);
    }
    // id is the id of the first lookup that returned null, in declaration order. If several views
    // are absent, only the earliest one in the sequence is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
