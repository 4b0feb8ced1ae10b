/*
 * Binds the live-room screen's layout, activity_live_room, to typed final fields so callers reach
 * each view through a field rather than a lookup. The inflate methods build the view tree and hand
 * its root to bind. bind finds every required view by id, stops at the first one that is absent,
 * and otherwise builds one instance holding all of them. Because the constructor is private, bind
 * is the only way to get an instance, so every looked-up view field of a returned binding is
 * non-null. getRoot returns the top-level ConstraintLayout that bind was given.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.live_sdk.ui.msg.MaxHeightRecyclerView;
import com.midevan.nbgys.ui.live_new.weiget.RecommendGoodsTextView;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.midevan.nbgys.ui.widget.DINTextView;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityLiveRoomBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return it; every other field is a view found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout anchorContainer;

  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final ConstraintLayout flContainerRoot;

  @NonNull
  public final View flContainerTop;

  @NonNull
  public final CircleImageView ivAnchorAvatar;

  @NonNull
  public final TextView ivBeauty;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView ivFilter;

  @NonNull
  public final ImageView ivLiveGoods;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View line;

  @NonNull
  public final TXCloudVideoView liveCloudViewMain;

  @NonNull
  public final FrameLayout liveLikeBg;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final ImageFilterView recommendGoodsIv;

  @NonNull
  public final TextView recommendGoodsPrice;

  @NonNull
  public final ConstraintLayout recommendGoodsRoot;

  @NonNull
  public final TextView recommendGoodsTitle;

  @NonNull
  public final RecommendGoodsTextView recommendTime;

  @NonNull
  public final MaxHeightRecyclerView rvLiveChat;

  @NonNull
  public final Group shareGroup;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ConstraintLayout topMenu;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final DINBoldTextView tvGoodsCount;

  @NonNull
  public final AppCompatTextView tvInput;

  @NonNull
  public final DINTextView tvLikeCount;

  @NonNull
  public final TextView tvNewMsgCount;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final DINTextView tvWatchCount;

  /**
   * Private, so instances come only from bind after each view has been checked; it stores the
   * references as given without checking them again.
   */
  private ActivityLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout anchorContainer, @NonNull FragmentContainerView flContainer,
      @NonNull ConstraintLayout flContainerRoot, @NonNull View flContainerTop,
      @NonNull CircleImageView ivAnchorAvatar, @NonNull TextView ivBeauty,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivExit, @NonNull TextView ivFilter,
      @NonNull ImageView ivLiveGoods, @NonNull ImageView ivRecord, @NonNull ImageView ivRoomBg,
      @NonNull ImageView ivSetting, @NonNull ImageView ivShare, @NonNull View line,
      @NonNull TXCloudVideoView liveCloudViewMain, @NonNull FrameLayout liveLikeBg,
      @NonNull LinearLayout llRecord, @NonNull ImageFilterView recommendGoodsIv,
      @NonNull TextView recommendGoodsPrice, @NonNull ConstraintLayout recommendGoodsRoot,
      @NonNull TextView recommendGoodsTitle, @NonNull RecommendGoodsTextView recommendTime,
      @NonNull MaxHeightRecyclerView rvLiveChat, @NonNull Group shareGroup,
      @NonNull StatusBarView statusBarView, @NonNull ConstraintLayout topMenu,
      @NonNull TextView tvAnchorName, @NonNull DINBoldTextView tvGoodsCount,
      @NonNull AppCompatTextView tvInput, @NonNull DINTextView tvLikeCount,
      @NonNull TextView tvNewMsgCount, @NonNull TextView tvRoomId,
      @NonNull DINTextView tvWatchCount) {
    // Each parameter goes into the field of the same name; the fields are final, so the references
    // never change after construction.
    this.rootView = rootView;
    this.anchorContainer = anchorContainer;
    this.flContainer = flContainer;
    this.flContainerRoot = flContainerRoot;
    this.flContainerTop = flContainerTop;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivBeauty = ivBeauty;
    this.ivCoupon = ivCoupon;
    this.ivExit = ivExit;
    this.ivFilter = ivFilter;
    this.ivLiveGoods = ivLiveGoods;
    this.ivRecord = ivRecord;
    this.ivRoomBg = ivRoomBg;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.line = line;
    this.liveCloudViewMain = liveCloudViewMain;
    this.liveLikeBg = liveLikeBg;
    this.llRecord = llRecord;
    this.recommendGoodsIv = recommendGoodsIv;
    this.recommendGoodsPrice = recommendGoodsPrice;
    this.recommendGoodsRoot = recommendGoodsRoot;
    this.recommendGoodsTitle = recommendGoodsTitle;
    this.recommendTime = recommendTime;
    this.rvLiveChat = rvLiveChat;
    this.shareGroup = shareGroup;
    this.statusBarView = statusBarView;
    this.topMenu = topMenu;
    this.tvAnchorName = tvAnchorName;
    this.tvGoodsCount = tvGoodsCount;
    this.tvInput = tvInput;
    this.tvLikeCount = tvLikeCount;
    this.tvNewMsgCount = tvNewMsgCount;
    this.tvRoomId = tvRoomId;
    this.tvWatchCount = tvWatchCount;
  }

  /**
   * Narrows ViewBinding's return type to ConstraintLayout, which matches the cast bind applies to
   * the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the returned
   * root is not attached to any view hierarchy.
   */
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater use parent to build the root's
    // layout parameters without adding it; the add, when requested, happens in the next step
    // instead.
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    // Attaching here rather than through LayoutInflater keeps the inflated root as the value
    // handed to bind, because LayoutInflater returns the parent, not the new root, when it
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views one by one in field order, each by its id under rootView; the first
   * one not found ends the search and is the only one reported. If every view is found but
   * rootView is not a ConstraintLayout, the cast at construction throws ClassCastException
   * instead.
   */
  @NonNull
  public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the id that failed. For example, if anchor_container is found
    // but fl_container is not, id equals R.id.fl_container when the block exits, and the message
    // names that view.
    missingId: {
      // id is set before each lookup so that, whichever check fails, the error path reads the id
      // of that exact view.
      id = R.id.anchor_container;
      // For a typed local such as RelativeLayout, a view of a different class under this id fails
      // with ClassCastException at the assignment rather than with the missing-view error.
      RelativeLayout anchorContainer = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView; the lookups after it are
      // not attempted.
      if (anchorContainer == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_container_root;
      ConstraintLayout flContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (flContainerRoot == null) {
        break missingId;
      }

      id = R.id.fl_container_top;
      // Declared as plain View, so a view of any class with this id passes the lookup.
      View flContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (flContainerTop == null) {
        break missingId;
      }

      id = R.id.iv_anchor_avatar;
      CircleImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_beauty;
      TextView ivBeauty = ViewBindings.findChildViewById(rootView, id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      TextView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_live_goods;
      ImageView ivLiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGoods == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_room_bg;
      ImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.live_cloud_view_main;
      TXCloudVideoView liveCloudViewMain = ViewBindings.findChildViewById(rootView, id);
      if (liveCloudViewMain == null) {
        break missingId;
      }

      id = R.id.liveLikeBg;
      FrameLayout liveLikeBg = ViewBindings.findChildViewById(rootView, id);
      if (liveLikeBg == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.recommend_goods_iv;
      ImageFilterView recommendGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (recommendGoodsIv == null) {
        break missingId;
      }

      id = R.id.recommend_goods_price;
      TextView recommendGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (recommendGoodsPrice == null) {
        break missingId;
      }

      id = R.id.recommend_goods_root;
      ConstraintLayout recommendGoodsRoot = ViewBindings.findChildViewById(rootView, id);
      if (recommendGoodsRoot == null) {
        break missingId;
      }

      id = R.id.recommend_goods_title;
      TextView recommendGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendGoodsTitle == null) {
        break missingId;
      }

      id = R.id.recommend_time;
      RecommendGoodsTextView recommendTime = ViewBindings.findChildViewById(rootView, id);
      if (recommendTime == null) {
        break missingId;
      }

      id = R.id.rv_live_chat;
      MaxHeightRecyclerView rvLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveChat == null) {
        break missingId;
      }

      id = R.id.share_group;
      // A Group draws nothing itself but is still a View with an id, so it is looked up and
      // checked like the others.
      Group shareGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareGroup == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.top_menu;
      ConstraintLayout topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvGoodsCount;
      DINBoldTextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_input;
      AppCompatTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      DINTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_new_msg_count;
      TextView tvNewMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      DINTextView tvWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCount == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view. Arguments must stay in the
      // constructor's parameter order, because many share a type, such as ImageView or TextView,
      // and a swap would still compile.
      return new ActivityLiveRoomBinding((ConstraintLayout) rootView, anchorContainer, flContainer,
          flContainerRoot, flContainerTop, ivAnchorAvatar, ivBeauty, ivCoupon, ivExit, ivFilter,
          ivLiveGoods, ivRecord, ivRoomBg, ivSetting, ivShare, line, liveCloudViewMain, liveLikeBg,
          llRecord, recommendGoodsIv, recommendGoodsPrice, recommendGoodsRoot, recommendGoodsTitle,
          recommendTime, rvLiveChat, shareGroup, statusBarView, topMenu, tvAnchorName, tvGoodsCount,
          tvInput, tvLikeCount, tvNewMsgCount, tvRoomId, tvWatchCount);
    }
    // Turns the numeric id into its resource name, such as com.midevan.nbgys:id/tv_room_id, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view appears in the message, so after that view is added to the
    // layout, another missing id can still surface on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
