/*
 * Holds typed references to the views of the activity_crop_picture layout, whose root LinearLayout
 * is also exposed as the photobox field. inflate creates the tree and passes its root to bind.
 * bind looks up ten children by id in turn, throws NullPointerException naming the first one that
 * is absent, and passes the results together with the root to the private constructor. ucrop is
 * the UCropView from the uCrop library; the other text-bearing fields are plain TextViews.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.yalantis.ucrop.view.UCropView;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ActivityCropPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout controlsWrapper;

  @NonNull
  public final ImageView imageViewLogo;

  /**
   * imgCrop11, imgCrop34 and imgCrop43 come from ids img_crop_1_1, img_crop_3_4 and img_crop_4_3;
   * their field names drop the underscores between the digits.
   */
  @NonNull
  public final TextView imgCrop11;

  @NonNull
  public final TextView imgCrop34;

  @NonNull
  public final TextView imgCrop43;

  @NonNull
  public final TextView title;

  /**
   * tvBack and tvNext come from the camelCase ids R.id.tvBack and R.id.tvNext, so the field names
   * match the ids exactly instead of being converted from snake case.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  /**
   * Same object as rootView, because bind assigns the root itself here; the binding exposes the
   * root under two fields, and a change made through either one is seen through the other.
   */
  @NonNull
  public final LinearLayout ucropPhotobox;

  private ActivityCropPictureBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout controlsWrapper, @NonNull ImageView imageViewLogo,
      @NonNull TextView imgCrop11, @NonNull TextView imgCrop34, @NonNull TextView imgCrop43,
      @NonNull TextView title, @NonNull TextView tvBack, @NonNull TextView tvNext,
      @NonNull UCropView ucrop, @NonNull FrameLayout ucropFrame,
      @NonNull LinearLayout ucropPhotobox) {
    this.rootView = rootView;
    this.controlsWrapper = controlsWrapper;
    this.imageViewLogo = imageViewLogo;
    this.imgCrop11 = imgCrop11;
    this.imgCrop34 = imgCrop34;
    this.imgCrop43 = imgCrop43;
    this.title = title;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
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
  public static ActivityCropPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_crop_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the current lookup, so if the block is left early the message names the
    // first missing child, checked in order from controls_wrapper to ucrop_frame.
    missingId: {
      id = R.id.controls_wrapper;
      FrameLayout controlsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (controlsWrapper == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.img_crop_1_1;
      TextView imgCrop11 = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop11 == null) {
        break missingId;
      }

      id = R.id.img_crop_3_4;
      TextView imgCrop34 = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop34 == null) {
        break missingId;
      }

      id = R.id.img_crop_4_3;
      TextView imgCrop43 = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop43 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The lookup result is cast to UCropView, so an element of any other class under this id
      // throws ClassCastException instead of reporting a missing view.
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

      // The photobox is the root view itself.
      LinearLayout ucropPhotobox = (LinearLayout) rootView;

      // By this point the root has already been cast to LinearLayout for ucropPhotobox, so a root
      // of another type fails with ClassCastException before this line runs.
      return new ActivityCropPictureBinding((LinearLayout) rootView, controlsWrapper,
          imageViewLogo, imgCrop11, imgCrop34, imgCrop43, title, tvBack, tvNext, ucrop, ucropFrame,
          ucropPhotobox);
    }
    // Reached only through a break; id here is the id of the first child that findChildViewById
    // could not find under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
