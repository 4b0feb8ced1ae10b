/*
 * Binds the item_package layout: a ConstraintLayout root with a GridLayout named glGoods, an
 * ImageView named ivMore and three TextViews for delivery info, goods count and package name.
 * inflate builds the tree, bind finds each child by id in declaration order and throws naming the
 * first one absent, and the private constructor stores the results in final fields.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the platform android.widget.GridLayout, so the layout element with id gl_goods must
   * be that class or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final GridLayout glGoods;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvPackageName;

  /**
   * Private; bind supplies all five children after each has been found under rootView.
   */
  private ItemPackageBinding(@NonNull ConstraintLayout rootView, @NonNull GridLayout glGoods,
      @NonNull ImageView ivMore, @NonNull TextView tvDeliveryInfo, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvPackageName) {
    this.rootView = rootView;
    this.glGoods = glGoods;
    this.ivMore = ivMore;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvGoodsCount = tvGoodsCount;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes the parent with attach false so that LayoutParams are built for it. addView
   * then attaches the root when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id at the failing view. For example, if only
    // iv_more is missing, id is R.id.iv_more at the break and gl_goods has already been found.
    missingId: {
      id = R.id.gl_goods;
      GridLayout glGoods = ViewBindings.findChildViewById(rootView, id);
      if (glGoods == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_delivery_info;
      TextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; it is reached only after
      // every child was found.
      return new ItemPackageBinding((ConstraintLayout) rootView, glGoods, ivMore, tvDeliveryInfo,
          tvGoodsCount, tvPackageName);
    }
    // Reached only through a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
