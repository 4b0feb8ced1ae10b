/*
 * Binds the live replay screen layout to twenty-one typed child views: a video view, a seek bar,
 * nested ConstraintLayouts, helper groups, image and text views. inflate creates the tree from its
 * layout resource and hands the root to bind. bind looks up each child by ID in a fixed order and
 * either builds the binding or throws naming the first ID not found. getRoot returns the top
 * ConstraintLayout.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.midevan.nbgys.ui.widget.DINTextView;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityLiveReplayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout anchorContainer;

  @NonNull
  public final CircleImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivLiveGoods;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View line;

  @NonNull
  public final TXCloudVideoView liveCloudViewMain;

  @NonNull
  public final FrameLayout liveLikeBg;

  /**
   * A nested ConstraintLayout distinct from the root, since findChildViewById only matches
   * descendants; topMenu below is likewise separate.
   */
  @NonNull
  public final ConstraintLayout playControl;

  @NonNull
  public final ImageView playStatus;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final SeekBar seekbar;

  /**
   * Group is a ConstraintLayout helper, not a visible widget, yet bind still requires it and fails
   * if the layout omits it.
   */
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
  public final DINTextView tvLikeCount;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final DINTextView tvWatchCount;

  /**
   * Private, so a binding can only be built by bind once all twenty-one lookups have returned
   * non-null views.
   */
  private ActivityLiveReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout anchorContainer, @NonNull CircleImageView ivAnchorAvatar,
      @NonNull ImageView ivExit, @NonNull ImageView ivLiveGoods, @NonNull ImageView ivRoomBg,
      @NonNull ImageView ivShare, @NonNull View line, @NonNull TXCloudVideoView liveCloudViewMain,
      @NonNull FrameLayout liveLikeBg, @NonNull ConstraintLayout playControl,
      @NonNull ImageView playStatus, @NonNull TextView playTime, @NonNull SeekBar seekbar,
      @NonNull Group shareGroup, @NonNull StatusBarView statusBarView,
      @NonNull ConstraintLayout topMenu, @NonNull TextView tvAnchorName,
      @NonNull DINBoldTextView tvGoodsCount, @NonNull DINTextView tvLikeCount,
      @NonNull TextView tvRoomId, @NonNull DINTextView tvWatchCount) {
    this.rootView = rootView;
    this.anchorContainer = anchorContainer;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivExit = ivExit;
    this.ivLiveGoods = ivLiveGoods;
    this.ivRoomBg = ivRoomBg;
    this.ivShare = ivShare;
    this.line = line;
    this.liveCloudViewMain = liveCloudViewMain;
    this.liveLikeBg = liveLikeBg;
    this.playControl = playControl;
    this.playStatus = playStatus;
    this.playTime = playTime;
    this.seekbar = seekbar;
    this.shareGroup = shareGroup;
    this.statusBarView = statusBarView;
    this.topMenu = topMenu;
    this.tvAnchorName = tvAnchorName;
    this.tvGoodsCount = tvGoodsCount;
    this.tvLikeCount = tvLikeCount;
    this.tvRoomId = tvRoomId;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is neither attached nor given layout params
    // by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate returns the parent instead of the
    // new view when it attaches itself; false keeps root pointing at the layout's own top view for
    // bind.
    View root = inflater.inflate(R.layout.activity_live_replay, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveReplayBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception below, so evaluation
    // stops at the first gap: if seekbar and statusBarView were both absent, only seekbar would be
    // reported.
    missingId: {
      id = R.id.anchor_container;
      RelativeLayout anchorContainer = ViewBindings.findChildViewById(rootView, id);
      if (anchorContainer == null) {
        break missingId;
      }

      id = R.id.iv_anchor_avatar;
      CircleImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_live_goods;
      ImageView ivLiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGoods == null) {
        break missingId;
      }

      id = R.id.iv_room_bg;
      ImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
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
      // Looked up like any other child; if a view of a different class carried this ID, the
      // assignment would throw ClassCastException rather than break to the missing-ID path.
      TXCloudVideoView liveCloudViewMain = ViewBindings.findChildViewById(rootView, id);
      if (liveCloudViewMain == null) {
        break missingId;
      }

      id = R.id.liveLikeBg;
      // The resource ID is liveLikeBg while nearby IDs use snake_case; the lookup depends only on
      // the ID as declared in the layout.
      FrameLayout liveLikeBg = ViewBindings.findChildViewById(rootView, id);
      if (liveLikeBg == null) {
        break missingId;
      }

      id = R.id.playControl;
      ConstraintLayout playControl = ViewBindings.findChildViewById(rootView, id);
      if (playControl == null) {
        break missingId;
      }

      id = R.id.playStatus;
      ImageView playStatus = ViewBindings.findChildViewById(rootView, id);
      if (playStatus == null) {
        break missingId;
      }

      id = R.id.playTime;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.share_group;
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

      id = R.id.tv_like_count;
      DINTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout; any other root class
      // throws ClassCastException here.
      return new ActivityLiveReplayBinding((ConstraintLayout) rootView, anchorContainer,
          ivAnchorAvatar, ivExit, ivLiveGoods, ivRoomBg, ivShare, line, liveCloudViewMain,
          liveLikeBg, playControl, playStatus, playTime, seekbar, shareGroup, statusBarView,
          topMenu, tvAnchorName, tvGoodsCount, tvLikeCount, tvRoomId, tvWatchCount);
    }
    // getResourceName returns the full name, of the form package:id/seekbar, which makes the
    // message point to the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that every public field of a returned binding
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
