/*
 * Gives typed access to the views of the activity_setting_wholesale layout, whose root is a
 * NestedScrollView. inflate creates the tree and hands it to bind, and bind can also take a tree
 * that is already inflated. bind searches for seven child views in a fixed order, then either
 * builds the binding with all of them or throws naming the first one it could not find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.nbgys.R;

public final class ActivitySettingWholesaleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView imageGoods;

  @NonNull
  public final LinearLayout llSpecRoot;

  @NonNull
  public final TextView tvAddSpec;

  @NonNull
  public final TextView tvGoodsId;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSubmit;

  private ActivitySettingWholesaleBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView imageGoods, @NonNull LinearLayout llSpecRoot,
      @NonNull TextView tvAddSpec, @NonNull TextView tvGoodsId, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.llSpecRoot = llSpecRoot;
    this.tvAddSpec = tvAddSpec;
    this.tvGoodsId = tvGoodsId;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingWholesaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingWholesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the addView below; that
    // call needs a non-null parent, and passing null with attachToParent true fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_wholesale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingWholesaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_goods;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      ShapeableImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.ll_specRoot;
      LinearLayout llSpecRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSpecRoot == null) {
        break missingId;
      }

      id = R.id.tv_AddSpec;
      TextView tvAddSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSpec == null) {
        break missingId;
      }

      id = R.id.tv_goodsId;
      TextView tvGoodsId = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsId == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the root is a NestedScrollView.
      return new ActivitySettingWholesaleBinding((NestedScrollView) rootView, imageGoods,
          llSpecRoot, tvAddSpec, tvGoodsId, tvGoodsName, tvGoodsPrice, tvSubmit);
    }
    // id still holds the value set by the step that broke out, so the name reported is that of the
    // first missing view; for example, tv_goodsId is named when it and every later view are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
