/*
 * Wraps the after-sale order item layout, a ConstraintLayout root with twenty-six required
 * children, in typed public fields. Callers either inflate the layout through an inflate method or
 * pass an already inflated view to bind. Both paths reach bind, which looks up each child by id in
 * the same order as the constructor parameters. It stops at the first child that is absent and
 * reports that one, otherwise it builds the holder through the private constructor. The holder
 * only keeps references: it sets no text or visibility itself, so callers fill the views after
 * binding.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.midevan.nbgys.ui.widget.DINTextView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

// 售后订单item类
public final class ItemAfterSaleBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the passed view to ConstraintLayout, so only a layout
   * whose root is that type can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers rather than visible content, but bind looks
   * them up like any child view, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group groupMember;

  @NonNull
  public final TextView groupTag;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayoutCompat layoutBtn;

  @NonNull
  public final BLLinearLayout layoutFreeType;

  @NonNull
  public final DINBoldTextView orderNumTv;

  /**
   * Found by id as a descendant, so this is a nested ConstraintLayout and never the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout refundFrame;

  @NonNull
  public final TextView refundLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final DINTextView timeTv;

  @NonNull
  public final BLTextView tvFreeType;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final DINTextView tvGoodsNum;

  @NonNull
  public final DINBoldTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvMemberCard;

  @NonNull
  public final DINBoldTextView tvMemberCardFee;

  @NonNull
  public final DINBoldTextView tvPayAmount;

  @NonNull
  public final TextView tvPayLabel;

  @NonNull
  public final DINBoldTextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvRefundTypeTitle;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the only way to get an instance is bind, which passes references it has already
   * checked to be non-null.
   */
  private ItemAfterSaleBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Group groupMember, @NonNull TextView groupTag, @NonNull ImageView ivGoods,
      @NonNull LinearLayoutCompat layoutBtn, @NonNull BLLinearLayout layoutFreeType,
      @NonNull DINBoldTextView orderNumTv, @NonNull ConstraintLayout refundFrame,
      @NonNull TextView refundLabel, @NonNull TextView timeLabel, @NonNull DINTextView timeTv,
      @NonNull BLTextView tvFreeType, @NonNull TextView tvGoodsName, @NonNull DINTextView tvGoodsNum,
      @NonNull DINBoldTextView tvGoodsPrice, @NonNull TextView tvGoodsSpec,
      @NonNull TextView tvMemberCard, @NonNull DINBoldTextView tvMemberCardFee,
      @NonNull DINBoldTextView tvPayAmount, @NonNull TextView tvPayLabel,
      @NonNull DINBoldTextView tvRefundAmount, @NonNull TextView tvRefundType,
      @NonNull TextView tvRefundTypeTitle, @NonNull TextView tvResult,
      @NonNull TextView tvResultTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupMember = groupMember;
    this.groupTag = groupTag;
    this.ivGoods = ivGoods;
    this.layoutBtn = layoutBtn;
    this.layoutFreeType = layoutFreeType;
    this.orderNumTv = orderNumTv;
    this.refundFrame = refundFrame;
    this.refundLabel = refundLabel;
    this.timeLabel = timeLabel;
    this.timeTv = timeTv;
    this.tvFreeType = tvFreeType;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvMemberCard = tvMemberCard;
    this.tvMemberCardFee = tvMemberCardFee;
    this.tvPayAmount = tvPayAmount;
    this.tvPayLabel = tvPayLabel;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundType = tvRefundType;
    this.tvRefundTypeTitle = tvRefundTypeTitle;
    this.tvResult = tvResult;
    this.tvResultTitle = tvResultTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes against a
    // container, so this form suits views that are measured or added later with their own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the inflater as false so the view is returned unattached; it is added
    // manually below only on request. With attachToParent true, a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants finish here, so a missing child is reported the same way whether the
    // layout was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each step sets id before the lookup, so on a break id still holds the one that failed.
      // Checks run in this fixed order: if both tv_goods_name and tv_status are missing, only
      // tv_goods_name is reported because it is checked earlier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group_member;
      Group groupMember = ViewBindings.findChildViewById(rootView, id);
      if (groupMember == null) {
        break missingId;
      }

      id = R.id.group_tag;
      TextView groupTag = ViewBindings.findChildViewById(rootView, id);
      if (groupTag == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayoutCompat layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_free_type;
      BLLinearLayout layoutFreeType = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeType == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      DINBoldTextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.refund_frame;
      // Searched among the root's descendants like the other children, so a layout that only gives
      // this id to the root itself would not be found here.
      ConstraintLayout refundFrame = ViewBindings.findChildViewById(rootView, id);
      if (refundFrame == null) {
        break missingId;
      }

      id = R.id.refund_label;
      TextView refundLabel = ViewBindings.findChildViewById(rootView, id);
      if (refundLabel == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_tv;
      DINTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_free_type;
      BLTextView tvFreeType = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeType == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      DINTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      DINBoldTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_member_card;
      TextView tvMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCard == null) {
        break missingId;
      }

      id = R.id.tv_member_card_fee;
      DINBoldTextView tvMemberCardFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCardFee == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      DINBoldTextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_label;
      TextView tvPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLabel == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      DINBoldTextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_refund_type_title;
      TextView tvRefundTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A layout whose root is not a
      // ConstraintLayout therefore passes all the checks and fails here with ClassCastException
      // instead of the NullPointerException below.
      return new ItemAfterSaleBinding((ConstraintLayout) rootView, barrier, groupMember, groupTag,
          ivGoods, layoutBtn, layoutFreeType, orderNumTv, refundFrame, refundLabel, timeLabel,
          timeTv, tvFreeType, tvGoodsName, tvGoodsNum, tvGoodsPrice, tvGoodsSpec, tvMemberCard,
          tvMemberCardFee, tvPayAmount, tvPayLabel, tvRefundAmount, tvRefundType, tvRefundTypeTitle,
          tvResult, tvResultTitle, tvStatus);
    }
    // Reached only through a break. The message carries the full resource name, such as
    // com.midevan.nbgys:id/tv_status, which makes a stale layout easy to spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
