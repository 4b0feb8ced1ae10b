/*
 * Builds the view tree for R.layout.item_combination_goods_attr and wraps it in a holder exposing
 * one image view and two text views. inflate creates the tree and hands its root to bind. bind
 * fetches the three children by id in order and builds the holder only when all are found. The
 * instance keeps nothing besides these references and the root.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemCombinationGoodsAttrBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSku;

  /**
   * bind is the only caller, and it passes views only after all three are found.
   */
  private ItemCombinationGoodsAttrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSku) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSku = tvGoodsSku;
  }

  /**
   * The covariant return type lets callers use the root as a ConstraintLayout directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets default LayoutParams only when it is added
   * somewhere.
   */
  @NonNull
  public static ItemCombinationGoodsAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCombinationGoodsAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns this layout's root for bind. The addView
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_combination_goods_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombinationGoodsAttrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup overwrites id first, so the break reports the first missing view. If iv_right
      // and tv_goods_name exist but tv_goods_sku does not, id ends as R.id.tv_goods_sku.
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      // Assignment casts the lookup result to TextView. A view of another class with this id
      // throws ClassCastException.
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ItemCombinationGoodsAttrBinding((ConstraintLayout) rootView, ivRight, tvGoodsName,
          tvGoodsSku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, "Missing required view with ID:
    // com.midevan.nbgys:id/tv_goods_sku".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
