/*
 * Binds the item_rural_goods layout to thirteen typed child views under a ConstraintLayout root.
 * They include the goods image, name, count and indicator texts, two price texts with a mark, a
 * button, share and delete controls, and two LinearLayout containers. inflate creates the tree and
 * hands it to bind. bind looks up the children one by one in a fixed order and returns a filled
 * binding only when all are present. Any gap throws NullPointerException naming the first missing
 * ID, so a layout edit that drops or renames one of these IDs breaks binding at runtime.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;

public final class ItemRuralGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although the name starts with img, the view is looked up and stored as a TextView. The layout
   * must declare img_checkBox as a TextView or a subclass of it.
   */
  @NonNull
  public final TextView imgCheckBox;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ShapeableImageView imgGoods;

  @NonNull
  public final LinearLayout llNumberAndCheckBox;

  @NonNull
  public final LinearLayout llPriceBtn;

  /**
   * These two fields use custom text view classes. The layout must declare tv_award_price and
   * tv_price with matching types, or the lookup result will not fit the field.
   */
  @NonNull
  public final DINBoldTextView tvAwardPrice;

  @NonNull
  public final TextView tvAwardPriceMark;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvIndicatorNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final MediumTextView tvPrice;

  @NonNull
  public final TextView tvShare;

  /**
   * The private constructor only stores references. bind is the only code shown that calls it,
   * after every lookup has succeeded, so no field is ever null.
   */
  private ItemRuralGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView imgCheckBox,
      @NonNull ImageView imgDel, @NonNull ShapeableImageView imgGoods,
      @NonNull LinearLayout llNumberAndCheckBox, @NonNull LinearLayout llPriceBtn,
      @NonNull DINBoldTextView tvAwardPrice, @NonNull TextView tvAwardPriceMark,
      @NonNull TextView tvBtn, @NonNull TextView tvGoodsName, @NonNull TextView tvIndicatorNum,
      @NonNull TextView tvNum, @NonNull MediumTextView tvPrice, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imgCheckBox = imgCheckBox;
    this.imgDel = imgDel;
    this.imgGoods = imgGoods;
    this.llNumberAndCheckBox = llNumberAndCheckBox;
    this.llPriceBtn = llPriceBtn;
    this.tvAwardPrice = tvAwardPrice;
    this.tvAwardPriceMark = tvAwardPriceMark;
    this.tvBtn = tvBtn;
    this.tvGoodsName = tvGoodsName;
    this.tvIndicatorNum = tvIndicatorNum;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuralGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuralGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it and added to parent only when attachToParent is
    // true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rural_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuralGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress. A break at any check therefore carries
    // that ID to the error path; for example, if tv_num is missing, the message names tv_num and
    // tv_price and tv_share are never searched.
    missingId: {
      id = R.id.img_checkBox;
      TextView imgCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ShapeableImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      // Resource names here mix underscores and camel case; the lookups use them exactly as the R
      // class declares them.
      id = R.id.ll_numberAndCheckBox;
      LinearLayout llNumberAndCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (llNumberAndCheckBox == null) {
        break missingId;
      }

      id = R.id.ll_price_btn;
      LinearLayout llPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (llPriceBtn == null) {
        break missingId;
      }

      id = R.id.tv_award_price;
      DINBoldTextView tvAwardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardPrice == null) {
        break missingId;
      }

      id = R.id.tv_award_priceMark;
      TextView tvAwardPriceMark = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardPriceMark == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_indicatorNum;
      TextView tvIndicatorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ItemRuralGoodsBinding((ConstraintLayout) rootView, imgCheckBox, imgDel, imgGoods,
          llNumberAndCheckBox, llPriceBtn, tvAwardPrice, tvAwardPriceMark, tvBtn, tvGoodsName,
          tvIndicatorNum, tvNum, tvPrice, tvShare);
    }
    // The resource name replaces the bare integer in the message, which makes a missing view easy
    // to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
