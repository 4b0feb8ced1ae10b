/*
 * Binds one inflated item_goods_property_date layout, exposing its root LinearLayout and four
 * descendant views. Both inflate overloads pass through bind, which builds the instance only when
 * all four are found and otherwise throws naming the first absent id.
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

public final class ItemGoodsPropertyDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChooseDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvStartDate;

  private ItemGoodsPropertyDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChooseDate, @NonNull TextView tvEndDate,
      @NonNull TextView tvPropertyName, @NonNull TextView tvStartDate) {
    // getRoot returns this same object, the view handed to bind cast to LinearLayout.
    this.rootView = rootView;
    this.llChooseDate = llChooseDate;
    this.tvEndDate = tvEndDate;
    this.tvPropertyName = tvPropertyName;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsPropertyDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsPropertyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, attaching happens only through addView when asked, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_property_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsPropertyDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Assigned before the lookup so that a break leaves id naming this view. The camelCase ids
      // here must match the layout exactly.
      id = R.id.ll_chooseDate;
      LinearLayout llChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (llChooseDate == null) {
        break missingId;
      }

      id = R.id.tv_endDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_propertyName;
      TextView tvPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyName == null) {
        break missingId;
      }

      id = R.id.tv_startDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemGoodsPropertyDateBinding((LinearLayout) rootView, llChooseDate, tvEndDate,
          tvPropertyName, tvStartDate);
    }
    // Example: if tv_startDate is absent, id still holds R.id.tv_startDate, and the message ends
    // with id/tv_startDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
