/*
 * Builds the view tree for R.layout.item_combination_goods_choose and wraps it in a holder with
 * six looked-up children plus a root field. inflate creates the tree and passes its root to bind.
 * bind resolves the children by id in a fixed order. The public root field and getRoot return the
 * same ConstraintLayout, because bind fills both from the view it receives. A missing child stops
 * bind with an exception naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ItemCombinationGoodsChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class with this id is accepted here.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final ImageView ivGoodsChoose;

  @NonNull
  public final ImageView ivGoodsDelete;

  @NonNull
  public final LinearLayout layoutGoodsSku;

  /**
   * Holds the same object as rootView, so root and getRoot() can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvGoodsId;

  @NonNull
  public final MediumTextView tvGoodsName;

  /**
   * Only bind calls this, passing rootView for both the rootView and root parameters.
   */
  private ItemCombinationGoodsChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divide, @NonNull ImageView ivGoodsChoose, @NonNull ImageView ivGoodsDelete,
      @NonNull LinearLayout layoutGoodsSku, @NonNull ConstraintLayout root,
      @NonNull TextView tvGoodsId, @NonNull MediumTextView tvGoodsName) {
    this.rootView = rootView;
    this.divide = divide;
    this.ivGoodsChoose = ivGoodsChoose;
    this.ivGoodsDelete = ivGoodsDelete;
    this.layoutGoodsSku = layoutGoodsSku;
    this.root = root;
    this.tvGoodsId = tvGoodsId;
    this.tvGoodsName = tvGoodsName;
  }

  /**
   * The same instance as the public root field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent drops the root's layout_ attributes. The view stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ItemCombinationGoodsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCombinationGoodsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies LayoutParams only. The explicit addView below attaches the
    // view and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_combination_goods_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombinationGoodsChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break reports the first view that was not
      // found, and later lookups are skipped.
      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.iv_goods_choose;
      ImageView ivGoodsChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsChoose == null) {
        break missingId;
      }

      id = R.id.iv_goods_delete;
      ImageView ivGoodsDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDelete == null) {
        break missingId;
      }

      id = R.id.layout_goods_sku;
      // The result is cast to LinearLayout on assignment. A view with this id of another class
      // throws ClassCastException.
      LinearLayout layoutGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsSku == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the given view, so the root itself
      // cannot be looked up by id and is taken directly from rootView. This cast runs before the
      // last two lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException even when tv_goods_id or tv_goods_name is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_goods_id;
      TextView tvGoodsId = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsId == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      MediumTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // rootView is cast again here for the first parameter, so rootView and root refer to the
      // same object.
      return new ItemCombinationGoodsChooseBinding((ConstraintLayout) rootView, divide, ivGoodsChoose,
          ivGoodsDelete, layoutGoodsSku, root, tvGoodsId, tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
