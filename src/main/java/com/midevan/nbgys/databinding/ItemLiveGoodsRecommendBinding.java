/*
 * Binds the live goods recommendation card to typed references for its nine child views: the goods
 * image, label, promotion tag, attribute text, goods name, three DINBoldTextView fields for award
 * price, count and price, and a RecommendGoodsTextView. inflate loads the layout and delegates to
 * bind. bind checks each child in a fixed order, from iv_goods to tv_recommend. bind either
 * returns a holder whose fields are all non-null or throws a NullPointerException naming the first
 * absent id. Unlike some rows, there is no public field for the root, so the root is reached only
 * through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.RecommendGoodsTextView;
import com.midevan.nbgys.ui.widget.DINBoldTextView;

public final class ItemLiveGoodsRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView promTag;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final DINBoldTextView tvAwardPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final DINBoldTextView tvNum;

  @NonNull
  public final DINBoldTextView tvPrice;

  @NonNull
  public final RecommendGoodsTextView tvRecommend;

  private ItemLiveGoodsRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoods, @NonNull TextView label, @NonNull TextView promTag,
      @NonNull TextView tvAttr, @NonNull DINBoldTextView tvAwardPrice,
      @NonNull TextView tvGoodsName, @NonNull DINBoldTextView tvNum,
      @NonNull DINBoldTextView tvPrice, @NonNull RecommendGoodsTextView tvRecommend) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.label = label;
    this.promTag = promTag;
    this.tvAttr = tvAttr;
    this.tvAwardPrice = tvAwardPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while attach stays false. The add below runs only for
    // attachToParent true and so needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_live_goods_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGoodsRecommendBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // The labeled block routes every failed lookup to the single throw after it. Only when all
    // nine lookups succeed does control reach the return.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.prom_tag;
      TextView promTag = ViewBindings.findChildViewById(rootView, id);
      if (promTag == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tv_award_price;
      // The generic lookup result is cast to DINBoldTextView on assignment. A tv_award_price of
      // another class throws ClassCastException here instead of the missing-id error.
      DINBoldTextView tvAwardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      DINBoldTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DINBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      // This is the last check. Any earlier absence has already broken out, so reaching this point
      // means the first eight views were found.
      RecommendGoodsTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching getRoot's declared
      // return type.
      return new ItemLiveGoodsRecommendBinding((ConstraintLayout) rootView, ivGoods, label, promTag,
          tvAttr, tvAwardPrice, tvGoodsName, tvNum, tvPrice, tvRecommend);
    }
    // id holds whichever lookup failed first. For example, if label and tv_price are both missing,
    // the message names label, resolved to its "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
