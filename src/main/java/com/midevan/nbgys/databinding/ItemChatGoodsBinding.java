/*
 * Builds the view tree for R.layout.item_chat_goods and wraps it in a holder that exposes five
 * named children as final public fields. The single-argument inflate delegates to the
 * three-argument inflate. That inflates the layout, optionally attaches it, and passes the root to
 * bind. bind resolves each child by id and hands the views to the private constructor. The holder
 * keeps no other state, so its views stay valid only as long as the caller keeps the tree.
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

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ItemChatGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final MediumTextView tvSend;

  @NonNull
  public final TextView tvSku;

  /**
   * Only bind calls this, so every instance holds views that were all found. The fields are set
   * once and never reassigned.
   */
  private ItemChatGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice, @NonNull MediumTextView tvSend,
      @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvSku = tvSku;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast in bind, so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater drops the root element's layout_ attributes. The view
   * gets default params when it is later added to a container.
   */
  @NonNull
  public static ItemChatGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and the explicit
    // addView below does the attaching. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one. On the first null, the
      // break leaves id holding exactly that view's id. With iv_goods found but tv_goods_name
      // absent, the error names tv_goods_name.
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      // The found view is cast to the local's declared type. A view with this id but a different
      // class therefore throws ClassCastException instead of taking the missing-view path.
      MediumTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemChatGoodsBinding((ConstraintLayout) rootView, ivGoods, tvGoodsName, tvPrice,
          tvSend, tvSku);
    }
    // getResourceName gives a name such as "com.midevan.nbgys:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull contract, so it never returns null to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
