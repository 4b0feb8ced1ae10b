/*
 * Holds typed references to the views of the activity_order_details layout, so callers reach each
 * view through a field instead of repeated ID lookups. The inflate methods build the view tree
 * from that layout and pass its root to bind. bind finds every required child by ID, wraps the
 * three included sub-layouts in their own binding objects, and passes everything to the private
 * constructor. Every reference is fixed once bind succeeds; if any required view is absent, no
 * binding is created and a NullPointerException names the missing ID. getRoot returns the top
 * ConstraintLayout, which is also stored as container.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.midevan.nbgys.ui.order.widget.CouponCodeInfoView;
import com.midevan.nbgys.ui.order.widget.OrderGuestInfoView;
import com.midevan.nbgys.ui.widget.ArcBgView;
import com.lishang.library.statuslayout.StatusLayout;
import com.noober.background.view.BLTextView;

/**
 * Implements ViewBinding, so code written against any ViewBinding can reach the layout root
 * through getRoot(). The constructor is private, so instances come only from bind, including when
 * reached through either inflate overload.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The inflated layout's top view. It is kept private and read only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcBgView arcBg;

  /**
   * The same object as rootView, because bind casts the root itself instead of searching for a
   * child. A change to container's visibility or layout params is therefore a change to the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout equityInfoRoot;

  @NonNull
  public final LinearLayout imContact;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOrderStatusTip;

  /**
   * Holds an included layout as its own binding, so its children are read as layoutContactUser's
   * fields. It is built by passing the view found under layout_contact_user to
   * LayoutOrderContactUserBinding.bind.
   */
  @NonNull
  public final LayoutOrderContactUserBinding layoutContactUser;

  @NonNull
  public final CouponCodeInfoView layoutCouponInfo;

  @NonNull
  public final LeftToRightLayout layoutGoodsTotalPrice;

  @NonNull
  public final OrderGuestInfoView layoutGuestInfo;

  @NonNull
  public final LeftToRightLayout layoutOrderCrateTime;

  @NonNull
  public final LeftToRightLayout layoutOrderSn;

  @NonNull
  public final LeftToRightLayout layoutPayTime;

  @NonNull
  public final LeftToRightLayout layoutPayWay;

  @NonNull
  public final LeftToRightLayout layoutPromDiscount;

  @NonNull
  public final ConstraintLayout layoutRemark;

  @NonNull
  public final LeftToRightLayout layoutRightsCard;

  @NonNull
  public final ConstraintLayout layoutSelfPick;

  /**
   * Nested binding built from the view found under layout_shipping_address, in the same way as
   * layoutContactUser.
   */
  @NonNull
  public final LayoutOrderShippingAddressBinding layoutShippingAddress;

  @NonNull
  public final LeftToRightLayout layoutShippingType;

  /**
   * Typed as plain View, so the view with this ID may be any widget class without bind failing its
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed FrameLayout, so the view with ID ll_content must be a FrameLayout or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponOnSale;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout llMemberCard;

  /**
   * Nested binding built from the view found under ll_order_logistics, like the other two included
   * layouts.
   */
  @NonNull
  public final LayoutOrderLogisticsBinding llOrderLogistics;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusLayout slStatus;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvMemberCardFee;

  @NonNull
  public final TextView tvOnSaleCoupon;

  @NonNull
  public final BLTextView tvOrderSnCopy;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPlatformCoupon;

  @NonNull
  public final TextView tvPostFee;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSelfPickAddress;

  @NonNull
  public final TextView tvSelfTitle;

  @NonNull
  public final TextView tvShippingNote;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvStoreCoupon;

  @NonNull
  public final TextView tvTimeCountdown;

  @NonNull
  public final MediumTextView tvToolbarTitle;

  @NonNull
  public final TextView tvTotalPay;

  /**
   * Only bind calls this. Many parameters share a type (several LeftToRightLayout, many TextView),
   * so a swapped argument would still compile yet attach a field to the wrong view. Keep the
   * argument order in bind's return statement aligned with this list.
   */
  private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ArcBgView arcBg,
      @NonNull ConstraintLayout container, @NonNull LinearLayout equityInfoRoot,
      @NonNull LinearLayout imContact, @NonNull ImageView ivBack,
      @NonNull ImageView ivOrderStatusTip, @NonNull LayoutOrderContactUserBinding layoutContactUser,
      @NonNull CouponCodeInfoView layoutCouponInfo,
      @NonNull LeftToRightLayout layoutGoodsTotalPrice, @NonNull OrderGuestInfoView layoutGuestInfo,
      @NonNull LeftToRightLayout layoutOrderCrateTime, @NonNull LeftToRightLayout layoutOrderSn,
      @NonNull LeftToRightLayout layoutPayTime, @NonNull LeftToRightLayout layoutPayWay,
      @NonNull LeftToRightLayout layoutPromDiscount, @NonNull ConstraintLayout layoutRemark,
      @NonNull LeftToRightLayout layoutRightsCard, @NonNull ConstraintLayout layoutSelfPick,
      @NonNull LayoutOrderShippingAddressBinding layoutShippingAddress,
      @NonNull LeftToRightLayout layoutShippingType, @NonNull View line,
      @NonNull LinearLayout llBottom, @NonNull FrameLayout llContent, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llCouponOnSale, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llKf, @NonNull LinearLayout llMemberCard,
      @NonNull LayoutOrderLogisticsBinding llOrderLogistics, @NonNull LinearLayout llPost,
      @NonNull LinearLayout llToolbar, @NonNull NestedScrollView scrollView,
      @NonNull StatusLayout slStatus, @NonNull StatusBarView statusBarView,
      @NonNull TextView tvMemberCardFee, @NonNull TextView tvOnSaleCoupon,
      @NonNull BLTextView tvOrderSnCopy, @NonNull TextView tvPayDesc,
      @NonNull TextView tvPlatformCoupon, @NonNull TextView tvPostFee, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkTitle, @NonNull TextView tvSelfPickAddress,
      @NonNull TextView tvSelfTitle, @NonNull TextView tvShippingNote,
      @NonNull MediumTextView tvStatus, @NonNull TextView tvStatusTip,
      @NonNull TextView tvStoreCoupon, @NonNull TextView tvTimeCountdown,
      @NonNull MediumTextView tvToolbarTitle, @NonNull TextView tvTotalPay) {
    // Each parameter is stored unchanged with no checks, because bind returns early on any null
    // lookup before it reaches this constructor.
    this.rootView = rootView;
    this.arcBg = arcBg;
    this.container = container;
    this.equityInfoRoot = equityInfoRoot;
    this.imContact = imContact;
    this.ivBack = ivBack;
    this.ivOrderStatusTip = ivOrderStatusTip;
    this.layoutContactUser = layoutContactUser;
    this.layoutCouponInfo = layoutCouponInfo;
    this.layoutGoodsTotalPrice = layoutGoodsTotalPrice;
    this.layoutGuestInfo = layoutGuestInfo;
    this.layoutOrderCrateTime = layoutOrderCrateTime;
    this.layoutOrderSn = layoutOrderSn;
    this.layoutPayTime = layoutPayTime;
    this.layoutPayWay = layoutPayWay;
    this.layoutPromDiscount = layoutPromDiscount;
    this.layoutRemark = layoutRemark;
    this.layoutRightsCard = layoutRightsCard;
    this.layoutSelfPick = layoutSelfPick;
    this.layoutShippingAddress = layoutShippingAddress;
    this.layoutShippingType = layoutShippingType;
    this.line = line;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llCoupon = llCoupon;
    this.llCouponOnSale = llCouponOnSale;
    this.llGoods = llGoods;
    this.llKf = llKf;
    this.llMemberCard = llMemberCard;
    this.llOrderLogistics = llOrderLogistics;
    this.llPost = llPost;
    this.llToolbar = llToolbar;
    this.scrollView = scrollView;
    this.slStatus = slStatus;
    this.statusBarView = statusBarView;
    this.tvMemberCardFee = tvMemberCardFee;
    this.tvOnSaleCoupon = tvOnSaleCoupon;
    this.tvOrderSnCopy = tvOrderSnCopy;
    this.tvPayDesc = tvPayDesc;
    this.tvPlatformCoupon = tvPlatformCoupon;
    this.tvPostFee = tvPostFee;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSelfPickAddress = tvSelfPickAddress;
    this.tvSelfTitle = tvSelfTitle;
    this.tvShippingNote = tvShippingNote;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
    this.tvStoreCoupon = tvStoreCoupon;
    this.tvTimeCountdown = tvTimeCountdown;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalPay = tvTotalPay;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. The result can be passed straight
   * to Activity.setContentView, or used as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes get no
   * LayoutParams from a parent. The caller decides where the returned root is placed.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView below throws a NullPointerException before any binding is made.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent. When parent is
    // given, it still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // Attaching here, rather than through the inflater, keeps root as the value handed to bind.
      parent.addView(root);
    }
    // bind either returns a binding with every field assigned or throws, so no partly filled
    // binding leaves this method.
    return bind(root);
  }

  /**
   * Works on a view that is already inflated, for example the result of the inflate methods above.
   * rootView must be a ConstraintLayout, or the cast for container throws ClassCastException.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup first writes its ID into id, then breaks out of this labeled block on null.
    // Reaching the code after the block therefore means id names the lookup that failed. The
    // block's only other exit is the return at its end, so the throw below runs only on a miss.
    missingId: {
      id = R.id.arcBg;
      // findChildViewById searches the views below rootView and returns null when none has this
      // ID. The result is cast to the declared local type, so a view with this ID but a different
      // class throws ClassCastException here instead of taking the break.
      ArcBgView arcBg = ViewBindings.findChildViewById(rootView, id);
      if (arcBg == null) {
        break missingId;
      }

      // No lookup and no ID to check, because the root itself serves as container. A root that is
      // not a ConstraintLayout fails here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.equity_info_root;
      LinearLayout equityInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (equityInfoRoot == null) {
        break missingId;
      }

      id = R.id.im_contact;
      LinearLayout imContact = ViewBindings.findChildViewById(rootView, id);
      if (imContact == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_order_status_tip;
      // Lookups run in a fixed sequence and stop at the first miss. If both iv_back and
      // iv_order_status_tip were absent, only iv_back would be reported.
      ImageView ivOrderStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatusTip == null) {
        break missingId;
      }

      id = R.id.layout_contact_user;
      // Held as a plain View because the field stores the nested binding, not this view.
      View layoutContactUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactUser == null) {
        break missingId;
      }
      // The nested binding is built right after its null check, so it exists before the outer
      // binding is constructed. Any exception thrown inside LayoutOrderContactUserBinding.bind
      // propagates out of this method unchanged.
      LayoutOrderContactUserBinding binding_layoutContactUser = LayoutOrderContactUserBinding.bind(layoutContactUser);

      id = R.id.layout_coupon_info;
      CouponCodeInfoView layoutCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponInfo == null) {
        break missingId;
      }

      id = R.id.layout_goods_total_price;
      LeftToRightLayout layoutGoodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.layout_guest_info;
      OrderGuestInfoView layoutGuestInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestInfo == null) {
        break missingId;
      }

      id = R.id.layout_order_crate_time;
      LeftToRightLayout layoutOrderCrateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderCrateTime == null) {
        break missingId;
      }

      id = R.id.layout_order_sn;
      LeftToRightLayout layoutOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSn == null) {
        break missingId;
      }

      id = R.id.layout_pay_time;
      LeftToRightLayout layoutPayTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayTime == null) {
        break missingId;
      }

      id = R.id.layout_payWay;
      LeftToRightLayout layoutPayWay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWay == null) {
        break missingId;
      }

      id = R.id.layout_prom_discount;
      LeftToRightLayout layoutPromDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromDiscount == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      ConstraintLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_rights_card;
      LeftToRightLayout layoutRightsCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightsCard == null) {
        break missingId;
      }

      id = R.id.layout_self_pick;
      ConstraintLayout layoutSelfPick = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfPick == null) {
        break missingId;
      }

      id = R.id.layout_shipping_address;
      // Same pattern as layout_contact_user: a null check on the plain View, then its own binding
      // class wraps it.
      View layoutShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingAddress == null) {
        break missingId;
      }
      // Built from the view found under layout_shipping_address. Any exception from
      // LayoutOrderShippingAddressBinding.bind propagates out of this method.
      LayoutOrderShippingAddressBinding binding_layoutShippingAddress = LayoutOrderShippingAddressBinding.bind(layoutShippingAddress);

      id = R.id.layout_shipping_type;
      LeftToRightLayout layoutShippingType = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingType == null) {
        break missingId;
      }

      id = R.id.line;
      // Accepted as any View subclass, so changing this widget's type in the layout needs no edit
      // here.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The cast to FrameLayout happens at this assignment, so the field's type and the layout's
      // widget type must stay in step.
      FrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_onSale;
      LinearLayout llCouponOnSale = ViewBindings.findChildViewById(rootView, id);
      if (llCouponOnSale == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_kf;
      LinearLayout llKf = ViewBindings.findChildViewById(rootView, id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.ll_member_card;
      LinearLayout llMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (llMemberCard == null) {
        break missingId;
      }

      id = R.id.ll_order_logistics;
      // Again a plain View, because the field keeps the included layout's binding rather than the
      // view.
      View llOrderLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llOrderLogistics == null) {
        break missingId;
      }
      // Built from the view found under ll_order_logistics. Any exception from
      // LayoutOrderLogisticsBinding.bind propagates out of this method.
      LayoutOrderLogisticsBinding binding_llOrderLogistics = LayoutOrderLogisticsBinding.bind(llOrderLogistics);

      id = R.id.ll_post;
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sl_status;
      // A miss on sl_status reports that ID even though every earlier view was found, because id
      // was overwritten just above.
      StatusLayout slStatus = ViewBindings.findChildViewById(rootView, id);
      if (slStatus == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_member_card_fee;
      TextView tvMemberCardFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCardFee == null) {
        break missingId;
      }

      id = R.id.tv_onSale_coupon;
      TextView tvOnSaleCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSaleCoupon == null) {
        break missingId;
      }

      id = R.id.tvOrderSnCopy;
      BLTextView tvOrderSnCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSnCopy == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_platform_coupon;
      TextView tvPlatformCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformCoupon == null) {
        break missingId;
      }

      id = R.id.tv_post_fee;
      TextView tvPostFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPostFee == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_self_pick_address;
      TextView tvSelfPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPickAddress == null) {
        break missingId;
      }

      id = R.id.tv_self_title;
      TextView tvSelfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfTitle == null) {
        break missingId;
      }

      id = R.id.tv_shipping_note;
      TextView tvShippingNote = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingNote == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MediumTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_store_coupon;
      TextView tvStoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCoupon == null) {
        break missingId;
      }

      id = R.id.tv_time_countdown;
      TextView tvTimeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountdown == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      MediumTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_pay;
      // This is the last lookup. Passing this check means every required view was found.
      TextView tvTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPay == null) {
        break missingId;
      }

      // rootView is passed as the root, and also appears again as container, which is the same
      // object. The argument order must match the constructor's parameter list exactly, since
      // same-typed arguments would compile in the wrong slots.
      return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, arcBg, container,
          equityInfoRoot, imContact, ivBack, ivOrderStatusTip, binding_layoutContactUser,
          layoutCouponInfo, layoutGoodsTotalPrice, layoutGuestInfo, layoutOrderCrateTime,
          layoutOrderSn, layoutPayTime, layoutPayWay, layoutPromDiscount, layoutRemark,
          layoutRightsCard, layoutSelfPick, binding_layoutShippingAddress, layoutShippingType, line,
          llBottom, llContent, llCoupon, llCouponOnSale, llGoods, llKf, llMemberCard,
          binding_llOrderLogistics, llPost, llToolbar, scrollView, slStatus, statusBarView,
          tvMemberCardFee, tvOnSaleCoupon, tvOrderSnCopy, tvPayDesc, tvPlatformCoupon, tvPostFee,
          tvRemark, tvRemarkTitle, tvSelfPickAddress, tvSelfTitle, tvShippingNote, tvStatus,
          tvStatusTip, tvStoreCoupon, tvTimeCountdown, tvToolbarTitle, tvTotalPay);
    }
    // Runs only after a break. getResourceName turns the int ID into the "package:type/name" form,
    // so a missing iv_back gives a message ending in ":id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null. A miss ends here with a NullPointerException, so callers that
    // must survive a layout lacking one of these views have to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
