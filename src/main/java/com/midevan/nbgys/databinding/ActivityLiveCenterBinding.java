/*
 * Binds the live-center screen's view tree to typed fields, under a `FrameLayout` root. It covers
 * an app bar with collapsing toolbar, user and store info, live-status and fan/like views, and a
 * fragment host. `inflate` builds the tree from `R.layout.activity_live_center` and passes the
 * root to `bind`. `bind` looks up all 24 views in alphabetical field order, and only when every
 * one is found does it pass them positionally to the private constructor. The first absent view
 * ends the lookups and is reported by resource name in a `NullPointerException`, so no partially
 * filled instance is ever returned.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.midevan.nbgys.ui.widget.DINBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLiveCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView btnCreate;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  /**
   * A `CoordinatorLayout` inside the `FrameLayout` root, so `getRoot()` returns the outer frame,
   * not this container.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView enterStoreTv;

  /**
   * The binding only holds the host view; whatever fragment goes in it is added and managed
   * separately through a `FragmentManager`.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Typed as plain `View`, so only `View` methods are available on it without a cast.
   */
  @NonNull
  public final View headCover;

  @NonNull
  public final CircleImageView ivStore;

  /**
   * A `ConstraintLayout` `Group` draws nothing itself; setting its visibility changes the
   * visibility of the views it references.
   */
  @NonNull
  public final Group liveStatusGroup;

  @NonNull
  public final TextView livingTv;

  @NonNull
  public final ConstraintLayout llBaseInfo;

  /**
   * Both this field and `statusBarView` are `StatusBarView`s with different ids, and each is
   * required by `bind`.
   */
  @NonNull
  public final StatusBarView place1;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView titleTv;

  /**
   * Despite its name, this is a `ConstraintLayout`, not a `Toolbar` widget, so it cannot be passed
   * where a `Toolbar` is expected.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final DINBoldTextView tvFansCount;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final DINBoldTextView tvLikeCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CircleImageView userHeadIv;

  @NonNull
  public final ImageView userHeadIvBg;

  @NonNull
  public final View vPlace;

  /**
   * Private and reached only from `bind`, after every argument has been null-checked. Many
   * parameters share a type (eight `TextView` or `DINBoldTextView`, three `ImageView`), so the
   * argument order at the call in `bind` must match this list exactly.
   */
  private ActivityLiveCenterBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backIv, @NonNull ImageView btnCreate,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull CoordinatorLayout container,
      @NonNull TextView enterStoreTv, @NonNull FragmentContainerView fragmentContainer,
      @NonNull View headCover, @NonNull CircleImageView ivStore, @NonNull Group liveStatusGroup,
      @NonNull TextView livingTv, @NonNull ConstraintLayout llBaseInfo, @NonNull StatusBarView place1,
      @NonNull StatusBarView statusBarView, @NonNull TextView titleTv,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvFans,
      @NonNull DINBoldTextView tvFansCount, @NonNull TextView tvLike,
      @NonNull DINBoldTextView tvLikeCount, @NonNull TextView tvUserName,
      @NonNull CircleImageView userHeadIv, @NonNull ImageView userHeadIvBg, @NonNull View vPlace) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backIv = backIv;
    this.btnCreate = btnCreate;
    this.collapsingLayout = collapsingLayout;
    this.container = container;
    this.enterStoreTv = enterStoreTv;
    this.fragmentContainer = fragmentContainer;
    this.headCover = headCover;
    this.ivStore = ivStore;
    this.liveStatusGroup = liveStatusGroup;
    this.livingTv = livingTv;
    this.llBaseInfo = llBaseInfo;
    this.place1 = place1;
    this.statusBarView = statusBarView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
    this.tvUserName = tvUserName;
    this.userHeadIv = userHeadIv;
    this.userHeadIvBg = userHeadIvBg;
    this.vPlace = vPlace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no parent layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when `attachToParent` is true the `addView` below does it,
    // which requires a non-null `parent`.
    View root = inflater.inflate(R.layout.activity_live_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with `id` still on the view just searched, which
    // is what the message after the block reports. For example, with `back_iv` absent the search
    // stops after `appbar` and `back_iv`, and the other 22 ids are never looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_create;
      ImageView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      // The lookup is generic and the cast happens on assignment, so a view with this id of
      // another class throws `ClassCastException` instead of being reported as missing.
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.enter_store_tv;
      TextView enterStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (enterStoreTv == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.head_cover;
      // Declared as `View`, so any view carrying this id satisfies the lookup whatever its class.
      View headCover = ViewBindings.findChildViewById(rootView, id);
      if (headCover == null) {
        break missingId;
      }

      id = R.id.iv_store;
      CircleImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.live_status_group;
      // A `Group` is a `View` placed in the tree, so it is found by id like the other views.
      Group liveStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusGroup == null) {
        break missingId;
      }

      id = R.id.living_tv;
      TextView livingTv = ViewBindings.findChildViewById(rootView, id);
      if (livingTv == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      ConstraintLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.place1;
      StatusBarView place1 = ViewBindings.findChildViewById(rootView, id);
      if (place1 == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The layout's view with id `toolbar` must be a `ConstraintLayout` for this assignment to
      // succeed.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      DINBoldTextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      DINBoldTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      CircleImageView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_head_iv_bg;
      ImageView userHeadIvBg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIvBg == null) {
        break missingId;
      }

      id = R.id.v_place;
      // Last lookup. Reaching the constructor call below means all 24 ids resolved to non-null
      // views.
      View vPlace = ViewBindings.findChildViewById(rootView, id);
      if (vPlace == null) {
        break missingId;
      }

      // The root passed to `bind` must be a `FrameLayout`, or this cast throws even after every
      // lookup has succeeded.
      return new ActivityLiveCenterBinding((FrameLayout) rootView, appbar, backIv, btnCreate,
          collapsingLayout, container, enterStoreTv, fragmentContainer, headCover, ivStore,
          liveStatusGroup, livingTv, llBaseInfo, place1, statusBarView, titleTv, toolbar, tvFans,
          tvFansCount, tvLike, tvLikeCount, tvUserName, userHeadIv, userHeadIvBg, vPlace);
    }
    // getResourceName returns the full "package:type/name" form, e.g. a missing v_place is
    // reported as "com.midevan.nbgys:id/v_place".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch the absent-view case must catch `NullPointerException`, since that is the
    // only type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
