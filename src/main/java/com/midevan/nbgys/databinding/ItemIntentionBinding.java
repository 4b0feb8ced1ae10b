/*
 * Wraps the intention list row in a holder with final, non-null references to its ten views: two
 * images, three text views, two plain divider views, two LeftToRightLayout cells and the root
 * frame. inflate loads the layout and delegates to bind. bind checks each required child in a
 * fixed order and either builds the holder or throws a NullPointerException naming the first
 * absent id. Because every field is final, a binding always points at the views of the one
 * inflated layout it was built from.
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

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;

public final class ItemIntentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView goodsPicIv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView nicknameTv;

  /**
   * rootFrame is the same object as rootView. It is exposed publicly under its own name, while
   * getRoot returns the private field.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final LeftToRightLayout timeTv;

  @NonNull
  public final LeftToRightLayout totalPriceTv;

  private ItemIntentionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goodsNameTv,
      @NonNull ImageView goodsPicIv, @NonNull ImageView headIv, @NonNull View line,
      @NonNull View line1, @NonNull TextView nicknameTv, @NonNull ConstraintLayout rootFrame,
      @NonNull TextView statusTv, @NonNull LeftToRightLayout timeTv,
      @NonNull LeftToRightLayout totalPriceTv) {
    this.rootView = rootView;
    this.goodsNameTv = goodsNameTv;
    this.goodsPicIv = goodsPicIv;
    this.headIv = headIv;
    this.line = line;
    this.line1 = line1;
    this.nicknameTv = nicknameTv;
    this.rootFrame = rootFrame;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The view is added only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntentionBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // The labeled block lets each failed lookup break straight to the throw below and skip the
    // constructor. Only a pass in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_pic_iv;
      ImageView goodsPicIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPicIv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      // rootFrame is obtained by casting the root, not by lookup, so it needs no null check and
      // can never be the id reported as missing.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several views are absent the message names the
      // earliest one. For example, if status_tv and time_tv are both missing, id still holds
      // status_tv when the break fires.
      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      LeftToRightLayout timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      LeftToRightLayout totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      return new ItemIntentionBinding((ConstraintLayout) rootView, goodsNameTv, goodsPicIv, headIv,
          line, line1, nicknameTv, rootFrame, statusTv, timeTv, totalPriceTv);
    }
    // getResourceName turns the int id into its "package:id/name" form so the exception text is
    // readable, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
