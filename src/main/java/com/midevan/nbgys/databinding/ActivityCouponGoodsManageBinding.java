/*
 * Gives typed, non-null access to the five required child views of the
 * activity_coupon_goods_manage layout, whose root is a ConstraintLayout. inflate builds the tree
 * and passes its root to bind. bind looks up each child by id in field order, throws on the first
 * one missing, and otherwise hands all of them to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ActivityCouponGoodsManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddGoods;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView btnSelAll;

  @NonNull
  public final RecyclerView goodsRv;

  /**
   * manageRoot is a nested ConstraintLayout found by R.id.manage_root below the root, so it is a
   * different object from rootView, which bind takes from its argument by a cast.
   */
  @NonNull
  public final ConstraintLayout manageRoot;

  private ActivityCouponGoodsManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddGoods, @NonNull TextView btnDelete, @NonNull ImageView btnSelAll,
      @NonNull RecyclerView goodsRv, @NonNull ConstraintLayout manageRoot) {
    this.rootView = rootView;
    this.btnAddGoods = btnAddGoods;
    this.btnDelete = btnDelete;
    this.btnSelAll = btnSelAll;
    this.goodsRv = goodsRv;
    this.manageRoot = manageRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with attachToRoot false, so bind always receives
    // the layout root rather than the parent; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_coupon_goods_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponGoodsManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the block is left early, id keeps the last id tried; for example, if goods_rv is absent,
    // the three lookups before it succeeded and the message names goods_rv.
    missingId: {
      id = R.id.btn_add_goods;
      TextView btnAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGoods == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_sel_all;
      ImageView btnSelAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelAll == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.manage_root;
      ConstraintLayout manageRoot = ViewBindings.findChildViewById(rootView, id);
      if (manageRoot == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, even when
      // all five children were found.
      return new ActivityCouponGoodsManageBinding((ConstraintLayout) rootView, btnAddGoods,
          btnDelete, btnSelAll, goodsRv, manageRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
