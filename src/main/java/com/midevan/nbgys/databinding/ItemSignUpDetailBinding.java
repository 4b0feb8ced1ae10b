/*
 * Binds the item_sign_up_detail layout, a ConstraintLayout root with a sign-up button, goods
 * image, name, price, stock and unit texts. Either inflate overload produces the tree and passes
 * it to bind, which resolves the six children by id in a fixed order. The private constructor is
 * reached only when every lookup succeeds, so all public fields are non-null; otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;

public final class ItemSignUpDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView btnSignUp;

  @NonNull
  public final ImageFilterView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final DINBoldTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsStock;

  @NonNull
  public final MediumTextView tvUnit;

  /**
   * Only bind calls this, and only after all six lookups return views.
   */
  private ItemSignUpDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnSignUp, @NonNull ImageFilterView ivGoods,
      @NonNull TextView tvGoodsName, @NonNull DINBoldTextView tvGoodsPrice,
      @NonNull TextView tvGoodsStock, @NonNull MediumTextView tvUnit) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsStock = tvGoodsStock;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this layout binding, optionally attaching it to the specified
   * {@link ViewGroup} with the given {@code attachToParent} flag.
   */
  @NonNull
  public static ItemSignUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because the flag passed to it is false; a true attachToParent
    // then adds the root through addView, so parent must not be null in that case.
    View view = inflater.inflate(R.layout.item_sign_up_detail, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the views of an already inflated layout whose root is {@code rootView}.
   */
  @UiThread
  @NonNull
  public static ItemSignUpDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still holding the
    // last id tried, which is the one that failed.
    missingId: {
      id = R.id.btn_sign_up;
      MediumTextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageFilterView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      // Assigned to DINBoldTextView, so a view with this id of another class fails with
      // ClassCastException.
      DINBoldTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_stock;
      TextView tvGoodsStock = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStock == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      MediumTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a ConstraintLayout.
      return new ItemSignUpDetailBinding((ConstraintLayout) rootView, btnSignUp, ivGoods,
          tvGoodsName, tvGoodsPrice, tvGoodsStock, tvUnit);
    }
    // If tv_unit were the only absent view, all earlier checks would pass, id would equal
    // R.id.tv_unit, and the message would end in id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
