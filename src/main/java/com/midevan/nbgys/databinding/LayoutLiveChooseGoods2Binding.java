/*
 * Binds the layout_live_choose_goods2 tree to typed fields for a goods image, name, label, minimum
 * and award prices, promotion tag, selection icon and count text. inflate inflates that layout and
 * passes its root to bind, which finds the eight children by id in a fixed order and builds the
 * binding only when all are present. The two prices are DINBoldTextView and the image an
 * ImageFilterView, so the views at those ids must be of those types or the assignment throws
 * ClassCastException.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;

public final class LayoutLiveChooseGoods2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView label;

  @NonNull
  public final DINBoldTextView minPriceTv;

  @NonNull
  public final TextView promTag;

  @NonNull
  public final ImageView selGoodsIv;

  @NonNull
  public final DINBoldTextView tvAwardPrice;

  @NonNull
  public final TextView tvNum;

  /**
   * Private; only bind calls it, after every one of the eight lookups returned a non-null view.
   */
  private LayoutLiveChooseGoods2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView goodsIv, @NonNull TextView goodsNameTv, @NonNull TextView label,
      @NonNull DINBoldTextView minPriceTv, @NonNull TextView promTag,
      @NonNull ImageView selGoodsIv, @NonNull DINBoldTextView tvAwardPrice,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.label = label;
    this.minPriceTv = minPriceTv;
    this.promTag = promTag;
    this.selGoodsIv = selGoodsIv;
    this.tvAwardPrice = tvAwardPrice;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveChooseGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveChooseGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the root's layout params even though attachment is handled
    // separately; parent must be non-null when attachToParent is true, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.layout_live_choose_goods2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveChooseGoods2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, on a break, it names the view that failed; e.g.
    // if prom_tag is missing, goods_iv through min_price_tv were found, selGoodsIv onward are
    // skipped, and the exception text ends with prom_tag's resource name.
    missingId: {
      id = R.id.goods_iv;
      ImageFilterView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.min_price_tv;
      DINBoldTextView minPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTv == null) {
        break missingId;
      }

      id = R.id.prom_tag;
      TextView promTag = ViewBindings.findChildViewById(rootView, id);
      if (promTag == null) {
        break missingId;
      }

      id = R.id.selGoodsIv;
      ImageView selGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (selGoodsIv == null) {
        break missingId;
      }

      id = R.id.tv_award_price;
      DINBoldTextView tvAwardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new LayoutLiveChooseGoods2Binding((ConstraintLayout) rootView, goodsIv, goodsNameTv,
          label, minPriceTv, promTag, selGoodsIv, tvAwardPrice, tvNum);
    }
    // Reached only through a break; getResourceName expands the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
