/*
 * Binds home_publish_farmer_say_image_item: a ConstraintLayout root holding four ImageViews and
 * two BLTextViews, all found by id. bind resolves them in order, also exposes the root itself as
 * rlRoot, and throws naming the first absent id. On success every field is non-null. Inflation
 * goes through bind, so the same checks apply to freshly inflated trees and to existing ones.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.noober.background.view.BLTextView;

public final class HomePublishFarmerSayImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final ImageView mediaSrcIv;

  /**
   * Same object as rootView; it is not located by id.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final BLTextView tvCover;

  @NonNull
  public final BLTextView tvCutCover;

  private HomePublishFarmerSayImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAdd, @NonNull ImageView imgDelete, @NonNull ImageView imgVideoPlay,
      @NonNull ImageView mediaSrcIv, @NonNull ConstraintLayout rlRoot,
      @NonNull BLTextView tvCover, @NonNull BLTextView tvCutCover) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.imgVideoPlay = imgVideoPlay;
    this.mediaSrcIv = mediaSrcIv;
    this.rlRoot = rlRoot;
    this.tvCover = tvCover;
    this.tvCutCover = tvCutCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePublishFarmerSayImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePublishFarmerSayImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind receives the item's own root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.home_publish_farmer_say_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePublishFarmerSayImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so the break leaves the failing view's id. For example, if
    // imgAdd is present but imgDelete is absent, the message names imgDelete and no later lookup
    // runs.
    missingId: {
      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgVideoPlay;
      ImageView imgVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.mediaSrcIv;
      ImageView mediaSrcIv = ViewBindings.findChildViewById(rootView, id);
      if (mediaSrcIv == null) {
        break missingId;
      }

      // Casts the root between lookups and leaves id at mediaSrcIv's value. A failed cast throws
      // ClassCastException directly and never reaches the missing-view message.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.tv_cover;
      BLTextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_cut_cover;
      BLTextView tvCutCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCutCover == null) {
        break missingId;
      }

      // All six children exist at this point; rootView and rlRoot receive the same
      // ConstraintLayout.
      return new HomePublishFarmerSayImageItemBinding((ConstraintLayout) rootView, imgAdd,
          imgDelete, imgVideoPlay, mediaSrcIv, rlRoot, tvCover, tvCutCover);
    }
    // Converts the remembered id to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
