/*
 * Binds the views of the activity_say_photo_detail layout to typed public fields so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root to bind directly.
 * bind resolves each child by ID and only calls the private constructor once all of them are
 * found, so a returned binding holds non-null references to every child and to the root
 * ConstraintLayout. If a child is absent, no binding is created and a NullPointerException names
 * the ID that was not found.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.midevan.nbgys.widget.CustomIndicatorXBanner;
import com.midevan.nbgys.widget.LinePointIndicator;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySayPhotoDetailBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout; every public field below refers
   * to a view inside this hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once by the constructor, and bind has already rejected
   * nulls, so code holding a binding can use these fields without null checks.
   */
  @NonNull
  public final ConstraintLayout bottomRoot;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnThumb;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final DINBoldTextView goodsNumTv;

  @NonNull
  public final ImageView goodsTag;

  @NonNull
  public final View goodsTagBg;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one view shows or hides that whole set together.
   */
  @NonNull
  public final Group groupGoods;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final LinePointIndicator indicator;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView locationTv;

  @NonNull
  public final TextView sendTimeTv;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView thumbNumTv;

  @NonNull
  public final MediumTextView titleTv;

  @NonNull
  public final TextView topicTv;

  @NonNull
  public final MediumTextView userNameTv;

  @NonNull
  public final CustomIndicatorXBanner xbanner;

  /**
   * Private so that bind is the only way to build an instance; it stores its arguments as given
   * and checks nothing itself.
   */
  private ActivitySayPhotoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomRoot, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull ImageView btnThumb, @NonNull TextView contentTv,
      @NonNull DINBoldTextView goodsNumTv, @NonNull ImageView goodsTag,
      @NonNull View goodsTagBg, @NonNull Group groupGoods, @NonNull CircleImageView headIv,
      @NonNull LinePointIndicator indicator, @NonNull ImageView ivShare, @NonNull View line,
      @NonNull AppCompatTextView locationTv, @NonNull TextView sendTimeTv,
      @NonNull StatusBarView statusBarView, @NonNull TextView thumbNumTv,
      @NonNull MediumTextView titleTv, @NonNull TextView topicTv,
      @NonNull MediumTextView userNameTv, @NonNull CustomIndicatorXBanner xbanner) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnThumb = btnThumb;
    this.contentTv = contentTv;
    this.goodsNumTv = goodsNumTv;
    this.goodsTag = goodsTag;
    this.goodsTagBg = goodsTagBg;
    this.groupGoods = groupGoods;
    this.headIv = headIv;
    this.indicator = indicator;
    this.ivShare = ivShare;
    this.line = line;
    this.locationTv = locationTv;
    this.sendTimeTv = sendTimeTv;
    this.statusBarView = statusBarView;
    this.thumbNumTv = thumbNumTv;
    this.titleTv = titleTv;
    this.topicTv = topicTv;
    this.userNameTv = userNameTv;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's own layout_
   * attributes are not applied; nothing is attached.
   */
  @NonNull
  public static ActivitySayPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySayPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams, but attaching is
    // always false here: with true, inflate would return the parent, and bind must receive the
    // layout root itself.
    View root = inflater.inflate(R.layout.activity_say_photo_detail, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast before the constructor runs, and it must
   * contain a view for every ID checked below.
   */
  @NonNull
  public static ActivitySayPhotoDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id still holding the ID just tried, which is how the code
    // after the block knows which view was missing; only a full pass reaches the return inside.
    missingId: {
      id = R.id.bottom_root;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches; the result is assigned to the declared type unchecked, so a view with
      // this ID but another class fails with a ClassCastException.
      ConstraintLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_thumb;
      ImageView btnThumb = ViewBindings.findChildViewById(rootView, id);
      if (btnThumb == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.goods_num_tv;
      DINBoldTextView goodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.goods_tag;
      ImageView goodsTag = ViewBindings.findChildViewById(rootView, id);
      if (goodsTag == null) {
        break missingId;
      }

      id = R.id.goods_tag_bg;
      View goodsTagBg = ViewBindings.findChildViewById(rootView, id);
      if (goodsTagBg == null) {
        break missingId;
      }

      id = R.id.group_goods;
      Group groupGoods = ViewBindings.findChildViewById(rootView, id);
      if (groupGoods == null) {
        break missingId;
      }

      id = R.id.head_iv;
      CircleImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinePointIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      id = R.id.location_tv;
      AppCompatTextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.send_time_tv;
      TextView sendTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTimeTv == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.thumb_num_tv;
      TextView thumbNumTv = ViewBindings.findChildViewById(rootView, id);
      if (thumbNumTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MediumTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topic_tv;
      TextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      MediumTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.xbanner;
      CustomIndicatorXBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      return new ActivitySayPhotoDetailBinding((ConstraintLayout) rootView, bottomRoot, btnBack,
          btnDelete, btnThumb, contentTv, goodsNumTv, goodsTag, goodsTagBg, groupGoods, headIv,
          indicator, ivShare, line, locationTv, sendTimeTv, statusBarView, thumbNumTv, titleTv,
          topicTv, userNameTv, xbanner);
    }
    // Converts the numeric ID into its full resource name in the form package:id/entry; for
    // example, if btn_back is absent, id still holds R.id.btn_back and the message ends in
    // id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
