/*
 * Binds item_goods_brand, a ConstraintLayout holding a Barrier, two brand images, three icon
 * ImageViews and two TextViews. The field named root is the same object as the layout root. Both
 * inflate overloads end in bind, which resolves each child by id in declaration order and throws
 * at the first one absent. A returned holder therefore has all nine public fields non-null, with
 * root and getRoot returning the same view.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemGoodsBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageFilterView ivBrand;

  @NonNull
  public final ImageFilterView ivBrandUnable;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivUnable;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMustAuth;

  private ItemGoodsBrandBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageFilterView ivBrand, @NonNull ImageFilterView ivBrandUnable,
      @NonNull ImageView ivChoose, @NonNull ImageView ivEdit, @NonNull ImageView ivUnable,
      @NonNull ConstraintLayout root, @NonNull TextView tvLabel, @NonNull TextView tvMustAuth) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivBrand = ivBrand;
    this.ivBrandUnable = ivBrandUnable;
    this.ivChoose = ivChoose;
    this.ivEdit = ivEdit;
    this.ivUnable = ivUnable;
    this.root = root;
    this.tvLabel = tvLabel;
    this.tvMustAuth = tvMustAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent only on request. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_goods_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBrandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The Barrier is a constraint helper, but it is still a view with an id here. If it is
      // absent, bind fails just like for a visible child.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Each lookup reassigns id first, so after any break, id names the view that was not found.
      id = R.id.iv_brand;
      ImageFilterView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_brand_unable;
      ImageFilterView ivBrandUnable = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandUnable == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_unable;
      ImageView ivUnable = ViewBindings.findChildViewById(rootView, id);
      if (ivUnable == null) {
        break missingId;
      }

      // root is the layout root itself, not a child lookup, so it can never be missing. Because
      // this cast runs before the last two lookups, a non-ConstraintLayout root throws
      // ClassCastException here even when tv_label is also absent.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // tv_must_auth is checked last, so it is reported only when every earlier id was found.
      id = R.id.tv_must_auth;
      TextView tvMustAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvMustAuth == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as the public root field.
      return new ItemGoodsBrandBinding((ConstraintLayout) rootView, barrier, ivBrand, ivBrandUnable,
          ivChoose, ivEdit, ivUnable, root, tvLabel, tvMustAuth);
    }
    // Turns the failing id into its resource name, such as one ending in id/iv_edit, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
