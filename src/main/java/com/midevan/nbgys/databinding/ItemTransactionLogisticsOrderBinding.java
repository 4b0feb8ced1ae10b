/*
 * Wraps the item_transaction_logistics_order layout. Its ConstraintLayout root holds a click
 * frame, a goods RecyclerView, title and total text views, and a nested ConstraintLayout, plus
 * message content and time text views. inflate inflates the layout and passes its root to bind,
 * which looks up all seven views by ID and builds the binding only if every one is found.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemTransactionLogisticsOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickFrame;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final TextView msgContentTv;

  /**
   * A nested ConstraintLayout found by ID, unlike rootView, which is the layout's root.
   */
  @NonNull
  public final ConstraintLayout msgRoot;

  @NonNull
  public final TextView msgTimeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalGoodsTv;

  private ItemTransactionLogisticsOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickFrame, @NonNull RecyclerView goodsRv, @NonNull TextView msgContentTv,
      @NonNull ConstraintLayout msgRoot, @NonNull TextView msgTimeTv, @NonNull TextView titleTv,
      @NonNull TextView totalGoodsTv) {
    this.rootView = rootView;
    this.clickFrame = clickFrame;
    this.goodsRv = goodsRv;
    this.msgContentTv = msgContentTv;
    this.msgRoot = msgRoot;
    this.msgTimeTv = msgTimeTv;
    this.titleTv = titleTv;
    this.totalGoodsTv = totalGoodsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionLogisticsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionLogisticsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_transaction_logistics_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionLogisticsOrderBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order, click_frame first and total_goods_tv last, each setting
    // id first. A break exits at the first null, so if msg_root and title_tv are both absent, the
    // message names msg_root only.
    missingId: {
      id = R.id.click_frame;
      View clickFrame = ViewBindings.findChildViewById(rootView, id);
      if (clickFrame == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.msg_content_tv;
      TextView msgContentTv = ViewBindings.findChildViewById(rootView, id);
      if (msgContentTv == null) {
        break missingId;
      }

      id = R.id.msg_root;
      ConstraintLayout msgRoot = ViewBindings.findChildViewById(rootView, id);
      if (msgRoot == null) {
        break missingId;
      }

      id = R.id.msg_time_tv;
      TextView msgTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_goods_tv;
      TextView totalGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (totalGoodsTv == null) {
        break missingId;
      }

      // The root cast comes last, so a root that isn't a ConstraintLayout throws
      // ClassCastException only after all seven lookups have succeeded.
      return new ItemTransactionLogisticsOrderBinding((ConstraintLayout) rootView, clickFrame,
          goodsRv, msgContentTv, msgRoot, msgTimeTv, titleTv, totalGoodsTv);
    }
    // getResourceName gives the package:type/entry name of the ID saved before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
