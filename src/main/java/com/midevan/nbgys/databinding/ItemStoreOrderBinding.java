/*
 * Holds typed references to the item_store_order layout: a ConstraintLayout root whose children
 * include text views, two LinearLayouts, a FrameLayout, a Barrier, two Groups and two included
 * sub-layouts. inflate produces the tree, and bind checks every child by id in declaration order.
 * Each included sub-layout is turned into its own binding object, so its views are reached through
 * a nested field rather than directly. If any lookup returns null, bind throws a
 * NullPointerException naming that view's resource; otherwise it returns a fully populated
 * instance whose fields never change.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ItemStoreOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helper views but are looked up like any other child.
   * Removing one from the layout makes bind throw even though nothing is drawn for it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group groupMember;

  @NonNull
  public final Group groupVerTime;

  /**
   * Wraps the included sub-layout found under layout_homestay_info. Its own views are read through
   * this object, not through fields of this class.
   */
  @NonNull
  public final LayoutHomestayInfoBinding layoutHomestayInfo;

  @NonNull
  public final LayoutOrderPickTypeInfoBinding layoutOrderPickTypeInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final FrameLayout tvCommunityOrder;

  @NonNull
  public final TextView tvCountAndPrice;

  @NonNull
  public final TextView tvMemberCard;

  @NonNull
  public final TextView tvMemberCardFee;

  @NonNull
  public final TextView tvModifyStatus;

  /**
   * DINBoldTextView and DINTextView are widget classes from the app's own ui.widget package. The
   * lookup result is cast to these types when it is assigned in bind.
   */
  @NonNull
  public final DINBoldTextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final DINTextView tvOrderTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final DINTextView tvVerTime;

  @NonNull
  public final TextView tvVerTimeDesc;

  private ItemStoreOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Group groupMember, @NonNull Group groupVerTime,
      @NonNull LayoutHomestayInfoBinding layoutHomestayInfo,
      @NonNull LayoutOrderPickTypeInfoBinding layoutOrderPickTypeInfo,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llGoods,
      @NonNull FrameLayout tvCommunityOrder, @NonNull TextView tvCountAndPrice,
      @NonNull TextView tvMemberCard, @NonNull TextView tvMemberCardFee,
      @NonNull TextView tvModifyStatus, @NonNull DINBoldTextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull DINTextView tvOrderTime, @NonNull TextView tvPrice,
      @NonNull TextView tvTimeDesc, @NonNull DINTextView tvVerTime,
      @NonNull TextView tvVerTimeDesc) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupMember = groupMember;
    this.groupVerTime = groupVerTime;
    this.layoutHomestayInfo = layoutHomestayInfo;
    this.layoutOrderPickTypeInfo = layoutOrderPickTypeInfo;
    this.llBottom = llBottom;
    this.llGoods = llGoods;
    this.tvCommunityOrder = tvCommunityOrder;
    this.tvCountAndPrice = tvCountAndPrice;
    this.tvMemberCard = tvMemberCard;
    this.tvMemberCardFee = tvMemberCardFee;
    this.tvModifyStatus = tvModifyStatus;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
    this.tvTimeDesc = tvTimeDesc;
    this.tvVerTime = tvVerTime;
    this.tvVerTimeDesc = tvVerTimeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent can still supply layout params. attachToParent
    // true therefore requires a non-null parent, or addView below throws.
    View root = inflater.inflate(R.layout.item_store_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreOrderBinding bind(@NonNull View rootView) {
    // Checks run in declaration order, and the first absent view ends the block with id still set
    // to it. For example, if both tv_price and tv_ver_time are missing, the break happens at
    // tv_price, so the message names only tv_price.
    int id;
    missingId: {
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

      id = R.id.group_ver_time;
      Group groupVerTime = ViewBindings.findChildViewById(rootView, id);
      if (groupVerTime == null) {
        break missingId;
      }

      id = R.id.layout_homestay_info;
      // The included layout is fetched as a plain View under the id given to it in this layout. A
      // null result takes the same throw path as any other missing child.
      View layoutHomestayInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomestayInfo == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, because it
      // happens outside the null checks. The remaining lookups are then never reached.
      LayoutHomestayInfoBinding binding_layoutHomestayInfo = LayoutHomestayInfoBinding.bind(layoutHomestayInfo);

      id = R.id.layout_order_pick_type_info;
      View layoutOrderPickTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderPickTypeInfo == null) {
        break missingId;
      }
      LayoutOrderPickTypeInfoBinding binding_layoutOrderPickTypeInfo = LayoutOrderPickTypeInfoBinding.bind(layoutOrderPickTypeInfo);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.tv_community_order;
      FrameLayout tvCommunityOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityOrder == null) {
        break missingId;
      }

      id = R.id.tv_count_and_price;
      TextView tvCountAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAndPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_card;
      TextView tvMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCard == null) {
        break missingId;
      }

      id = R.id.tv_member_card_fee;
      TextView tvMemberCardFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCardFee == null) {
        break missingId;
      }

      id = R.id.tv_modify_status;
      TextView tvModifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      // findChildViewById is generic, so the cast to the declared widget type happens at this
      // assignment. A layout element of another class throws ClassCastException here rather than
      // reaching the missing-id message.
      DINBoldTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      DINTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_ver_time;
      DINTextView tvVerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVerTime == null) {
        break missingId;
      }

      id = R.id.tv_ver_time_desc;
      TextView tvVerTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerTimeDesc == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeded, so all fields of the new object
      // are non-null. The root cast also requires the layout's root to be a ConstraintLayout.
      return new ItemStoreOrderBinding((ConstraintLayout) rootView, barrier, groupMember,
          groupVerTime, binding_layoutHomestayInfo, binding_layoutOrderPickTypeInfo, llBottom,
          llGoods, tvCommunityOrder, tvCountAndPrice, tvMemberCard, tvMemberCardFee, tvModifyStatus,
          tvOrderNo, tvOrderStatus, tvOrderTime, tvPrice, tvTimeDesc, tvVerTime, tvVerTimeDesc);
    }
    // getResourceName converts the last assigned id into a "package:id/name" string, which is
    // appended to the fixed prefix. Nested lookups that fail inside the included bindings never
    // reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
