/*
 * Holds typed references to the 27 views of the activity_platform_intervention layout under a
 * LinearLayoutCompat root. They cover upload buttons and proof area, a goods image, name, spec,
 * count and price, and refund amount texts. They also include refusal and status texts, countdown
 * texts, a record RecyclerView and a ConstraintLayout Group. inflate creates the hierarchy and
 * passes its root to bind. bind looks up each ID in field order and calls the private constructor
 * only when every one was found. The fields are final and public, so callers read the views
 * directly and cannot replace them.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ActivityPlatformInterventionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextView btnUpload;

  @NonNull
  public final TextView btnUploadBottom;

  /**
   * A ConstraintLayout helper rather than a drawn widget: setting its visibility also applies that
   * visibility to the views it references. Changing one of those views' visibility on its own can
   * be overridden by the group.
   */
  @NonNull
  public final Group groupDeliver;

  @NonNull
  public final ImageFilterView ivGoods;

  /**
   * Same type as the root but a separate view found by its own ID. Calling getRoot does not return
   * this view.
   */
  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final ConstraintLayout layoutUploadProof;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvDealLeftTime;

  @NonNull
  public final TextView tvDeliverStatus;

  @NonNull
  public final TextView tvDeliverStatusTitle;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final DINTextView tvGoodsNum;

  @NonNull
  public final DINBoldTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvPlatformDealTime;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAmountDesc;

  @NonNull
  public final TextView tvRefundAmountTitle;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvRefuseTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvUploadTip;

  @NonNull
  public final TextView tvUploadTitle;

  /**
   * Private, so instances come only from bind, which passes 27 lookups that are all already
   * checked for null.
   */
  private ActivityPlatformInterventionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextView btnUpload, @NonNull TextView btnUploadBottom,
      @NonNull Group groupDeliver, @NonNull ImageFilterView ivGoods,
      @NonNull LinearLayoutCompat layoutBottom, @NonNull ConstraintLayout layoutUploadProof,
      @NonNull RecyclerView rvRecord, @NonNull TextView tvDealLeftTime,
      @NonNull TextView tvDeliverStatus, @NonNull TextView tvDeliverStatusTitle,
      @NonNull TextView tvGoodsName, @NonNull DINTextView tvGoodsNum,
      @NonNull DINBoldTextView tvGoodsPrice, @NonNull TextView tvGoodsSpec,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvLeftTime,
      @NonNull TextView tvPlatformDealTime, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRefundAmountDesc, @NonNull TextView tvRefundAmountTitle,
      @NonNull TextView tvRefuseReason, @NonNull TextView tvRefuseTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusTip, @NonNull TextView tvUploadTip,
      @NonNull TextView tvUploadTitle) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.btnUploadBottom = btnUploadBottom;
    this.groupDeliver = groupDeliver;
    this.ivGoods = ivGoods;
    this.layoutBottom = layoutBottom;
    this.layoutUploadProof = layoutUploadProof;
    this.rvRecord = rvRecord;
    this.tvDealLeftTime = tvDealLeftTime;
    this.tvDeliverStatus = tvDeliverStatus;
    this.tvDeliverStatusTitle = tvDeliverStatusTitle;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLeftTime = tvLeftTime;
    this.tvPlatformDealTime = tvPlatformDealTime;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountDesc = tvRefundAmountDesc;
    this.tvRefundAmountTitle = tvRefundAmountTitle;
    this.tvRefuseReason = tvRefuseReason;
    this.tvRefuseTitle = tvRefuseTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
    this.tvUploadTip = tvUploadTip;
    this.tvUploadTitle = tvUploadTitle;
  }

  /**
   * Returns exactly the view bind received, cast to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformInterventionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformInterventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout's own root, never parent.
    // A non-null parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_platform_intervention, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here, after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformInterventionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes its ID into id before the search, so any break leaves id naming the view
    // that was not found. The 27 checks stop at the first miss. For example, if tv_goods_name and
    // tv_status were both missing, the error names only tv_goods_name, because the lookups for
    // tv_goods_num onward never run.
    missingId: {
      id = R.id.btn_upload;
      MediumTextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.btn_upload_bottom;
      TextView btnUploadBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadBottom == null) {
        break missingId;
      }

      id = R.id.group_deliver;
      // The Group must be in the hierarchy like any other view for the lookup to find it, even
      // though it draws nothing.
      Group groupDeliver = ViewBindings.findChildViewById(rootView, id);
      if (groupDeliver == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageFilterView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // findChildViewById skips rootView itself, so this can only match a descendant with id
      // layout_bottom and never resolves to the root, even though both are LinearLayoutCompat.
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_upload_proof;
      ConstraintLayout layoutUploadProof = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadProof == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tv_deal_left_time;
      TextView tvDealLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_deliver_status;
      TextView tvDeliverStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverStatus == null) {
        break missingId;
      }

      id = R.id.tv_deliver_status_title;
      TextView tvDeliverStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverStatusTitle == null) {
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

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_platform_deal_time;
      TextView tvPlatformDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformDealTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount_desc;
      TextView tvRefundAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount_title;
      TextView tvRefundAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_refuse_title;
      TextView tvRefuseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // Runs only after all 27 lookups returned non-null. The cast throws ClassCastException if
      // the layout's top element is not a LinearLayoutCompat.
      return new ActivityPlatformInterventionBinding((LinearLayoutCompat) rootView, btnUpload,
          btnUploadBottom, groupDeliver, ivGoods, layoutBottom, layoutUploadProof, rvRecord,
          tvDealLeftTime, tvDeliverStatus, tvDeliverStatusTitle, tvGoodsName, tvGoodsNum,
          tvGoodsPrice, tvGoodsSpec, tvInfoTitle, tvLeftTime, tvPlatformDealTime, tvRefundAmount,
          tvRefundAmountDesc, tvRefundAmountTitle, tvRefuseReason, tvRefuseTitle, tvStatus,
          tvStatusTip, tvUploadTip, tvUploadTitle);
    }
    // Turns the failing numeric ID into its resource name so the NullPointerException message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
