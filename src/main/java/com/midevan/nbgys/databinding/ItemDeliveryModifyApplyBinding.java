/*
 * Holds typed references to the views of the item_delivery_modify_apply layout so callers read
 * them as fields instead of searching the tree each time. Either inflate method builds the layout
 * and passes its root to bind. bind finds all 24 child views by id and, only when every one
 * exists, hands them to the private constructor, which stores them in final fields. getRoot then
 * gives back the ConstraintLayout root that the caller places on screen.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;
import com.noober.background.view.BLTextView;

public final class ItemDeliveryModifyApplyBinding implements ViewBinding {
  /**
   * Root of the layout; typed ConstraintLayout because bind casts the view it is given to that
   * class before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field below is final and set once by the constructor, and bind never passes null,
   * so code using this binding needs no null checks.
   */
  @NonNull
  public final MediumTextView btnAgree;

  @NonNull
  public final MediumTextView btnRefuse;

  @NonNull
  public final View dashLine;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivNewEye;

  @NonNull
  public final ImageView ivOldEye;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutDealBtn;

  @NonNull
  public final LinearLayout layoutDealResult;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final DINTextView tvApplyNo;

  @NonNull
  public final TextView tvApplyNoTitle;

  @NonNull
  public final DINTextView tvApplyTime;

  @NonNull
  public final TextView tvApplyTimeTitle;

  @NonNull
  public final BLTextView tvCopy;

  @NonNull
  public final TextView tvDealName;

  @NonNull
  public final DINTextView tvDealTime;

  @NonNull
  public final TextView tvNewAddress;

  @NonNull
  public final BLTextView tvNewStart;

  @NonNull
  public final TextView tvOldAddress;

  @NonNull
  public final DINTextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final BLTextView tvStart;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which passes views it has already found; the
   * argument order must stay in step with the call at the end of bind, since several neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ItemDeliveryModifyApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnAgree, @NonNull MediumTextView btnRefuse, @NonNull View dashLine,
      @NonNull ImageView ivHelp, @NonNull ImageView ivNewEye, @NonNull ImageView ivOldEye,
      @NonNull ConstraintLayout layoutAddress, @NonNull LinearLayout layoutDealBtn,
      @NonNull LinearLayout layoutDealResult, @NonNull TextView tvApplyName,
      @NonNull DINTextView tvApplyNo, @NonNull TextView tvApplyNoTitle,
      @NonNull DINTextView tvApplyTime, @NonNull TextView tvApplyTimeTitle,
      @NonNull BLTextView tvCopy, @NonNull TextView tvDealName, @NonNull DINTextView tvDealTime,
      @NonNull TextView tvNewAddress, @NonNull BLTextView tvNewStart,
      @NonNull TextView tvOldAddress, @NonNull DINTextView tvOrderNo,
      @NonNull TextView tvOrderNoTitle, @NonNull BLTextView tvStart, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.dashLine = dashLine;
    this.ivHelp = ivHelp;
    this.ivNewEye = ivNewEye;
    this.ivOldEye = ivOldEye;
    this.layoutAddress = layoutAddress;
    this.layoutDealBtn = layoutDealBtn;
    this.layoutDealResult = layoutDealResult;
    this.tvApplyName = tvApplyName;
    this.tvApplyNo = tvApplyNo;
    this.tvApplyNoTitle = tvApplyNoTitle;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTimeTitle = tvApplyTimeTitle;
    this.tvCopy = tvCopy;
    this.tvDealName = tvDealName;
    this.tvDealTime = tvDealTime;
    this.tvNewAddress = tvNewAddress;
    this.tvNewStart = tvNewStart;
    this.tvOldAddress = tvOldAddress;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, so for inflate(...).getRoot() it is the freshly inflated
    // layout root, never the parent.
    return rootView;
  }

  @NonNull
  public static ItemDeliveryModifyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryModifyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for: a given parent still supplies layout
    // params, and LayoutInflater would otherwise return the parent rather than the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.item_delivery_modify_apply, parent, false);
    // attachToParent true needs a non-null parent, since the add is made on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryModifyApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's id; the
    // block ends in a return, so code after it runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view, so only that one is
      // reported; findChildViewById searches the root's descendants, not the root itself.
      id = R.id.btn_agree;
      MediumTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      MediumTextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.dash_line;
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_new_eye;
      ImageView ivNewEye = ViewBindings.findChildViewById(rootView, id);
      if (ivNewEye == null) {
        break missingId;
      }

      id = R.id.iv_old_eye;
      ImageView ivOldEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOldEye == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_deal_btn;
      LinearLayout layoutDealBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutDealBtn == null) {
        break missingId;
      }

      id = R.id.layout_deal_result;
      LinearLayout layoutDealResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutDealResult == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_apply_no;
      DINTextView tvApplyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_apply_no_title;
      TextView tvApplyNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      DINTextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_time_title;
      TextView tvApplyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      BLTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_deal_name;
      TextView tvDealName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealName == null) {
        break missingId;
      }

      id = R.id.tv_deal_time;
      DINTextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tv_new_address;
      TextView tvNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddress == null) {
        break missingId;
      }

      id = R.id.tv_new_start;
      BLTextView tvNewStart = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStart == null) {
        break missingId;
      }

      id = R.id.tv_old_address;
      TextView tvOldAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOldAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      DINTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      TextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_start;
      BLTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a root of another type that holds all
      // these ids passes every lookup and then fails here with ClassCastException.
      return new ItemDeliveryModifyApplyBinding((ConstraintLayout) rootView, btnAgree, btnRefuse,
          dashLine, ivHelp, ivNewEye, ivOldEye, layoutAddress, layoutDealBtn, layoutDealResult,
          tvApplyName, tvApplyNo, tvApplyNoTitle, tvApplyTime, tvApplyTimeTitle, tvCopy,
          tvDealName, tvDealTime, tvNewAddress, tvNewStart, tvOldAddress, tvOrderNo, tvOrderNoTitle,
          tvStart, tvStatus);
    }
    // Turns the numeric id into its resource name; for example, if tv_copy is absent, the fourteen
    // lookups before it succeed, id holds R.id.tv_copy, and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result; code that binds a view of
    // unknown origin must be ready for this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
