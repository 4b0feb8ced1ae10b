/*
 * Binds the dialog_prom_all_set layout: a LinearLayout root with cancel and confirm buttons, and
 * four EditTexts for price, stock, added stock and stock alert. It also holds an included title
 * header, four LinearLayoutCompat containers and four LinearLayout containers. inflate inflates
 * the layout and delegates to bind, which resolves fifteen child IDs one after another and builds
 * the binding only if every one is found. The first missing ID in lookup order is named in the
 * thrown NullPointerException, and the IDs after it are never tried.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class DialogPromAllSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnCancel;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final EditText etAddStock;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final EditText etStockAlert;

  /**
   * Nested binding for the included header view, typed so that callers reach the header's children
   * through it rather than by ID.
   */
  @NonNull
  public final DialogBottomCommonTitleBinding header;

  /**
   * These four LinearLayoutCompat fields and the four LinearLayout fields after them are
   * independent lookups; bind does not check how they nest or how they relate to the EditTexts.
   */
  @NonNull
  public final LinearLayoutCompat layoutPriceInput;

  @NonNull
  public final LinearLayoutCompat layoutStockAddInput;

  @NonNull
  public final LinearLayoutCompat layoutStockAlertInput;

  @NonNull
  public final LinearLayoutCompat layoutStockInput;

  @NonNull
  public final LinearLayout llAddStock;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final LinearLayout llStockAlert;

  /**
   * Every argument arrives already non-null from bind. The parameter order must match the call at
   * the end of bind exactly, because several parameters share a type and a swap would still
   * compile.
   */
  private DialogPromAllSetBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnCancel, @NonNull MediumTextView btnConfirm,
      @NonNull EditText etAddStock, @NonNull EditText etPrice, @NonNull EditText etStock,
      @NonNull EditText etStockAlert, @NonNull DialogBottomCommonTitleBinding header,
      @NonNull LinearLayoutCompat layoutPriceInput,
      @NonNull LinearLayoutCompat layoutStockAddInput,
      @NonNull LinearLayoutCompat layoutStockAlertInput,
      @NonNull LinearLayoutCompat layoutStockInput, @NonNull LinearLayout llAddStock,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llStock,
      @NonNull LinearLayout llStockAlert) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etAddStock = etAddStock;
    this.etPrice = etPrice;
    this.etStock = etStock;
    this.etStockAlert = etStockAlert;
    this.header = header;
    this.layoutPriceInput = layoutPriceInput;
    this.layoutStockAddInput = layoutStockAddInput;
    this.layoutStockAlertInput = layoutStockAlertInput;
    this.layoutStockInput = layoutStockInput;
    this.llAddStock = llAddStock;
    this.llPrice = llPrice;
    this.llStock = llStock;
    this.llStockAlert = llStockAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromAllSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromAllSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_prom_all_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromAllSetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block with id set to that lookup's ID; completing
    // all fifteen lookups returns from inside the block.
    missingId: {
      id = R.id.btn_cancel;
      MediumTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_add_stock;
      EditText etAddStock = ViewBindings.findChildViewById(rootView, id);
      if (etAddStock == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_stock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.et_stock_alert;
      EditText etStockAlert = ViewBindings.findChildViewById(rootView, id);
      if (etStockAlert == null) {
        break missingId;
      }

      // The header lookup sits between the EditTexts and the containers. A missing header is
      // therefore reported ahead of any missing container, and its nested binding is built before
      // the containers are searched.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      DialogBottomCommonTitleBinding binding_header = DialogBottomCommonTitleBinding.bind(header);

      id = R.id.layout_price_input;
      LinearLayoutCompat layoutPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceInput == null) {
        break missingId;
      }

      id = R.id.layout_stock_add_input;
      LinearLayoutCompat layoutStockAddInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockAddInput == null) {
        break missingId;
      }

      id = R.id.layout_stock_alert_input;
      LinearLayoutCompat layoutStockAlertInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockAlertInput == null) {
        break missingId;
      }

      id = R.id.layout_stock_input;
      LinearLayoutCompat layoutStockInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockInput == null) {
        break missingId;
      }

      id = R.id.ll_add_stock;
      LinearLayout llAddStock = ViewBindings.findChildViewById(rootView, id);
      if (llAddStock == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      LinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.ll_stock_alert;
      LinearLayout llStockAlert = ViewBindings.findChildViewById(rootView, id);
      if (llStockAlert == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new DialogPromAllSetBinding((LinearLayout) rootView, btnCancel, btnConfirm, etAddStock,
          etPrice, etStock, etStockAlert, binding_header, layoutPriceInput, layoutStockAddInput,
          layoutStockAlertInput, layoutStockInput, llAddStock, llPrice, llStock, llStockAlert);
    }
    // Example: if et_price and ll_stock are both absent, the lookups stop at et_price, so only its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
