/*
 * Binds the activity_homestay_price_set layout: eleven views under a LinearLayoutCompat root,
 * including an image, a name label, an amount input and a radio group with two buttons and their
 * two matching sections. Both inflate overloads inflate the layout and send its root to bind. bind
 * resolves each view by id in field order and throws at the first one absent. Only a fully
 * resolved set reaches the private constructor, so every public field of a returned binding refers
 * to a real view in that tree.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ActivityHomestayPriceSetBinding implements ViewBinding {
  /**
   * Stored privately and handed out through getRoot. The cast in bind requires it to be a
   * LinearLayoutCompat, the same class used for the two section fields below.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final EditText etSubAmount;

  @NonNull
  public final ImageFilterView ivSkuPic;

  /**
   * Found by id like any other child, even though it shares its class with the root; the lookup
   * searches below rootView, so it never returns the root itself.
   */
  @NonNull
  public final LinearLayoutCompat layoutPriceDiscount;

  @NonNull
  public final LinearLayoutCompat layoutPriceSub;

  @NonNull
  public final RadioButton rbPriceDiscount;

  /**
   * Both radio buttons and rgDiscountType are bound independently. The binding does not link them;
   * it only gives the caller direct references to each.
   */
  @NonNull
  public final RadioButton rbPriceSub;

  @NonNull
  public final RadioGroup rgDiscountType;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountType;

  @NonNull
  public final MediumTextView tvSkuName;

  /**
   * Called only from bind once all eleven lookups have returned non-null views.
   */
  private ActivityHomestayPriceSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextView btnConfirm, @NonNull EditText etSubAmount,
      @NonNull ImageFilterView ivSkuPic, @NonNull LinearLayoutCompat layoutPriceDiscount,
      @NonNull LinearLayoutCompat layoutPriceSub, @NonNull RadioButton rbPriceDiscount,
      @NonNull RadioButton rbPriceSub, @NonNull RadioGroup rgDiscountType,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountType,
      @NonNull MediumTextView tvSkuName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSubAmount = etSubAmount;
    this.ivSkuPic = ivSkuPic;
    this.layoutPriceDiscount = layoutPriceDiscount;
    this.layoutPriceSub = layoutPriceSub;
    this.rbPriceDiscount = rbPriceDiscount;
    this.rbPriceSub = rbPriceSub;
    this.rgDiscountType = rgDiscountType;
    this.tvDiscount = tvDiscount;
    this.tvDiscountType = tvDiscountType;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomestayPriceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root is returned detached and carries no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomestayPriceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root for bind; a non-null parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_homestay_price_set, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomestayPriceSetBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run from btn_confirm to tv_sku_name, and any null jumps straight to the
    // error. For example, if et_sub_amount is absent, btn_confirm has already resolved, id equals
    // R.id.et_sub_amount, and the remaining nine lookups never run.
    missingId: {
      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_sub_amount;
      EditText etSubAmount = ViewBindings.findChildViewById(rootView, id);
      if (etSubAmount == null) {
        break missingId;
      }

      id = R.id.iv_sku_pic;
      ImageFilterView ivSkuPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuPic == null) {
        break missingId;
      }

      id = R.id.layout_price_discount;
      LinearLayoutCompat layoutPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceDiscount == null) {
        break missingId;
      }

      id = R.id.layout_price_sub;
      LinearLayoutCompat layoutPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceSub == null) {
        break missingId;
      }

      id = R.id.rb_price_discount;
      RadioButton rbPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceDiscount == null) {
        break missingId;
      }

      id = R.id.rb_price_sub;
      RadioButton rbPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceSub == null) {
        break missingId;
      }

      id = R.id.rg_discount_type;
      RadioGroup rgDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (rgDiscountType == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_type;
      TextView tvDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountType == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      MediumTextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayoutCompat; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityHomestayPriceSetBinding((LinearLayoutCompat) rootView, btnConfirm,
          etSubAmount, ivSkuPic, layoutPriceDiscount, layoutPriceSub, rbPriceDiscount, rbPriceSub,
          rgDiscountType, tvDiscount, tvDiscountType, tvSkuName);
    }
    // Resolves the failed id to its package:type/entry resource name and places it after the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
