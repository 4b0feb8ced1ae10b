/*
 * Binds the thirty-six named views of the activity_coupon_create layout, plus its ConstraintLayout
 * root, to typed fields. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each id in alphabetical order of the id names, stops at the first one that cannot be
 * found and reports it by resource name in a NullPointerException. bind calls the private
 * constructor only when every lookup succeeds, so a returned binding never has an unset field.
 * Besides edit fields and labels, the binding exposes plain View fields, ConstraintLayout helpers
 * such as a Guideline and a Group, and app widgets.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.midevan.nbgys.ui.widget.DINTextView;

/**
 * Built only by bind. Every field is final and set once in the constructor, so a binding always
 * points at the views of the tree it was built from.
 */
public final class ActivityCouponCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final AppCompatCheckBox btnIncludeFreightCheck;

  @NonNull
  public final AppCompatCheckBox btnOpenCheck;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing. It is bound like the
   * other views, and if it is absent, bind fails just the same.
   */
  @NonNull
  public final Guideline centerGuide;

  /**
   * Typed as plain View, so only the base View API is available through this field. The same holds
   * for couponGetNumBg, couponTimeBg, couponTotalNumBg, couponValueBg, line and timeCenter.
   */
  @NonNull
  public final View couponConditionBg;

  @NonNull
  public final EditText couponConditionEt;

  @NonNull
  public final TextView couponConditionLabel1;

  @NonNull
  public final TextView couponConditionLabel2;

  @NonNull
  public final TextView couponConditionTitle;

  @NonNull
  public final View couponGetNumBg;

  @NonNull
  public final EditText couponGetNumEt;

  @NonNull
  public final EditText couponNameEt;

  @NonNull
  public final View couponTimeBg;

  @NonNull
  public final View couponTotalNumBg;

  @NonNull
  public final EditText couponTotalNumEt;

  @NonNull
  public final TextView couponTotalNumTitle;

  @NonNull
  public final View couponValueBg;

  @NonNull
  public final EditText couponValueEt;

  @NonNull
  public final DINTextView couponValueLabel;

  @NonNull
  public final TextView couponValueTitle;

  @NonNull
  public final DINTextView endTime;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references
   * in the layout, not only to this field.
   */
  @NonNull
  public final Group exchangeCouponGroup;

  @NonNull
  public final TextView exchangeCouponTip;

  @NonNull
  public final TextView getNumLabel;

  /**
   * Declared as ConstraintLayout, so the view with this id in the layout must be one. A view of
   * any other type makes the matching assignment in bind fail.
   */
  @NonNull
  public final ConstraintLayout includeFreightSwitch;

  @NonNull
  public final View line;

  @NonNull
  public final LeftToRightLayout selGoodsRoot;

  @NonNull
  public final ConstraintLayout setOpenRoot;

  @NonNull
  public final TextView setOpenTipTv;

  @NonNull
  public final DINTextView startTime;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final View timeCenter;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalNumLabel;

  /**
   * Only stores the references and performs no checks. It relies on bind to pass non-null views in
   * the matching order. Many parameters share a type, so a swapped argument would still compile.
   */
  private ActivityCouponCreateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView btnCreate, @NonNull AppCompatCheckBox btnIncludeFreightCheck,
      @NonNull AppCompatCheckBox btnOpenCheck, @NonNull Guideline centerGuide,
      @NonNull View couponConditionBg, @NonNull EditText couponConditionEt,
      @NonNull TextView couponConditionLabel1, @NonNull TextView couponConditionLabel2,
      @NonNull TextView couponConditionTitle, @NonNull View couponGetNumBg,
      @NonNull EditText couponGetNumEt, @NonNull EditText couponNameEt,
      @NonNull View couponTimeBg, @NonNull View couponTotalNumBg,
      @NonNull EditText couponTotalNumEt, @NonNull TextView couponTotalNumTitle,
      @NonNull View couponValueBg, @NonNull EditText couponValueEt,
      @NonNull DINTextView couponValueLabel, @NonNull TextView couponValueTitle,
      @NonNull DINTextView endTime, @NonNull Group exchangeCouponGroup,
      @NonNull TextView exchangeCouponTip, @NonNull TextView getNumLabel,
      @NonNull ConstraintLayout includeFreightSwitch, @NonNull View line,
      @NonNull LeftToRightLayout selGoodsRoot, @NonNull ConstraintLayout setOpenRoot,
      @NonNull TextView setOpenTipTv, @NonNull DINTextView startTime,
      @NonNull StatusBarView statusBarView, @NonNull View timeCenter, @NonNull TextView timeTitle,
      @NonNull TextView titleTv, @NonNull TextView totalNumLabel) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnCreate = btnCreate;
    this.btnIncludeFreightCheck = btnIncludeFreightCheck;
    this.btnOpenCheck = btnOpenCheck;
    this.centerGuide = centerGuide;
    this.couponConditionBg = couponConditionBg;
    this.couponConditionEt = couponConditionEt;
    this.couponConditionLabel1 = couponConditionLabel1;
    this.couponConditionLabel2 = couponConditionLabel2;
    this.couponConditionTitle = couponConditionTitle;
    this.couponGetNumBg = couponGetNumBg;
    this.couponGetNumEt = couponGetNumEt;
    this.couponNameEt = couponNameEt;
    this.couponTimeBg = couponTimeBg;
    this.couponTotalNumBg = couponTotalNumBg;
    this.couponTotalNumEt = couponTotalNumEt;
    this.couponTotalNumTitle = couponTotalNumTitle;
    this.couponValueBg = couponValueBg;
    this.couponValueEt = couponValueEt;
    this.couponValueLabel = couponValueLabel;
    this.couponValueTitle = couponValueTitle;
    this.endTime = endTime;
    this.exchangeCouponGroup = exchangeCouponGroup;
    this.exchangeCouponTip = exchangeCouponTip;
    this.getNumLabel = getNumLabel;
    this.includeFreightSwitch = includeFreightSwitch;
    this.line = line;
    this.selGoodsRoot = selGoodsRoot;
    this.setOpenRoot = setOpenRoot;
    this.setOpenTipTv = setOpenTipTv;
    this.startTime = startTime;
    this.statusBarView = statusBarView;
    this.timeCenter = timeCenter;
    this.timeTitle = timeTitle;
    this.titleTv = titleTv;
    this.totalNumLabel = totalNumLabel;
  }

  /**
   * Returns the root passed to bind, already cast, so callers get a ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the returned root has
   * no layout params from a container.
   */
  @NonNull
  public static ActivityCouponCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking for no attach lets the inflater make layout params suited to
    // that parent. addView below then attaches only when requested, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.activity_coupon_create, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before any
    // view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout as inflated, and the lookups search its descendants. The cast
   * to ConstraintLayout happens last, only after all thirty-six views are found.
   */
  @NonNull
  public static ActivityCouponCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup and breaks on null, so the order of steps decides
      // which id is reported when several views are absent. If both btn_create and end_time are
      // missing, the message names btn_create because it is checked first.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_include_freight_check;
      // The result of findChildViewById is cast to the declared local type at this assignment. A
      // view that has this id but another class therefore fails with ClassCastException, not with
      // the missing-view message.
      AppCompatCheckBox btnIncludeFreightCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnIncludeFreightCheck == null) {
        break missingId;
      }

      id = R.id.btn_open_check;
      AppCompatCheckBox btnOpenCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCheck == null) {
        break missingId;
      }

      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.coupon_condition_bg;
      View couponConditionBg = ViewBindings.findChildViewById(rootView, id);
      if (couponConditionBg == null) {
        break missingId;
      }

      id = R.id.coupon_condition_et;
      EditText couponConditionEt = ViewBindings.findChildViewById(rootView, id);
      if (couponConditionEt == null) {
        break missingId;
      }

      id = R.id.coupon_condition_label1;
      TextView couponConditionLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (couponConditionLabel1 == null) {
        break missingId;
      }

      id = R.id.coupon_condition_label2;
      TextView couponConditionLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (couponConditionLabel2 == null) {
        break missingId;
      }

      id = R.id.coupon_condition_title;
      TextView couponConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponConditionTitle == null) {
        break missingId;
      }

      id = R.id.coupon_get_num_bg;
      View couponGetNumBg = ViewBindings.findChildViewById(rootView, id);
      if (couponGetNumBg == null) {
        break missingId;
      }

      id = R.id.coupon_get_num_et;
      EditText couponGetNumEt = ViewBindings.findChildViewById(rootView, id);
      if (couponGetNumEt == null) {
        break missingId;
      }

      id = R.id.coupon_name_et;
      EditText couponNameEt = ViewBindings.findChildViewById(rootView, id);
      if (couponNameEt == null) {
        break missingId;
      }

      id = R.id.coupon_time_bg;
      View couponTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (couponTimeBg == null) {
        break missingId;
      }

      id = R.id.coupon_total_num_bg;
      View couponTotalNumBg = ViewBindings.findChildViewById(rootView, id);
      if (couponTotalNumBg == null) {
        break missingId;
      }

      id = R.id.coupon_total_num_et;
      EditText couponTotalNumEt = ViewBindings.findChildViewById(rootView, id);
      if (couponTotalNumEt == null) {
        break missingId;
      }

      id = R.id.coupon_total_num_title;
      TextView couponTotalNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTotalNumTitle == null) {
        break missingId;
      }

      id = R.id.coupon_value_bg;
      View couponValueBg = ViewBindings.findChildViewById(rootView, id);
      if (couponValueBg == null) {
        break missingId;
      }

      id = R.id.coupon_value_et;
      EditText couponValueEt = ViewBindings.findChildViewById(rootView, id);
      if (couponValueEt == null) {
        break missingId;
      }

      id = R.id.coupon_value_label;
      DINTextView couponValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponValueLabel == null) {
        break missingId;
      }

      id = R.id.coupon_value_title;
      TextView couponValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponValueTitle == null) {
        break missingId;
      }

      id = R.id.end_time;
      DINTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.exchange_coupon_group;
      // A Group is itself a View placed in the tree with its own id, so it is found the same way
      // as the visible views.
      Group exchangeCouponGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCouponGroup == null) {
        break missingId;
      }

      id = R.id.exchange_coupon_tip;
      TextView exchangeCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCouponTip == null) {
        break missingId;
      }

      id = R.id.get_num_label;
      TextView getNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (getNumLabel == null) {
        break missingId;
      }

      id = R.id.include_freight_switch;
      ConstraintLayout includeFreightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (includeFreightSwitch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sel_goods_root;
      LeftToRightLayout selGoodsRoot = ViewBindings.findChildViewById(rootView, id);
      if (selGoodsRoot == null) {
        break missingId;
      }

      id = R.id.set_open_root;
      ConstraintLayout setOpenRoot = ViewBindings.findChildViewById(rootView, id);
      if (setOpenRoot == null) {
        break missingId;
      }

      id = R.id.set_open_tip_tv;
      TextView setOpenTipTv = ViewBindings.findChildViewById(rootView, id);
      if (setOpenTipTv == null) {
        break missingId;
      }

      id = R.id.start_time;
      DINTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // statusBarView is the same R.id constant that the cooperate model binding uses, because ids
      // in R are shared across layouts. Each bind looks it up only within its own rootView.
      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.time_center;
      View timeCenter = ViewBindings.findChildViewById(rootView, id);
      if (timeCenter == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_num_label;
      TextView totalNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalNumLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Adding a view means adding a
      // lookup step above, a parameter, a field and an assignment, all kept in that same order.
      return new ActivityCouponCreateBinding((ConstraintLayout) rootView, backIv, btnCreate,
          btnIncludeFreightCheck, btnOpenCheck, centerGuide, couponConditionBg, couponConditionEt,
          couponConditionLabel1, couponConditionLabel2, couponConditionTitle, couponGetNumBg,
          couponGetNumEt, couponNameEt, couponTimeBg, couponTotalNumBg, couponTotalNumEt,
          couponTotalNumTitle, couponValueBg, couponValueEt, couponValueLabel, couponValueTitle,
          endTime, exchangeCouponGroup, exchangeCouponTip, getNumLabel, includeFreightSwitch, line,
          selGoodsRoot, setOpenRoot, setOpenTipTv, startTime, statusBarView, timeCenter, timeTitle,
          titleTv, totalNumLabel);
    }
    // At this point id holds the value assigned for the lookup that failed. getResourceName
    // expands it to the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the resource name appended, never as
    // a null field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
