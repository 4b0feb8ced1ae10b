/*
 * Wraps the item_homestay_order_pay_detail layout: a LinearLayout root with three TextViews held
 * in final fields. inflate creates the layout and passes it to bind, and bind also works on an
 * existing root. Children are looked up in a fixed order, and the first absent one aborts with an
 * exception naming its id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemHomestayOrderPayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this; the three TextView arguments share one type, so their order must follow
   * tvMarketPrice, tvSkuName, tvValue or the fields point at the wrong views.
   */
  private ItemHomestayOrderPayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvSkuName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvMarketPrice = tvMarketPrice;
    this.tvSkuName = tvSkuName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestayOrderPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is left unattached with no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestayOrderPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView yourself means that attachToParent set to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_homestay_order_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestayOrderPayDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id left in id.
    int id;
    missingId: {
      // Order is tv_market_price, tv_sku_name, tv_value; with several missing, the earliest of
      // these is reported.
      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemHomestayOrderPayDetailBinding((LinearLayout) rootView, tvMarketPrice,
          tvSkuName, tvValue);
    }
    // Example: a layout with only tv_value absent clears the first two checks and reports
    // tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
