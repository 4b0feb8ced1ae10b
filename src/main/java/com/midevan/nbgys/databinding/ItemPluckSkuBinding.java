/*
 * Wraps the item_pluck_sku layout, whose LinearLayoutCompat root holds two EditTexts, a
 * LinearLayout and a MediumTextView. Building an instance always runs through bind, either
 * directly or after inflate creates the tree. bind resolves each child by id and stops at the
 * first gap with an exception. Otherwise it hands all four views to the private constructor, which
 * stores them for callers to read.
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

public final class ItemPluckSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etSellPrice;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final MediumTextView tvSpec;

  /**
   * Private, so instances only come from bind, and bind passes the constructor nothing but views
   * it has checked for null.
   */
  private ItemPluckSkuBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etSellPrice,
      @NonNull EditText etStock, @NonNull LinearLayout llPrice, @NonNull MediumTextView tvSpec) {
    this.rootView = rootView;
    this.etSellPrice = etSellPrice;
    this.etStock = etStock;
    this.llPrice = llPrice;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPluckSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPluckSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true the root is added to
    // parent explicitly, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_pluck_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPluckSkuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks et_sell_price, et_stock, ll_price and tv_spec in that order. The break leaves id at
    // the first one not found.
    missingId: {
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

      id = R.id.tv_spec;
      MediumTextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat. A different root class throws
      // ClassCastException at this cast.
      return new ItemPluckSkuBinding((LinearLayoutCompat) rootView, etSellPrice, etStock, llPrice,
          tvSpec);
    }
    // Converts the id that stopped the lookup into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
