/*
 * Turns the express-template edit layout into one object with a LinearLayout root behind getRoot
 * and fields for nine views. These include a save button, the template name input, the
 * charging-type and free-area rows with their TextViews, a NestedScrollView and a RecyclerView for
 * charges. Callers either inflate R.layout.activity_express_template_edit or pass an existing tree
 * to bind. bind resolves the nine ids in order and throws a NullPointerException naming the first
 * one missing, so every field of a created binding is non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ActivityExpressTemplateEditBinding implements ViewBinding {
  /**
   * The root LinearLayout from bind. It is private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnSave;

  @NonNull
  public final EditText etTemplateName;

  @NonNull
  public final ImageView ivChargingType;

  @NonNull
  public final LinearLayout llChargingType;

  @NonNull
  public final LinearLayout llFreeArea;

  @NonNull
  public final RecyclerView rvCharge;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvChargingType;

  @NonNull
  public final TextView tvFreeArea;

  /**
   * Only bind calls this, after all nine lookups have returned views.
   */
  private ActivityExpressTemplateEditBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnSave, @NonNull EditText etTemplateName,
      @NonNull ImageView ivChargingType, @NonNull LinearLayout llChargingType,
      @NonNull LinearLayout llFreeArea, @NonNull RecyclerView rvCharge,
      @NonNull NestedScrollView scroll, @NonNull TextView tvChargingType,
      @NonNull TextView tvFreeArea) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etTemplateName = etTemplateName;
    this.ivChargingType = ivChargingType;
    this.llChargingType = llChargingType;
    this.llFreeArea = llFreeArea;
    this.rvCharge = rvCharge;
    this.scroll = scroll;
    this.tvChargingType = tvChargingType;
    this.tvFreeArea = tvFreeArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and without attaching it. The caller receives the unattached
   * root through getRoot.
   */
  @NonNull
  public static ActivityExpressTemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root. The parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.activity_express_template_edit, parent, false);
    // Attaching is done manually. With attachToParent true, parent must not be null, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressTemplateEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups search every view below the root, not only its direct children, so views nested
    // inside scroll are found too. The order follows the fields: if both rv_charge and
    // tv_free_area are missing, rv_charge is reported.
    missingId: {
      id = R.id.btn_save;
      MediumTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_template_name;
      EditText etTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (etTemplateName == null) {
        break missingId;
      }

      id = R.id.iv_charging_type;
      ImageView ivChargingType = ViewBindings.findChildViewById(rootView, id);
      if (ivChargingType == null) {
        break missingId;
      }

      id = R.id.ll_charging_type;
      LinearLayout llChargingType = ViewBindings.findChildViewById(rootView, id);
      if (llChargingType == null) {
        break missingId;
      }

      id = R.id.ll_free_area;
      LinearLayout llFreeArea = ViewBindings.findChildViewById(rootView, id);
      if (llFreeArea == null) {
        break missingId;
      }

      id = R.id.rv_charge;
      RecyclerView rvCharge = ViewBindings.findChildViewById(rootView, id);
      if (rvCharge == null) {
        break missingId;
      }

      // scroll is looked up by id like the others. It is a child of the root, not the root itself.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_charging_type;
      TextView tvChargingType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingType == null) {
        break missingId;
      }

      id = R.id.tv_free_area;
      TextView tvFreeArea = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // nine children were found.
      return new ActivityExpressTemplateEditBinding((LinearLayout) rootView, btnSave, etTemplateName,
          ivChargingType, llChargingType, llFreeArea, rvCharge, scroll, tvChargingType, tvFreeArea);
    }
    // Converts the id left by the failed lookup into its resource name, of the form
    // package:id/entry, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
