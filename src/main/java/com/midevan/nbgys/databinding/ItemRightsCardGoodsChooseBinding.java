/*
 * Binds the item_rights_card_goods_choose layout to typed fields: the ConstraintLayout root, the
 * iv_delete image and the layout_goods subtree, which gets its own LayoutRightsCardGoodsBinding.
 * Both inflate overloads end in bind. bind looks up each child by ID in a fixed order and either
 * builds the binding or throws, naming the first ID it could not find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemRightsCardGoodsChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LayoutRightsCardGoodsBinding layoutGoods;

  private ItemRightsCardGoodsChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull LayoutRightsCardGoodsBinding layoutGoods) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.layoutGoods = layoutGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightsCardGoodsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightsCardGoodsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the method always returns the
    // layout's own root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_rights_card_goods_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightsCardGoodsChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // missing ID. For example, if iv_delete is found but layout_goods is not, id ends as
    // R.id.layout_goods.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout_goods;
      View layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }
      // The nested bind does its own checks and can throw for a child missing inside the included
      // layout.
      LayoutRightsCardGoodsBinding binding_layoutGoods = LayoutRightsCardGoodsBinding.bind(layoutGoods);

      return new ItemRightsCardGoodsChooseBinding((ConstraintLayout) rootView, ivDelete,
          binding_layoutGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
