/*
 * Binds the dialog_pluck_price_stock_set layout: a LinearLayout root with a commit button, price
 * and stock EditTexts, an included title header, grouping containers, a TimeModelView and two
 * price TextViews. inflate builds the view tree and hands the root to bind. bind resolves nine
 * child IDs in a fixed order, wrapping the header in its own binding along the way, and throws on
 * the first ID it cannot find. The fields are final and set once, so a binding stays tied to the
 * view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.addgoods.view.TimeModelView;

public final class DialogPluckPriceStockSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnCommit;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etStock;

  /**
   * Typed wrapper around the included header view rather than the raw View; its inner views are
   * resolved by DialogBottomCommonTitleBinding.bind.
   */
  @NonNull
  public final DialogBottomCommonTitleBinding header;

  @NonNull
  public final ConstraintLayout layoutPriceStock;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * findChildViewById returns through a generic type, so a view of another class under time_model
   * would throw ClassCastException when assigned in bind.
   */
  @NonNull
  public final TimeModelView timeModel;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvSellPrice;

  private DialogPluckPriceStockSetBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnCommit, @NonNull EditText etPrice, @NonNull EditText etStock,
      @NonNull DialogBottomCommonTitleBinding header, @NonNull ConstraintLayout layoutPriceStock,
      @NonNull LinearLayout llPrice, @NonNull TimeModelView timeModel,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvSellPrice) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etPrice = etPrice;
    this.etStock = etStock;
    this.header = header;
    this.layoutPriceStock = layoutPriceStock;
    this.llPrice = llPrice;
    this.timeModel = timeModel;
    this.tvMarketPrice = tvMarketPrice;
    this.tvSellPrice = tvSellPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPluckPriceStockSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPluckPriceStockSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attachToParent true then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_pluck_price_stock_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPluckPriceStockSetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_commit;
      MediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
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

      // The nested binding is built right after the header is found, before layout_price_stock and
      // the later IDs are tried.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      DialogBottomCommonTitleBinding binding_header = DialogBottomCommonTitleBinding.bind(header);

      id = R.id.layout_price_stock;
      ConstraintLayout layoutPriceStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceStock == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.time_model;
      TimeModelView timeModel = ViewBindings.findChildViewById(rootView, id);
      if (timeModel == null) {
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

      // Reached only when all nine lookups succeed; the root must be a LinearLayout for the cast.
      return new DialogPluckPriceStockSetBinding((LinearLayout) rootView, btnCommit, etPrice,
          etStock, binding_header, layoutPriceStock, llPrice, timeModel, tvMarketPrice,
          tvSellPrice);
    }
    // id still holds the failed lookup, so a missing tv_sell_price, for example, produces a
    // message ending in its id/tv_sell_price resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
