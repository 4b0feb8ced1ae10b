/*
 * Wraps the farmer-say entry shown in the recommendation list: a rounded ConstraintLayout root
 * with a cover image, a cover container, an avatar, a nickname, content text, a thumb button with
 * its count, and a video tag image. Callers inflate the layout with an inflate method or pass an
 * inflated view to bind. bind resolves all eight children by id in constructor order and throws on
 * the first absent one. Otherwise it returns a holder of references. The holder itself changes no
 * view state, so text, images and visibility are set by whoever uses it.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.widget.RoundConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

// 推荐列表中的农人说条目
public final class ItemAgraMeRecommendFarmerSayBinding implements ViewBinding {
  /**
   * The layout's root must be this custom rounded ConstraintLayout type; bind casts the passed
   * view to it, and any other root type fails with ClassCastException.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView btnThumb;

  @NonNull
  public final MediumTextView contentTv;

  @NonNull
  public final ImageFilterView coverIv;

  /**
   * Found by id among descendants, so this is a nested ConstraintLayout distinct from rootView,
   * even though both are constraint layouts.
   */
  @NonNull
  public final ConstraintLayout coverRoot;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView thumbNumTv;

  @NonNull
  public final ImageView videoTag;

  /**
   * Private, so instances come only from bind, after every reference was checked to be non-null.
   */
  private ItemAgraMeRecommendFarmerSayBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView btnThumb, @NonNull MediumTextView contentTv,
      @NonNull ImageFilterView coverIv, @NonNull ConstraintLayout coverRoot,
      @NonNull CircleImageView headIv, @NonNull TextView nicknameTv, @NonNull TextView thumbNumTv,
      @NonNull ImageView videoTag) {
    this.rootView = rootView;
    this.btnThumb = btnThumb;
    this.contentTv = contentTv;
    this.coverIv = coverIv;
    this.coverRoot = coverRoot;
    this.headIv = headIv;
    this.nicknameTv = nicknameTv;
    this.thumbNumTv = thumbNumTv;
    this.videoTag = videoTag;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgraMeRecommendFarmerSayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unresolved, which matters
    // when the item is later added to a list container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgraMeRecommendFarmerSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches the view; the manual addView below does it only
    // on request. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_agra_me_recommend_farmer_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgraMeRecommendFarmerSayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing: with both btn_thumb
      // and video_tag absent, the error names btn_thumb.
      id = R.id.btn_thumb;
      ImageView btnThumb = ViewBindings.findChildViewById(rootView, id);
      if (btnThumb == null) {
        break missingId;
      }

      id = R.id.content_tv;
      MediumTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageFilterView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.cover_root;
      ConstraintLayout coverRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverRoot == null) {
        break missingId;
      }

      id = R.id.head_iv;
      // The expected type comes from the binding: if the view with this id is of a different
      // class, the assignment from findChildViewById fails with ClassCastException instead of the
      // missing-view error.
      CircleImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.thumb_num_tv;
      TextView thumbNumTv = ViewBindings.findChildViewById(rootView, id);
      if (thumbNumTv == null) {
        break missingId;
      }

      id = R.id.video_tag;
      ImageView videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      // All eight children must be present before the root is cast, so a wrong root type is
      // detected only after every lookup succeeds.
      return new ItemAgraMeRecommendFarmerSayBinding((RoundConstraintLayout) rootView, btnThumb,
          contentTv, coverIv, coverRoot, headIv, nicknameTv, thumbNumTv, videoTag);
    }
    // Reached only through a break, with id still holding the failed lookup. The full resource
    // name, such as com.midevan.nbgys:id/cover_root, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
