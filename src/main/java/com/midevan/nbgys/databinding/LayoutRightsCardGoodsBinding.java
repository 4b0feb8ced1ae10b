/*
 * Gives typed access to the five child views of the layout_rights_card_goods tree, whose root is a
 * ConstraintLayout: an image view and four text views, one of them a MediumTextView. inflate
 * creates the tree and bind resolves each child by id, throwing with the first missing id's name
 * instead of returning a partial binding.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class LayoutRightsCardGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivGoods;

  @NonNull
  public final TextView tvGoodsId;

  @NonNull
  public final MediumTextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Only bind calls this, once all five lookups have returned views.
   */
  private LayoutRightsCardGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivGoods, @NonNull TextView tvGoodsId,
      @NonNull MediumTextView tvGoodsName, @NonNull TextView tvGoodsStatus,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsId = tvGoodsId;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightsCardGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightsCardGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, since inflating with attach set returns the parent
    // rather than this layout's root.
    View root = inflater.inflate(R.layout.layout_rights_card_goods, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightsCardGoodsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // id tracks the current lookup, so a break leaves the failing id in it; with both iv_goods and
    // tv_store_name absent, iv_goods is reported, being searched first.
    missingId: {
      id = R.id.iv_goods;
      ImageFilterView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_id;
      TextView tvGoodsId = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsId == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      // Cast to MediumTextView on assignment, so a different widget under this id throws
      // ClassCastException.
      MediumTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      TextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after every
      // child lookup has succeeded.
      return new LayoutRightsCardGoodsBinding((ConstraintLayout) rootView, ivGoods, tvGoodsId,
          tvGoodsName, tvGoodsStatus, tvStoreName);
    }
    // The full resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
