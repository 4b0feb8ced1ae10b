/*
 * Ties the activity_intervention_apply layout, whose root is a LinearLayoutCompat, to typed
 * fields. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only on request, and then call bind. bind resolves each listed child by id in a fixed sequence
 * and hands the results to the private constructor. If a lookup fails, bind throws and names the
 * first id it could not find. Instances keep only these final view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.midevan.nbgys.ui.widget.DINTextView;

/**
 * The constructor is private, so every instance comes from bind, and each public field points to a
 * view found under this root.
 */
public final class ActivityInterventionApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as MediumTextView; bind expects a view of exactly this class, or a subclass, under
   * btn_commit.
   */
  @NonNull
  public final MediumTextView btnCommit;

  @NonNull
  public final TextInputEditText etContent;

  @NonNull
  public final ImageFilterView ivGoods;

  /**
   * layoutContent, layoutGoodsStatus and layoutReason share the root's type but are separate
   * children; getRoot never returns any of them.
   */
  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutGoodsStatus;

  @NonNull
  public final LinearLayoutCompat layoutReason;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * tvGoodsNum and tvGoodsPrice use the DINTextView and DINBoldTextView classes, so bind throws
   * ClassCastException if the layout declares plain TextViews under these ids.
   */
  @NonNull
  public final DINTextView tvGoodsNum;

  @NonNull
  public final DINBoldTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvGoodsStatusTitle;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvMarkTitle;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvUploadTip;

  /**
   * Ten of these parameters are plain TextView, so their order must match the call in bind
   * exactly; a mismatch would still compile and silently bind the wrong views.
   */
  private ActivityInterventionApplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextView btnCommit, @NonNull TextInputEditText etContent,
      @NonNull ImageFilterView ivGoods, @NonNull LinearLayoutCompat layoutContent,
      @NonNull LinearLayoutCompat layoutGoodsStatus, @NonNull LinearLayoutCompat layoutReason,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvGoodsName, @NonNull DINTextView tvGoodsNum,
      @NonNull DINBoldTextView tvGoodsPrice, @NonNull TextView tvGoodsSpec,
      @NonNull TextView tvGoodsStatus, @NonNull TextView tvGoodsStatusTitle,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvMarkTitle, @NonNull TextView tvReason,
      @NonNull TextView tvReasonTitle, @NonNull TextView tvUploadTip) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.ivGoods = ivGoods;
    this.layoutContent = layoutContent;
    this.layoutGoodsStatus = layoutGoodsStatus;
    this.layoutReason = layoutReason;
    this.rvPhoto = rvPhoto;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvGoodsStatusTitle = tvGoodsStatusTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvMarkTitle = tvMarkTitle;
    this.tvReason = tvReason;
    this.tvReasonTitle = tvReasonTitle;
    this.tvUploadTip = tvUploadTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Narrows the ViewBinding return type to LinearLayoutCompat; the same instance is returned on
    // each call.
    return rootView;
  }

  @NonNull
  public static ActivityInterventionApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterventionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps inflate returning the layout root itself; a non-null parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_intervention_apply, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat for the cast at the return and must contain every id
   * below; the first failing lookup decides which id is reported.
   */
  @NonNull
  public static ActivityInterventionApplyBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first missing one, break out with its id.
    int id;
    // The block ends in a return, so it never finishes normally; only a break reaches the throw
    // below.
    missingId: {
      id = R.id.btn_commit;
      // The found view is cast to MediumTextView on assignment, so a view of another class under
      // this id throws ClassCastException.
      MediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      TextInputEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageFilterView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_goods_status;
      LinearLayoutCompat layoutGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsStatus == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      LinearLayoutCompat layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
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

      id = R.id.tv_goods_status;
      TextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_goods_status_title;
      TextView tvGoodsStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_mark_title;
      TextView tvMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      return new ActivityInterventionApplyBinding((LinearLayoutCompat) rootView, btnCommit,
          etContent, ivGoods, layoutContent, layoutGoodsStatus, layoutReason, rvPhoto, tvGoodsName,
          tvGoodsNum, tvGoodsPrice, tvGoodsSpec, tvGoodsStatus, tvGoodsStatusTitle, tvInfoTitle,
          tvMarkTitle, tvReason, tvReasonTitle, tvUploadTip);
    }
    // For example, if only tv_upload_tip is absent, all the earlier checks pass, the last break
    // fires, and the message ends with the entry name tv_upload_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
