/*
 * Binds the views of the fragment_pluck_price_stock_set layout, two MediumTextViews, two EditTexts
 * and two LinearLayouts, to public fields under a LinearLayoutCompat root. Inflation always goes
 * through bind, which checks all six ids before building the instance. A failed lookup ends in a
 * NullPointerException that carries the resource name of the first id not found.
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

public final class FragmentPluckPriceStockSetBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayoutCompat; getRoot returns this object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextView btnNext;

  @NonNull
  public final MediumTextView btnPre;

  @NonNull
  public final EditText etSellPrice;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llStock;

  private FragmentPluckPriceStockSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextView btnNext, @NonNull MediumTextView btnPre, @NonNull EditText etSellPrice,
      @NonNull EditText etStock, @NonNull LinearLayout llPrice, @NonNull LinearLayout llStock) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.etSellPrice = etSellPrice;
    this.etStock = etStock;
    this.llPrice = llPrice;
    this.llStock = llStock;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the returned root is attached to nothing.
   */
  @NonNull
  public static FragmentPluckPriceStockSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. When it is
   * false, the parent only informs inflation and is left unchanged.
   */
  @NonNull
  public static FragmentPluckPriceStockSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pluck_price_stock_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPluckPriceStockSetBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that the throw below can report it. Lookups stop at the
    // first null, in the order btn_next, btn_pre, et_sell_price, et_stock, ll_price, ll_stock.
    int id;
    missingId: {
      id = R.id.btn_next;
      MediumTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      MediumTextView btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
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

      // Runs only after all six views were found; a root of any other type than LinearLayoutCompat
      // fails this cast.
      return new FragmentPluckPriceStockSetBinding((LinearLayoutCompat) rootView, btnNext, btnPre,
          etSellPrice, etStock, llPrice, llStock);
    }
    // Here id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
