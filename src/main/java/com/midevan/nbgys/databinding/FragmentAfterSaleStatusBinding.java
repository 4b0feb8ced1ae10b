/*
 * Inflates the fragment_after_sale_status layout and holds typed, final references to twenty-eight
 * views found inside it, plus its ConstraintLayout root. Both inflate overloads funnel into bind.
 * bind looks up each view by id in a fixed order, then either builds an instance through the
 * private constructor or throws naming the first id it could not find. Callers get instances only
 * through inflate or bind and then read the public fields and getRoot. Nothing is reassigned after
 * construction, so an instance stays tied to the one view tree it was bound against.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class FragmentAfterSaleStatusBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it unchanged, so it is the
   * layout's own root even when inflate has attached it to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once by the constructor and is non-null in practice, because
   * bind returns no instance while any lookup came back null.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Declared as MediumTextView, so the view carrying btn_upload in the layout must be that class
   * or a subclass; any other class fails in bind with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final MediumTextView btnUpload;

  @NonNull
  public final ImageView ivLogisticIcon1;

  @NonNull
  public final ImageView ivLogisticIcon2;

  @NonNull
  public final ConstraintLayout layoutAxisStatus;

  @NonNull
  public final ConstraintLayout layoutDelivery1;

  @NonNull
  public final ConstraintLayout layoutDelivery2;

  @NonNull
  public final ConstraintLayout layoutSingleStatus;

  @NonNull
  public final ConstraintLayout layoutUploadProof;

  @NonNull
  public final View lineDotted1;

  @NonNull
  public final View lineOrange1;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvLogistic1;

  @NonNull
  public final TextView tvLogistic2;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus2Desc;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUploadLeftTime;

  @NonNull
  public final TextView tvUploadTip;

  @NonNull
  public final TextView tvUploadTitle;

  @NonNull
  public final View vStep1;

  @NonNull
  public final View vStep2;

  @NonNull
  public final View vStep3;

  /**
   * Private, so the only way to get an instance is through bind, and the parameter order here must
   * match the argument list there; adding a view means adding a field, a parameter, an assignment
   * and a lookup.
   */
  private FragmentAfterSaleStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MediumTextView btnUpload,
      @NonNull ImageView ivLogisticIcon1, @NonNull ImageView ivLogisticIcon2,
      @NonNull ConstraintLayout layoutAxisStatus, @NonNull ConstraintLayout layoutDelivery1,
      @NonNull ConstraintLayout layoutDelivery2, @NonNull ConstraintLayout layoutSingleStatus,
      @NonNull ConstraintLayout layoutUploadProof, @NonNull View lineDotted1,
      @NonNull View lineOrange1, @NonNull TextView tvLeftTime, @NonNull TextView tvLogistic1,
      @NonNull TextView tvLogistic2, @NonNull TextView tvRefundAmount, @NonNull TextView tvStatus,
      @NonNull TextView tvStatus1, @NonNull TextView tvStatus2, @NonNull TextView tvStatus2Desc,
      @NonNull TextView tvStatus3, @NonNull TextView tvStatusDesc, @NonNull TextView tvTime,
      @NonNull TextView tvUploadLeftTime, @NonNull TextView tvUploadTip,
      @NonNull TextView tvUploadTitle, @NonNull View vStep1, @NonNull View vStep2,
      @NonNull View vStep3) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnUpload = btnUpload;
    this.ivLogisticIcon1 = ivLogisticIcon1;
    this.ivLogisticIcon2 = ivLogisticIcon2;
    this.layoutAxisStatus = layoutAxisStatus;
    this.layoutDelivery1 = layoutDelivery1;
    this.layoutDelivery2 = layoutDelivery2;
    this.layoutSingleStatus = layoutSingleStatus;
    this.layoutUploadProof = layoutUploadProof;
    this.lineDotted1 = lineDotted1;
    this.lineOrange1 = lineOrange1;
    this.tvLeftTime = tvLeftTime;
    this.tvLogistic1 = tvLogistic1;
    this.tvLogistic2 = tvLogistic2;
    this.tvRefundAmount = tvRefundAmount;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus2Desc = tvStatus2Desc;
    this.tvStatus3 = tvStatus3;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTime = tvTime;
    this.tvUploadLeftTime = tvUploadLeftTime;
    this.tvUploadTip = tvUploadTip;
    this.tvUploadTitle = tvUploadTitle;
    this.vStep1 = vStep1;
    this.vStep2 = vStep2;
    this.vStep3 = vStep3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterSaleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from, and the
    // root element's layout_ attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterSaleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent; the parent is still passed so the root gets layout params generated for it.
    View root = inflater.inflate(R.layout.fragment_after_sale_status, parent, false);
    // Attaching is done by hand afterwards; with attachToParent true and a null parent, the
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view turns out to be missing, the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAfterSaleStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A labelled block replaces a success flag: each failed lookup breaks out of it, and control
    // cannot fall off its end because the block finishes with a return.
    missingId: {
      // The id is stored before each lookup so that after a break it still names the view that
      // failed; because lookups run in this order, when both tv_status and tv_time are missing
      // only tv_status is reported.
      id = R.id.barrier;
      // Searches the views beneath rootView; a missing id shows up as a null result, not as an
      // exception.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      MediumTextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.iv_logistic_icon_1;
      ImageView ivLogisticIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_logistic_icon_2;
      ImageView ivLogisticIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticIcon2 == null) {
        break missingId;
      }

      id = R.id.layout_axis_status;
      ConstraintLayout layoutAxisStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutAxisStatus == null) {
        break missingId;
      }

      id = R.id.layout_delivery_1;
      ConstraintLayout layoutDelivery1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery1 == null) {
        break missingId;
      }

      id = R.id.layout_delivery_2;
      ConstraintLayout layoutDelivery2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery2 == null) {
        break missingId;
      }

      id = R.id.layout_single_status;
      ConstraintLayout layoutSingleStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleStatus == null) {
        break missingId;
      }

      id = R.id.layout_upload_proof;
      ConstraintLayout layoutUploadProof = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadProof == null) {
        break missingId;
      }

      id = R.id.line_dotted_1;
      View lineDotted1 = ViewBindings.findChildViewById(rootView, id);
      if (lineDotted1 == null) {
        break missingId;
      }

      id = R.id.line_orange_1;
      View lineOrange1 = ViewBindings.findChildViewById(rootView, id);
      if (lineOrange1 == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_logistic_1;
      TextView tvLogistic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistic1 == null) {
        break missingId;
      }

      id = R.id.tv_logistic_2;
      TextView tvLogistic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistic2 == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status_2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status_2_desc;
      TextView tvStatus2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2Desc == null) {
        break missingId;
      }

      id = R.id.tv_status_3;
      TextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_upload_left_time;
      TextView tvUploadLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLeftTime == null) {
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

      id = R.id.v_step_1;
      View vStep1 = ViewBindings.findChildViewById(rootView, id);
      if (vStep1 == null) {
        break missingId;
      }

      id = R.id.v_step_2;
      View vStep2 = ViewBindings.findChildViewById(rootView, id);
      if (vStep2 == null) {
        break missingId;
      }

      id = R.id.v_step_3;
      View vStep3 = ViewBindings.findChildViewById(rootView, id);
      if (vStep3 == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed; the cast throws ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new FragmentAfterSaleStatusBinding((ConstraintLayout) rootView, barrier, btnUpload,
          ivLogisticIcon1, ivLogisticIcon2, layoutAxisStatus, layoutDelivery1, layoutDelivery2,
          layoutSingleStatus, layoutUploadProof, lineDotted1, lineOrange1, tvLeftTime, tvLogistic1,
          tvLogistic2, tvRefundAmount, tvStatus, tvStatus1, tvStatus2, tvStatus2Desc, tvStatus3,
          tvStatusDesc, tvTime, tvUploadLeftTime, tvUploadTip, tvUploadTitle, vStep1, vStep2,
          vStep3);
    }
    // Turns the numeric id back into its resource name, of the form package:id/entry, so a missing
    // btn_upload gives a message ending in package:id/btn_upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
