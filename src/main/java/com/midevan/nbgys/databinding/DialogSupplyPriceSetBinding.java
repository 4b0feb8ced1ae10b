/*
 * Turns the dialog_supply_price_set layout into typed fields under a LinearLayout root. The fields
 * cover a RadioGroup with two RadioButtons, price and commission EditTexts with their LinearLayout
 * rows, a calculated-price TextView, a confirm button, and an included header. inflate builds the
 * tree and passes the root to bind. bind looks up each id, wraps the included header in its own
 * DialogBottomCommonTitleBinding, and builds this binding only once every view is found. No
 * listeners or values are set here; the class only exposes the views.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class DialogSupplyPriceSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final EditText etCommission;

  @NonNull
  public final EditText etPrice;

  /**
   * A nested binding rather than a View: the included layout's children are reached through
   * header's fields, and its root through header.getRoot().
   */
  @NonNull
  public final DialogBottomCommonTitleBinding header;

  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RadioButton rbCommissionSet;

  @NonNull
  public final RadioButton rbDirectSet;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvCalcPrice;

  /**
   * Private so that the only route in is bind, where every argument has already been checked for
   * null.
   */
  private DialogSupplyPriceSetBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnConfirm, @NonNull EditText etCommission,
      @NonNull EditText etPrice, @NonNull DialogBottomCommonTitleBinding header,
      @NonNull LinearLayout llCommission, @NonNull LinearLayout llPrice,
      @NonNull RadioButton rbCommissionSet, @NonNull RadioButton rbDirectSet,
      @NonNull RadioGroup rgType, @NonNull TextView tvCalcPrice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCommission = etCommission;
    this.etPrice = etPrice;
    this.header = header;
    this.llCommission = llCommission;
    this.llPrice = llPrice;
    this.rbCommissionSet = rbCommissionSet;
    this.rbDirectSet = rbDirectSet;
    this.rgType = rgType;
    this.tvCalcPrice = tvCalcPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupplyPriceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupplyPriceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.dialog_supply_price_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupplyPriceSetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_commission;
      EditText etCommission = ViewBindings.findChildViewById(rootView, id);
      if (etCommission == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is the root of an included layout, whose class is
      // fixed by that layout rather than by this one.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always gets a real view. It runs
      // before the remaining six lookups, so if one of those fails, this nested binding is simply
      // dropped and the throw names the later id.
      DialogBottomCommonTitleBinding headerBinding = DialogBottomCommonTitleBinding.bind(header);

      id = R.id.ll_commission;
      LinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rb_commission_set;
      RadioButton rbCommissionSet = ViewBindings.findChildViewById(rootView, id);
      if (rbCommissionSet == null) {
        break missingId;
      }

      id = R.id.rb_direct_set;
      RadioButton rbDirectSet = ViewBindings.findChildViewById(rootView, id);
      if (rbDirectSet == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_calc_price;
      TextView tvCalcPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcPrice == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root class makes this cast throw even though
      // every child was found.
      return new DialogSupplyPriceSetBinding((LinearLayout) rootView, btnConfirm, etCommission,
          etPrice, headerBinding, llCommission, llPrice, rbCommissionSet, rbDirectSet, rgType,
          tvCalcPrice);
    }
    // The message carries the resource name, such as package:id/rg_type, rather than the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
