/*
 * Binds the activity_video_picture_crop layout, whose LinearLayout root holds a uCrop UCropView
 * alongside frames, image views and text views. The inflate overloads build the tree and pass it
 * to bind. bind looks up twelve child views by ID in alphabetical field order and aborts with a
 * NullPointerException naming the first one it cannot find. The thirteenth field, ucropPhotobox,
 * needs no search because it is the root itself, so a finished binding holds the root twice:
 * privately as rootView and publicly under that name.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.yalantis.ucrop.view.UCropView;

public final class ActivityVideoPictureCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout controlsWrapper;

  @NonNull
  public final FrameLayout flCoverSmall;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageFilterView ivCoverSmall;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddTip;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final MediumTextView tvConfirm;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  /**
   * Same instance as rootView; see the cast in bind.
   */
  @NonNull
  public final LinearLayout ucropPhotobox;

  private ActivityVideoPictureCropBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout controlsWrapper, @NonNull FrameLayout flCoverSmall,
      @NonNull ImageView imageViewLogo, @NonNull ImageView imgDel,
      @NonNull ImageFilterView ivCoverSmall, @NonNull ConstraintLayout layoutBottom,
      @NonNull TextView title, @NonNull TextView tvAddTip, @NonNull TextView tvBack,
      @NonNull MediumTextView tvConfirm, @NonNull UCropView ucrop,
      @NonNull FrameLayout ucropFrame, @NonNull LinearLayout ucropPhotobox) {
    this.rootView = rootView;
    this.controlsWrapper = controlsWrapper;
    this.flCoverSmall = flCoverSmall;
    this.imageViewLogo = imageViewLogo;
    this.imgDel = imgDel;
    this.ivCoverSmall = ivCoverSmall;
    this.layoutBottom = layoutBottom;
    this.title = title;
    this.tvAddTip = tvAddTip;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
    this.ucropPhotobox = ucropPhotobox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPictureCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPictureCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and calls addView separately, because inflate with attach true would return the
    // parent, while bind must receive the layout root.
    View root = inflater.inflate(R.layout.activity_video_picture_crop, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView runs unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPictureCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so after a break it holds the ID that failed, and later
    // searches are skipped. For example, a missing img_del leaves id at R.id.img_del, and
    // iv_cover_small onward is never looked up.
    missingId: {
      id = R.id.controls_wrapper;
      FrameLayout controlsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (controlsWrapper == null) {
        break missingId;
      }

      id = R.id.fl_cover_small;
      FrameLayout flCoverSmall = ViewBindings.findChildViewById(rootView, id);
      if (flCoverSmall == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.iv_cover_small;
      // findChildViewById is generic, so the target type comes from this declaration. A view with
      // this ID but a different class fails with ClassCastException at the assignment, not with
      // the missing-ID exception.
      ImageFilterView ivCoverSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverSmall == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_tip;
      TextView tvAddTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTip == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MediumTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = R.id.ucrop_frame;
      FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucropFrame == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched for, since findChildViewById only scans
      // below the root. No null check applies; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout ucropPhotobox = (LinearLayout) rootView;

      // The first and last arguments are the same root object.
      return new ActivityVideoPictureCropBinding((LinearLayout) rootView, controlsWrapper,
          flCoverSmall, imageViewLogo, imgDel, ivCoverSmall, layoutBottom, title, tvAddTip, tvBack,
          tvConfirm, ucrop, ucropFrame, ucropPhotobox);
    }
    // Reached only through a break. The package:type/entry name from getResourceName is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
