/*
 * Binds the item_shipping layout, a LinearLayout root, to eighteen typed child views covering
 * delivery company and number entry, a scan icon, a goods section with a list and count, a remark
 * list and input, and a delete button. Either inflate overload produces the view tree and hands it
 * to bind, which resolves every child by id in a fixed order and fails fast on the first one
 * absent. A binding is built only when all eighteen lookups succeed, so each public field is
 * non-null for the binding's lifetime, and getRoot returns the same LinearLayout the lookups
 * searched.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.midevan.nbgys.R;

public final class ItemShippingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout from
   * the View declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final EditText etDeliveryNumber;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextInputLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutGoods;

  @NonNull
  public final LinearLayout llDeliveryCompany;

  @NonNull
  public final LinearLayout llDeliveryNumber;

  @NonNull
  public final LinearLayout llGoods;

  /**
   * rvGoods and rvRemark are only looked up here; this class sets no adapter or layout manager on
   * either.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryCompany;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsHint;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvPackageNo;

  private ItemShippingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull EditText etDeliveryNumber, @NonNull TextInputEditText etRemark,
      @NonNull ImageView ivNext, @NonNull ImageView ivScan, @NonNull TextInputLayout layoutContent,
      @NonNull ConstraintLayout layoutGoods, @NonNull LinearLayout llDeliveryCompany,
      @NonNull LinearLayout llDeliveryNumber, @NonNull LinearLayout llGoods,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvRemark, @NonNull TextView tvDelivery,
      @NonNull TextView tvDeliveryCompany, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsHint, @NonNull TextView tvItem, @NonNull TextView tvPackageNo) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.etDeliveryNumber = etDeliveryNumber;
    this.etRemark = etRemark;
    this.ivNext = ivNext;
    this.ivScan = ivScan;
    this.layoutContent = layoutContent;
    this.layoutGoods = layoutGoods;
    this.llDeliveryCompany = llDeliveryCompany;
    this.llDeliveryNumber = llDeliveryNumber;
    this.llGoods = llGoods;
    this.rvGoods = rvGoods;
    this.rvRemark = rvRemark;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryCompany = tvDeliveryCompany;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsHint = tvGoodsHint;
    this.tvItem = tvItem;
    this.tvPackageNo = tvPackageNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this layout binding, optionally attaching it to the specified
   * {@link ViewGroup} with the given {@code attachToParent} flag.
   */
  @NonNull
  public static ItemShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater never attaches; when the flag is true
    // addView attaches the root, which requires a non-null parent.
    View view = inflater.inflate(R.layout.item_shipping, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs after any attaching, so a missing child throws even though the root may already be
    // in parent.
    return bind(view);
  }

  /**
   * Binds the views of an already inflated layout whose root is {@code rootView}.
   */
  @UiThread
  @NonNull
  public static ItemShippingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup: a null result breaks to the
    // throw, while full success returns from inside the block.
    missingId: {
      // Lookup order matters only for which missing id is reported; id is reassigned just before
      // each call so it always matches the view being sought.
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.et_delivery_number;
      // The generic return is assigned to the declared type, so a view with this id but another
      // class fails with ClassCastException instead of a null.
      EditText etDeliveryNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryNumber == null) {
        break missingId;
      }

      id = R.id.et_remark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.layout_content;
      TextInputLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_goods;
      ConstraintLayout layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.ll_delivery_company;
      LinearLayout llDeliveryCompany = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryCompany == null) {
        break missingId;
      }

      id = R.id.ll_delivery_number;
      LinearLayout llDeliveryNumber = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryNumber == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_remark;
      RecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery_company;
      TextView tvDeliveryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCompany == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_hint;
      TextView tvGoodsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsHint == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_package_no;
      TextView tvPackageNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNo == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all children are found, so a layout with
      // a different root type fails after the lookups rather than before.
      return new ItemShippingBinding((LinearLayout) rootView, btnDelete, etDeliveryNumber,
          etRemark, ivNext, ivScan, layoutContent, layoutGoods, llDeliveryCompany, llDeliveryNumber,
          llGoods, rvGoods, rvRemark, tvDelivery, tvDeliveryCompany, tvGoodsCount, tvGoodsHint,
          tvItem, tvPackageNo);
    }
    // For example, if only et_remark is absent, the breaks stop at its step, id still equals
    // R.id.et_remark, and the message ends in id/et_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
