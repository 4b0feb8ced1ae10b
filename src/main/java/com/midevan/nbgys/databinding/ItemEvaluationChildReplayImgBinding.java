/*
 * Holds typed references to the three child views of the item_evaluation_child_replay_img layout:
 * two ImageFilterView images and one AppCompatTextView. inflate creates the layout, adds it to a
 * parent only when asked, and passes the root to bind, which looks up image_shadow, replay_iv and
 * total_tip in that order. The first ID that is not found ends the lookup and is reported in a
 * NullPointerException, so a returned binding never holds a null view.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemEvaluationChildReplayImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageShadow;

  @NonNull
  public final ImageFilterView replayIv;

  @NonNull
  public final AppCompatTextView totalTip;

  private ItemEvaluationChildReplayImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageShadow, @NonNull ImageFilterView replayIv,
      @NonNull AppCompatTextView totalTip) {
    this.rootView = rootView;
    this.imageShadow = imageShadow;
    this.replayIv = replayIv;
    this.totalTip = totalTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationChildReplayImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that the returned view is the layout root, which bind
   * expects; when attachToParent is true the root is then added to parent, which must be non-null.
   */
  @NonNull
  public static ItemEvaluationChildReplayImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluation_child_replay_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationChildReplayImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return, so the code below runs only when a lookup
    // failed, with id still set to that lookup's ID.
    missingId: {
      id = R.id.image_shadow;
      ImageFilterView imageShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageShadow == null) {
        break missingId;
      }

      id = R.id.replay_iv;
      ImageFilterView replayIv = ViewBindings.findChildViewById(rootView, id);
      if (replayIv == null) {
        break missingId;
      }

      id = R.id.total_tip;
      AppCompatTextView totalTip = ViewBindings.findChildViewById(rootView, id);
      if (totalTip == null) {
        break missingId;
      }

      return new ItemEvaluationChildReplayImgBinding((ConstraintLayout) rootView, imageShadow,
          replayIv, totalTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
