/*
 * Binds the views of the activity_say_video_detail layout to typed public fields, giving callers
 * direct references instead of repeated lookups. Both inflate overloads inflate the layout and
 * hand the root to bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * each child by ID in a fixed sequence and builds the binding through the private constructor only
 * when every lookup succeeds. A failed lookup stops the sequence and throws a NullPointerException
 * carrying that view's resource name, so a binding never exists with some fields unset.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.common.widget.XHSExpandableTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.midevan.nbgys.widget.media.MediaVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySayVideoDetailBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout; getRoot returns it, and all public
   * fields point into its hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set once by the constructor after bind confirmed each is non-null,
   * so callers can use them directly.
   */
  @NonNull
  public final ConstraintLayout bottomRoot;

  @NonNull
  public final ImageView browseNumIv;

  @NonNull
  public final AppCompatTextView browseNumTv;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnThumb;

  @NonNull
  public final XHSExpandableTextView contentTv;

  @NonNull
  public final DINBoldTextView goodsNumTv;

  @NonNull
  public final ImageView goodsTag;

  @NonNull
  public final View goodsTagBg;

  /**
   * A ConstraintLayout Group whose visibility applies to the views it references, letting one call
   * show or hide that set.
   */
  @NonNull
  public final Group groupBrowse;

  @NonNull
  public final Group groupGoods;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppCompatTextView locationTv;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView sendTimeTv;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView thumbNumTv;

  @NonNull
  public final MediumTextView userNameTv;

  @NonNull
  public final MediaVideoView videoView;

  /**
   * Only bind calls this private constructor; the arguments are stored exactly as received, with
   * no checks here.
   */
  private ActivitySayVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomRoot, @NonNull ImageView browseNumIv,
      @NonNull AppCompatTextView browseNumTv, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull ImageView btnThumb,
      @NonNull XHSExpandableTextView contentTv, @NonNull DINBoldTextView goodsNumTv,
      @NonNull ImageView goodsTag, @NonNull View goodsTagBg, @NonNull Group groupBrowse,
      @NonNull Group groupGoods, @NonNull CircleImageView headIv, @NonNull ImageView ivShare,
      @NonNull AppCompatTextView locationTv, @NonNull AppCompatSeekBar seekbar,
      @NonNull TextView sendTimeTv, @NonNull StatusBarView statusBarView,
      @NonNull TextView thumbNumTv, @NonNull MediumTextView userNameTv,
      @NonNull MediaVideoView videoView) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.browseNumIv = browseNumIv;
    this.browseNumTv = browseNumTv;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnThumb = btnThumb;
    this.contentTv = contentTv;
    this.goodsNumTv = goodsNumTv;
    this.goodsTag = goodsTag;
    this.goodsTagBg = goodsTagBg;
    this.groupBrowse = groupBrowse;
    this.groupGoods = groupGoods;
    this.headIv = headIv;
    this.ivShare = ivShare;
    this.locationTv = locationTv;
    this.seekbar = seekbar;
    this.sendTimeTv = sendTimeTv;
    this.statusBarView = statusBarView;
    this.thumbNumTv = thumbNumTv;
    this.userNameTv = userNameTv;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams,
   * and the view is not attached anywhere.
   */
  @NonNull
  public static ActivitySayVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySayVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent;
    // the parent is still passed so LayoutParams are built from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_say_video_detail, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing a view for every ID looked up below; otherwise
   * a ClassCastException or NullPointerException is thrown.
   */
  @NonNull
  public static ActivitySayVideoDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block keeps id set to the lookup that failed; falling through
    // to the return happens only when all lookups succeed.
    missingId: {
      id = R.id.bottom_root;
      ConstraintLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.browse_num_iv;
      ImageView browseNumIv = ViewBindings.findChildViewById(rootView, id);
      if (browseNumIv == null) {
        break missingId;
      }

      id = R.id.browse_num_tv;
      AppCompatTextView browseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (browseNumTv == null) {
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
      // The lookup result is assigned to the declared type without a check, so a view with this ID
      // but a different class throws a ClassCastException here rather than being reported as
      // missing.
      XHSExpandableTextView contentTv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.group_browse;
      Group groupBrowse = ViewBindings.findChildViewById(rootView, id);
      if (groupBrowse == null) {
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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.location_tv;
      AppCompatTextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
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

      id = R.id.user_name_tv;
      MediumTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Last lookup in the sequence; the order only decides which ID is reported when several are
      // absent, the earliest one in this sequence being named.
      MediaVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, after all children are found, so a root of
      // another type fails only once every ID has been resolved.
      return new ActivitySayVideoDetailBinding((ConstraintLayout) rootView, bottomRoot, browseNumIv,
          browseNumTv, btnBack, btnDelete, btnThumb, contentTv, goodsNumTv, goodsTag, goodsTagBg,
          groupBrowse, groupGoods, headIv, ivShare, locationTv, seekbar, sendTimeTv, statusBarView,
          thumbNumTv, userNameTv, videoView);
    }
    // getResourceName yields the package:id/entry form; if only videoView were absent, id would
    // still hold R.id.videoView and the message would end in id/videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
