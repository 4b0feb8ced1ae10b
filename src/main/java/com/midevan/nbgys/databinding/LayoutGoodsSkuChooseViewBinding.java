/*
 * Binds layout_goods_sku_choose_view, whose ConstraintLayout root must contain eight children:
 * three ImageViews, an ImageFilterView, a LinearLayout, a DINTextView and two TextViews. inflate
 * creates the tree and passes the root to bind. bind resolves each child by id in the order the
 * fields are declared and builds the binding only once all eight are found. A missing child stops
 * the search at that point and raises a NullPointerException naming its id, so the later children
 * are never looked up.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class LayoutGoodsSkuChooseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSkuChoose;

  @NonNull
  public final ImageFilterView ivSkuPic;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final DINTextView tvCount;

  @NonNull
  public final TextView tvSkuId;

  @NonNull
  public final TextView tvSkuName;

  /**
   * The constructor only stores references. Instances come from bind, which has already checked
   * that every argument is non-null.
   */
  private LayoutGoodsSkuChooseViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivSkuChoose, @NonNull ImageFilterView ivSkuPic,
      @NonNull ImageView ivSub, @NonNull LinearLayout llCount, @NonNull DINTextView tvCount,
      @NonNull TextView tvSkuId, @NonNull TextView tvSkuName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSkuChoose = ivSkuChoose;
    this.ivSkuPic = ivSkuPic;
    this.ivSub = ivSub;
    this.llCount = llCount;
    this.tvCount = tvCount;
    this.tvSkuId = tvSkuId;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsSkuChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsSkuChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params without adding it. addView runs only when attachToParent is true, so that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_sku_choose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsSkuChooseViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.iv_add;
      // findChildViewById searches the root's descendants for the id and returns null instead of
      // throwing when none matches. The check below turns that null into a break.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sku_choose;
      ImageView ivSkuChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuChoose == null) {
        break missingId;
      }

      id = R.id.iv_sku_pic;
      // The generic result is cast at this assignment, so a view with this id that is not an
      // ImageFilterView fails here with ClassCastException rather than returning null.
      ImageFilterView ivSkuPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuPic == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      DINTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sku_id;
      TextView tvSkuId = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuId == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // fails with ClassCastException here, after all eight children were found.
      return new LayoutGoodsSkuChooseViewBinding((ConstraintLayout) rootView, ivAdd, ivSkuChoose,
          ivSkuPic, ivSub, llCount, tvCount, tvSkuId, tvSkuName);
    }
    // For example, if iv_sub is absent, id still holds R.id.iv_sub after the break. The message
    // names that entry, and the four lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
