/*
 * Binds the views of the activity_sign_up_detail layout to typed final fields, so callers reach
 * them without repeated lookups. Callers either call an inflate overload, which inflates the
 * layout and hands its root to bind, or call bind directly on a root they already hold. bind looks
 * up every required child id in a fixed order. It builds the instance only when all of them are
 * found; otherwise it throws a NullPointerException that names the first id not found. The root
 * must be a SmartRefreshLayout, and it is exposed both through getRoot and as the rootRefresh
 * field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.XHSExpandableTextView;
import com.midevan.nbgys.R;
import com.lishang.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySignUpDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the very same object in
   * rootRefresh, so the two fields always refer to one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView btnConditionDesc;

  @NonNull
  public final TextView btnDisableGoods;

  @NonNull
  public final TextView btnIntroduction;

  @NonNull
  public final ImageView ivPromSchedule;

  @NonNull
  public final LinearLayoutCompat layoutMultiStoreDesc;

  @NonNull
  public final LinearLayout llGoodsTitle;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same instance
   * as rootView.
   */
  @NonNull
  public final SmartRefreshLayout rootRefresh;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusLayout startLayout;

  @NonNull
  public final XHSExpandableTextView tvActivityContent;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityPreTime;

  @NonNull
  public final TextView tvActivitySignUpTime;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvConditionStatus;

  @NonNull
  public final TextView tvMultiStorePromDesc;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null; the arguments are stored as given.
   */
  private ActivitySignUpDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView btnConditionDesc, @NonNull TextView btnDisableGoods,
      @NonNull TextView btnIntroduction, @NonNull ImageView ivPromSchedule,
      @NonNull LinearLayoutCompat layoutMultiStoreDesc, @NonNull LinearLayout llGoodsTitle,
      @NonNull LinearLayout llTime, @NonNull SmartRefreshLayout rootRefresh,
      @NonNull RecyclerView rvGoods, @NonNull NestedScrollView scrollView,
      @NonNull StatusLayout startLayout, @NonNull XHSExpandableTextView tvActivityContent,
      @NonNull TextView tvActivityName, @NonNull TextView tvActivityPreTime,
      @NonNull TextView tvActivitySignUpTime, @NonNull TextView tvActivityTime,
      @NonNull TextView tvConditionStatus, @NonNull TextView tvMultiStorePromDesc) {
    this.rootView = rootView;
    this.btnConditionDesc = btnConditionDesc;
    this.btnDisableGoods = btnDisableGoods;
    this.btnIntroduction = btnIntroduction;
    this.ivPromSchedule = ivPromSchedule;
    this.layoutMultiStoreDesc = layoutMultiStoreDesc;
    this.llGoodsTitle = llGoodsTitle;
    this.llTime = llTime;
    this.rootRefresh = rootRefresh;
    this.rvGoods = rvGoods;
    this.scrollView = scrollView;
    this.startLayout = startLayout;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityName = tvActivityName;
    this.tvActivityPreTime = tvActivityPreTime;
    this.tvActivitySignUpTime = tvActivitySignUpTime;
    this.tvActivityTime = tvActivityTime;
    this.tvConditionStatus = tvConditionStatus;
    this.tvMultiStorePromDesc = tvMultiStorePromDesc;
  }

  /**
   * Narrows the View return type of ViewBinding to the concrete SmartRefreshLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root gets no parent-derived
   * layout params and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySignUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not the parent; a
    // given parent still supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_sign_up_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated view; each ViewBindings.findChildViewById call searches below the
   * root. The lookup order only decides which id is reported when several views are absent.
   */
  @NonNull
  public static ActivitySignUpDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_condition_desc;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // reaching the break.
      TextView btnConditionDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnConditionDesc == null) {
        break missingId;
      }

      id = R.id.btn_disable_goods;
      TextView btnDisableGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnDisableGoods == null) {
        break missingId;
      }

      id = R.id.btn_introduction;
      TextView btnIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroduction == null) {
        break missingId;
      }

      id = R.id.iv_prom_schedule;
      ImageView ivPromSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivPromSchedule == null) {
        break missingId;
      }

      id = R.id.layout_multi_store_desc;
      LinearLayoutCompat layoutMultiStoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiStoreDesc == null) {
        break missingId;
      }

      id = R.id.ll_goods_title;
      LinearLayout llGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsTitle == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. If it is not a SmartRefreshLayout, this
      // throws ClassCastException before the remaining ids are checked, instead of the
      // missing-view exception.
      SmartRefreshLayout rootRefresh = (SmartRefreshLayout) rootView;

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_layout;
      StatusLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_content;
      XHSExpandableTextView tvActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_activity_pre_time;
      TextView tvActivityPreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPreTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_sign_up_time;
      TextView tvActivitySignUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitySignUpTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_condition_status;
      TextView tvConditionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionStatus == null) {
        break missingId;
      }

      id = R.id.tv_multi_store_prom_desc;
      TextView tvMultiStorePromDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiStorePromDesc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, which gives
      // the same object as rootRefresh.
      return new ActivitySignUpDetailBinding((SmartRefreshLayout) rootView, btnConditionDesc,
          btnDisableGoods, btnIntroduction, ivPromSchedule, layoutMultiStoreDesc, llGoodsTitle,
          llTime, rootRefresh, rvGoods, scrollView, startLayout, tvActivityContent, tvActivityName,
          tvActivityPreTime, tvActivitySignUpTime, tvActivityTime, tvConditionStatus,
          tvMultiStorePromDesc);
    }
    // Only reached through a break, with id still holding the failed lookup's value.
    // getResourceName turns it into its package:type/entry name, and itself throws
    // Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
