/*
 * Binds the item_rights_goods_choose layout to typed fields: the ConstraintLayout root, the
 * iv_choose image and the layout_goods subtree. The subtree gets the same
 * LayoutRightsCardGoodsBinding used for nested goods layouts. inflate builds the views and passes
 * them to bind. bind checks iv_choose and then layout_goods, and throws, naming the first one not
 * found.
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

public final class ItemRightsGoodsChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  /**
   * The included layout's own views are reached through this nested binding.
   */
  @NonNull
  public final LayoutRightsCardGoodsBinding layoutGoods;

  private ItemRightsGoodsChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChoose, @NonNull LayoutRightsCardGoodsBinding layoutGoods) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.layoutGoods = layoutGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightsGoodsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightsGoodsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand only when asked. A null parent together
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_rights_goods_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightsGoodsChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a break happens the message below names exactly
    // the view that was missing.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.layout_goods;
      View layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }
      // The nested bind can throw on its own if a child of the included layout is missing.
      LayoutRightsCardGoodsBinding binding_layoutGoods = LayoutRightsCardGoodsBinding.bind(layoutGoods);

      return new ItemRightsGoodsChooseBinding((ConstraintLayout) rootView, ivChoose,
          binding_layoutGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
