/*
 * Binds the item_add_goods_brand_view layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up the image child and the text child by id
 * and stores them with the root. bind can also be used alone on a view inflated elsewhere. It
 * fails with a NullPointerException naming the first id it cannot find, so a returned binding
 * never holds a null view.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.nbgys.R;
import com.noober.background.view.BLLinearLayout;

public final class ItemAddGoodsBrandViewBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivBrand;

  @NonNull
  public final TextView tvBrand;

  private ItemAddGoodsBrandViewBinding(@NonNull BLLinearLayout rootView,
      @NonNull ShapeableImageView ivBrand, @NonNull TextView tvBrand) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.tvBrand = tvBrand;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGoodsBrandViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_width and layout_height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGoodsBrandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater create LayoutParams of parent's
    // type. addView then attaches the view with those params. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_add_goods_brand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGoodsBrandViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_brand;
      ShapeableImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      return new ItemAddGoodsBrandViewBinding((BLLinearLayout) rootView, ivBrand, tvBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
