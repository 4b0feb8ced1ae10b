/*
 * Binds the views of the dialog_spec_all_set layout under a LinearLayout root to typed fields.
 * These are five EditTexts, six LinearLayout containers, two price labels, a tip text view, a
 * confirm view and an included header wrapped as DialogBottomCommonTitleBinding. inflate inflates
 * the layout and hands the root to bind, which checks sixteen ids in a fixed order. A binding is
 * constructed only when every lookup succeeds. Otherwise the first missing id is named in a
 * NullPointerException and no partial binding is returned.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.noober.background.view.BLTextView;

public final class DialogSpecAllSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnConfirm;

  /**
   * Each EditText is handed out as found; this class reads no text from any of them, so parsing
   * and checking entered values happen wherever these fields are used.
   */
  @NonNull
  public final EditText etMarketPrice;

  @NonNull
  public final EditText etMinBuy;

  @NonNull
  public final EditText etSellPrice;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final EditText etStockAlert;

  /**
   * Nested binding for the included title; the title's own children are found by
   * DialogBottomCommonTitleBinding, not by the lookups here.
   */
  @NonNull
  public final DialogBottomCommonTitleBinding header;

  /**
   * The binding changes no visibility or content of the LinearLayout containers; they are exposed
   * exactly as inflated.
   */
  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutPriceTitle;

  @NonNull
  public final LinearLayout llMinBuy;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final LinearLayout llStockAlert;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvSellPrice;

  /**
   * The lookup is generic, so if tv_tip were inflated as another class, the assignment in bind
   * would throw ClassCastException rather than yield null.
   */
  @NonNull
  public final BLTextView tvTip;

  private DialogSpecAllSetBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnConfirm, @NonNull EditText etMarketPrice,
      @NonNull EditText etMinBuy, @NonNull EditText etSellPrice, @NonNull EditText etStock,
      @NonNull EditText etStockAlert, @NonNull DialogBottomCommonTitleBinding header,
      @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutPriceTitle,
      @NonNull LinearLayout llMinBuy, @NonNull LinearLayout llPrice, @NonNull LinearLayout llStock,
      @NonNull LinearLayout llStockAlert, @NonNull TextView tvMarketPrice,
      @NonNull TextView tvSellPrice, @NonNull BLTextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etMarketPrice = etMarketPrice;
    this.etMinBuy = etMinBuy;
    this.etSellPrice = etSellPrice;
    this.etStock = etStock;
    this.etStockAlert = etStockAlert;
    this.header = header;
    this.layoutPrice = layoutPrice;
    this.layoutPriceTitle = layoutPriceTitle;
    this.llMinBuy = llMinBuy;
    this.llPrice = llPrice;
    this.llStock = llStock;
    this.llStockAlert = llStockAlert;
    this.tvMarketPrice = tvMarketPrice;
    this.tvSellPrice = tvSellPrice;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecAllSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecAllSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from that container; attachment happens below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_spec_all_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecAllSetBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the failed lookup. If et_stock_alert is missing, the five views
    // found before it are discarded, the message names et_stock_alert, and the header, container
    // and label lookups after it never run.
    missingId: {
      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_market_price;
      EditText etMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMarketPrice == null) {
        break missingId;
      }

      id = R.id.et_min_buy;
      EditText etMinBuy = ViewBindings.findChildViewById(rootView, id);
      if (etMinBuy == null) {
        break missingId;
      }

      id = R.id.et_sell_price;
      EditText etSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSellPrice == null) {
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

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapping runs only after the null check, so the nested bind always receives an existing
      // view.
      DialogBottomCommonTitleBinding binding_header = DialogBottomCommonTitleBinding.bind(header);

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_price_title;
      LinearLayout layoutPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceTitle == null) {
        break missingId;
      }

      id = R.id.ll_min_buy;
      LinearLayout llMinBuy = ViewBindings.findChildViewById(rootView, id);
      if (llMinBuy == null) {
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

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      BLTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order with
      // the header binding in its slot. Many share the type EditText or LinearLayout, so swapping
      // two of them would still compile but bind the wrong views.
      return new DialogSpecAllSetBinding((LinearLayout) rootView, btnConfirm, etMarketPrice,
          etMinBuy, etSellPrice, etStock, etStockAlert, binding_header, layoutPrice,
          layoutPriceTitle, llMinBuy, llPrice, llStock, llStockAlert, tvMarketPrice, tvSellPrice,
          tvTip);
    }
    // getResourceName turns the failed numeric id into a package:type/name string, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
