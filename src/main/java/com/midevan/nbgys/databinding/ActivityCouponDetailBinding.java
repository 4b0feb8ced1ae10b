/*
 * Wraps the views of the activity_coupon_detail layout in typed, non-null fields, so callers do
 * not need repeated findViewById lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required child by id, stops at the first one that is
 * absent, and otherwise passes them all to the private constructor. The resulting object holds
 * only final references, so it always points at the tree it was bound to and never searches it
 * again. getRoot returns the NestedScrollView at the top of that tree.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ActivityCouponDetailBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; bind casts the view it receives to NestedScrollView
   * instead of looking it up by id like the public fields.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the child whose id is its name in snake case, for example btnMenu1
   * comes from R.id.btn_menu1; every one is filled once in bind and is final afterwards.
   */
  @NonNull
  public final TextView btnMenu1;

  @NonNull
  public final TextView btnMenu2;

  @NonNull
  public final ImageView btnOpenCheck;

  /**
   * A ConstraintLayout Guideline draws nothing itself; moving it through this reference moves
   * whatever the layout constrains to it.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final View couponConditionBg;

  @NonNull
  public final TextView couponConditionEt;

  @NonNull
  public final TextView couponConditionLabel1;

  @NonNull
  public final TextView couponConditionLabel2;

  @NonNull
  public final TextView couponConditionTitle;

  @NonNull
  public final View couponGetNumBg;

  @NonNull
  public final TextView couponGetNumEt;

  @NonNull
  public final TextView couponNameEt;

  @NonNull
  public final View couponTimeBg;

  @NonNull
  public final View couponTotalNumBg;

  @NonNull
  public final TextView couponTotalNumEt;

  @NonNull
  public final TextView couponTotalNumTitle;

  @NonNull
  public final View couponValueBg;

  @NonNull
  public final TextView couponValueEt;

  /**
   * couponValueLabel, endTime and startTime are declared as DINTextView rather than TextView, so
   * if the layout element class for any of them changes, the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final DINTextView couponValueLabel;

  @NonNull
  public final TextView couponValueTitle;

  @NonNull
  public final DINTextView endTime;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * setting visibility here affects all its member views at once, not just one widget.
   */
  @NonNull
  public final Group exchangeCouponGroup;

  @NonNull
  public final TextView exchangeCouponTip;

  @NonNull
  public final TextView getNumLabel;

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
  public final View timeCenter;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalNumLabel;

  @NonNull
  public final ImageView validIv;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * was found; the constructor itself does no checks and only stores the references.
   */
  private ActivityCouponDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnMenu1, @NonNull TextView btnMenu2, @NonNull ImageView btnOpenCheck,
      @NonNull Guideline centerGuide, @NonNull View couponConditionBg,
      @NonNull TextView couponConditionEt, @NonNull TextView couponConditionLabel1,
      @NonNull TextView couponConditionLabel2, @NonNull TextView couponConditionTitle,
      @NonNull View couponGetNumBg, @NonNull TextView couponGetNumEt,
      @NonNull TextView couponNameEt, @NonNull View couponTimeBg, @NonNull View couponTotalNumBg,
      @NonNull TextView couponTotalNumEt, @NonNull TextView couponTotalNumTitle,
      @NonNull View couponValueBg, @NonNull TextView couponValueEt,
      @NonNull DINTextView couponValueLabel, @NonNull TextView couponValueTitle,
      @NonNull DINTextView endTime, @NonNull Group exchangeCouponGroup,
      @NonNull TextView exchangeCouponTip, @NonNull TextView getNumLabel, @NonNull View line,
      @NonNull LeftToRightLayout selGoodsRoot, @NonNull ConstraintLayout setOpenRoot,
      @NonNull TextView setOpenTipTv, @NonNull DINTextView startTime, @NonNull View timeCenter,
      @NonNull TextView timeTitle, @NonNull TextView titleTv, @NonNull TextView totalNumLabel,
      @NonNull ImageView validIv) {
    this.rootView = rootView;
    this.btnMenu1 = btnMenu1;
    this.btnMenu2 = btnMenu2;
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
    this.line = line;
    this.selGoodsRoot = selGoodsRoot;
    this.setOpenRoot = setOpenRoot;
    this.setOpenTipTv = setOpenTipTv;
    this.startTime = startTime;
    this.timeCenter = timeCenter;
    this.timeTitle = timeTitle;
    this.titleTv = titleTv;
    this.totalNumLabel = totalNumLabel;
    this.validIv = validIv;
  }

  /**
   * Returns the same NestedScrollView that was passed to bind, not a wrapper around it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater ignores the root
   * element's layout_ attributes, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root element's
    // layout_ attributes; attachToRoot is always false, so inflate returns the layout root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    // parent is @Nullable, but attachToParent true with a null parent throws NullPointerException
    // at addView, so a parent is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every required child exists under rootView and builds the binding from them;
   * rootView must be a NestedScrollView, otherwise the cast in the return statement throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id that was not found,
    // so the code after the block reports the first missing view in this order; full success
    // returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.btn_menu1;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id; assigning to a typed local casts the result, so a view of
      // the wrong class throws ClassCastException here instead of being reported as missing.
      TextView btnMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu1 == null) {
        break missingId;
      }

      id = R.id.btn_menu2;
      TextView btnMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu2 == null) {
        break missingId;
      }

      id = R.id.btn_open_check;
      ImageView btnOpenCheck = ViewBindings.findChildViewById(rootView, id);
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
      TextView couponConditionEt = ViewBindings.findChildViewById(rootView, id);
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
      TextView couponGetNumEt = ViewBindings.findChildViewById(rootView, id);
      if (couponGetNumEt == null) {
        break missingId;
      }

      id = R.id.coupon_name_et;
      TextView couponNameEt = ViewBindings.findChildViewById(rootView, id);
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
      TextView couponTotalNumEt = ViewBindings.findChildViewById(rootView, id);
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
      TextView couponValueEt = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.valid_iv;
      ImageView validIv = ViewBindings.findChildViewById(rootView, id);
      if (validIv == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned views; the arguments are positional and many
      // neighbours share a type such as TextView or View, so swapping two of them would still
      // compile but bind the wrong widgets.
      return new ActivityCouponDetailBinding((NestedScrollView) rootView, btnMenu1, btnMenu2,
          btnOpenCheck, centerGuide, couponConditionBg, couponConditionEt, couponConditionLabel1,
          couponConditionLabel2, couponConditionTitle, couponGetNumBg, couponGetNumEt,
          couponNameEt, couponTimeBg, couponTotalNumBg, couponTotalNumEt, couponTotalNumTitle,
          couponValueBg, couponValueEt, couponValueLabel, couponValueTitle, endTime,
          exchangeCouponGroup, exchangeCouponTip, getNumLabel, line, selGoodsRoot, setOpenRoot,
          setOpenTipTv, startTime, timeCenter, timeTitle, titleTv, totalNumLabel, validIv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // btn_menu1 produces a message ending in ":id/btn_menu1"; it throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException makes a layout that lacks a required view fail at bind
    // time, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
