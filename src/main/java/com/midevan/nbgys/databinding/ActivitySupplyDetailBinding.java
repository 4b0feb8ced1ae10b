/*
 * Binds the views of the activity_supply_detail layout once, so callers use typed fields instead
 * of repeated id lookups. The inflate overloads build the view tree from the layout without
 * attaching it, add it to the parent by hand if asked, then pass the root to bind. bind looks up
 * each required child by id in a fixed order. It either builds a binding holding every view or
 * throws, naming the first id it could not find. Nothing is reassigned after construction, so one
 * instance stays tied to the view tree it was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.common.widget.MediumTextView;
import com.midevan.common.widget.ShadowCardView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.midevan.nbgys.ui.widget.ArcBgView;
import com.lishang.library.statuslayout.StatusLayout;
import com.noober.background.view.BLTextView;

/**
 * Every view field is final and set only by the private constructor, so an instance can be
 * obtained only through inflate or bind. That means each field has already passed bind's null
 * check.
 */
public final class ActivitySupplyDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the container field, because bind passes the
   * cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcBgView arcBg;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOrderStatusTip;

  @NonNull
  public final LeftToRightLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutRemark;

  @NonNull
  public final ConstraintLayout layoutSelfPick;

  @NonNull
  public final LeftToRightLayout layoutSupplyNo;

  @NonNull
  public final LeftToRightLayout layoutTime;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llCouponUseInfo;

  @NonNull
  public final LinearLayout llGoods;

  /**
   * Typed as the shared ShadowCardView even though its name starts with ll. bind assigns whatever
   * view carries R.id.ll_orderDetail_logistics to this type, so the layout must use that class
   * there.
   */
  @NonNull
  public final ShadowCardView llOrderDetailLogistics;

  @NonNull
  public final ConstraintLayout llShippingAddress;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView rvCouponInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusLayout slStatus;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final BLTextView tvCopyAddress;

  @NonNull
  public final TextView tvExpandCouponInfo;

  @NonNull
  public final TextView tvLogisticsContent;

  @NonNull
  public final MediumTextView tvOrderDetailLogisticsState;

  @NonNull
  public final TextView tvOrderDetailShowLogistics;

  @NonNull
  public final BLTextView tvOrderSnCopy;

  @NonNull
  public final TextView tvReceiptAddress;

  @NonNull
  public final TextView tvReceiptAddressDetail;

  @NonNull
  public final MediumTextView tvReceiptName;

  @NonNull
  public final TextView tvReceiptPhone;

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
  public final TextView tvTimeCountdown;

  @NonNull
  public final MediumTextView tvToolbarTitle;

  /**
   * Takes arguments in the same order as the fields and only stores them. Adding a view to the
   * layout means updating this parameter list, the assignments below and the call at the end of
   * bind in step.
   */
  private ActivitySupplyDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ArcBgView arcBg,
      @NonNull ConstraintLayout container, @NonNull ImageView ivBack,
      @NonNull ImageView ivOrderStatusTip, @NonNull LeftToRightLayout layoutAmount,
      @NonNull ConstraintLayout layoutRemark, @NonNull ConstraintLayout layoutSelfPick,
      @NonNull LeftToRightLayout layoutSupplyNo, @NonNull LeftToRightLayout layoutTime,
      @NonNull LinearLayout llBottom, @NonNull FrameLayout llContent,
      @NonNull LinearLayout llCouponUseInfo, @NonNull LinearLayout llGoods,
      @NonNull ShadowCardView llOrderDetailLogistics,
      @NonNull ConstraintLayout llShippingAddress, @NonNull LinearLayout llToolbar,
      @NonNull RecyclerView rvCouponInfo, @NonNull NestedScrollView scrollView,
      @NonNull StatusLayout slStatus, @NonNull StatusBarView statusBarView,
      @NonNull BLTextView tvCopyAddress, @NonNull TextView tvExpandCouponInfo,
      @NonNull TextView tvLogisticsContent, @NonNull MediumTextView tvOrderDetailLogisticsState,
      @NonNull TextView tvOrderDetailShowLogistics, @NonNull BLTextView tvOrderSnCopy,
      @NonNull TextView tvReceiptAddress, @NonNull TextView tvReceiptAddressDetail,
      @NonNull MediumTextView tvReceiptName, @NonNull TextView tvReceiptPhone,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkTitle,
      @NonNull TextView tvSelfPickAddress, @NonNull TextView tvSelfTitle,
      @NonNull TextView tvShippingNote, @NonNull MediumTextView tvStatus,
      @NonNull TextView tvStatusTip, @NonNull TextView tvTimeCountdown,
      @NonNull MediumTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.arcBg = arcBg;
    this.container = container;
    this.ivBack = ivBack;
    this.ivOrderStatusTip = ivOrderStatusTip;
    this.layoutAmount = layoutAmount;
    this.layoutRemark = layoutRemark;
    this.layoutSelfPick = layoutSelfPick;
    this.layoutSupplyNo = layoutSupplyNo;
    this.layoutTime = layoutTime;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llCouponUseInfo = llCouponUseInfo;
    this.llGoods = llGoods;
    this.llOrderDetailLogistics = llOrderDetailLogistics;
    this.llShippingAddress = llShippingAddress;
    this.llToolbar = llToolbar;
    this.rvCouponInfo = rvCouponInfo;
    this.scrollView = scrollView;
    this.slStatus = slStatus;
    this.statusBarView = statusBarView;
    this.tvCopyAddress = tvCopyAddress;
    this.tvExpandCouponInfo = tvExpandCouponInfo;
    this.tvLogisticsContent = tvLogisticsContent;
    this.tvOrderDetailLogisticsState = tvOrderDetailLogisticsState;
    this.tvOrderDetailShowLogistics = tvOrderDetailShowLogistics;
    this.tvOrderSnCopy = tvOrderSnCopy;
    this.tvReceiptAddress = tvReceiptAddress;
    this.tvReceiptAddressDetail = tvReceiptAddressDetail;
    this.tvReceiptName = tvReceiptName;
    this.tvReceiptPhone = tvReceiptPhone;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSelfPickAddress = tvSelfPickAddress;
    this.tvSelfTitle = tvSelfTitle;
    this.tvShippingNote = tvShippingNote;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
    this.tvTimeCountdown = tvTimeCountdown;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Gives the top-level ConstraintLayout of the inflated or bound tree. It is the view to hand to
   * whatever hosts this screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so LayoutInflater cannot build layout params from the parent. The root's
   * layout_ attributes from XML are not applied until the root is added to a parent.
   */
  @NonNull
  public static ActivitySupplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build correct layout params for the root. Attaching is done
   * separately below.
   */
  @NonNull
  public static ActivitySupplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is wanted. With true, LayoutInflater would
    // return the parent rather than the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_supply_detail, parent, false);
    // When attachToParent is true, parent must be non-null. A null parent here ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView is fine, because every lookup starts from the layout root rather than
    // the parent.
    return bind(root);
  }

  /**
   * Can also be used on a tree inflated elsewhere, as long as its root is the ConstraintLayout
   * from this layout. Lookups run in the order below, so when several views are missing, only the
   * first one in that order is reported.
   */
  @NonNull
  public static ActivitySupplyDetailBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out with its id for the error below.
    int id;
    // The labelled block stands in for a chain of early returns. Any break skips the constructor
    // call and lands on the error code after the block, with id still holding the last id
    // assigned. For example, if arcBg and ivBack are both found but R.id.iv_order_status_tip is
    // absent, id holds that value at the break, and the exception names that resource.
    missingId: {
      id = R.id.arcBg;
      // findChildViewById searches the root's descendants and returns its result typed to the
      // variable. If a view with this id exists but is of another class, a ClassCastException is
      // thrown here, not the missing-view error.
      ArcBgView arcBg = ViewBindings.findChildViewById(rootView, id);
      if (arcBg == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This cast runs only after arcBg was found, so a
      // root of another type fails here with a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_order_status_tip;
      ImageView ivOrderStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatusTip == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      LeftToRightLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      ConstraintLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_self_pick;
      ConstraintLayout layoutSelfPick = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfPick == null) {
        break missingId;
      }

      id = R.id.layout_supply_no;
      LeftToRightLayout layoutSupplyNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupplyNo == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LeftToRightLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      FrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_couponUseInfo;
      LinearLayout llCouponUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCouponUseInfo == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_orderDetail_logistics;
      ShadowCardView llOrderDetailLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailLogistics == null) {
        break missingId;
      }

      id = R.id.ll_shipping_address;
      ConstraintLayout llShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (llShippingAddress == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rvCouponInfo;
      // Only the RecyclerView itself is bound here. Its adapter and layout manager are not set by
      // this class.
      RecyclerView rvCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponInfo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sl_status;
      // Both StatusLayout and the later StatusBarView are library or app widget types. As with
      // every other lookup, only their presence and class are checked.
      StatusLayout slStatus = ViewBindings.findChildViewById(rootView, id);
      if (slStatus == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_copy_address;
      BLTextView tvCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tv_expand_couponInfo;
      TextView tvExpandCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCouponInfo == null) {
        break missingId;
      }

      id = R.id.tv_logisticsContent;
      TextView tvLogisticsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsContent == null) {
        break missingId;
      }

      id = R.id.tv_orderDetail_logisticsState;
      MediumTextView tvOrderDetailLogisticsState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailLogisticsState == null) {
        break missingId;
      }

      id = R.id.tv_orderDetail_showLogistics;
      TextView tvOrderDetailShowLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailShowLogistics == null) {
        break missingId;
      }

      id = R.id.tvOrderSnCopy;
      BLTextView tvOrderSnCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSnCopy == null) {
        break missingId;
      }

      id = R.id.tv_receipt_address;
      TextView tvReceiptAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptAddress == null) {
        break missingId;
      }

      id = R.id.tv_receipt_address_detail;
      TextView tvReceiptAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_receipt_name;
      MediumTextView tvReceiptName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptName == null) {
        break missingId;
      }

      id = R.id.tv_receipt_phone;
      TextView tvReceiptPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptPhone == null) {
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

      // Reached only if every lookup above returned non-null, which is what backs the @NonNull
      // annotations on the fields. rootView is cast again and passed twice, once as the root and
      // once as container.
      return new ActivitySupplyDetailBinding((ConstraintLayout) rootView, arcBg, container, ivBack,
          ivOrderStatusTip, layoutAmount, layoutRemark, layoutSelfPick, layoutSupplyNo, layoutTime,
          llBottom, llContent, llCouponUseInfo, llGoods, llOrderDetailLogistics, llShippingAddress,
          llToolbar, rvCouponInfo, scrollView, slStatus, statusBarView, tvCopyAddress,
          tvExpandCouponInfo, tvLogisticsContent, tvOrderDetailLogisticsState,
          tvOrderDetailShowLogistics, tvOrderSnCopy, tvReceiptAddress, tvReceiptAddressDetail,
          tvReceiptName, tvReceiptPhone, tvRemark, tvRemarkTitle, tvSelfPickAddress, tvSelfTitle,
          tvShippingNote, tvStatus, tvStatusTip, tvTimeCountdown, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message shows
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null binding. A layout that drops
    // any of these ids fails as soon as it is bound, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
