/*
 * Binds the item_day layout, whose root is a LinearLayout, to an ImageView and three TextViews
 * found by id. The root itself is also exposed under the name itemDay. inflate creates the tree
 * and can attach it before bind checks every child. The first absent id ends bind with a
 * NullPointerException naming it.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout itemDay;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  private ItemDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemDay,
      @NonNull ImageView ivDot, @NonNull TextView tvDay, @NonNull TextView tvPrice,
      @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.itemDay = itemDay;
    this.ivDot = ivDot;
    this.tvDay = tvDay;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params only; addView attaches afterwards. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing id can be reported.
      LinearLayout itemDay = (LinearLayout) rootView;

      // Lookups follow field order: iv_dot, tv_day, tv_price, tv_stock. With tv_day and tv_stock
      // both absent, only tv_day is named.
      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // itemDay and the root argument are the same reference, cast twice.
      return new ItemDayBinding((LinearLayout) rootView, itemDay, ivDot, tvDay, tvPrice, tvStock);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
