/*
 * Binds the two child views of the item_evaluation_replay_upload_img layout, an ImageView under
 * delete_btn and an ImageFilterView under sourceIv, to final fields. inflate builds the layout and
 * delegates to bind; bind finds both children and fails with a NullPointerException naming the
 * first ID that is missing.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemEvaluationReplayUploadImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageFilterView sourceIv;

  private ItemEvaluationReplayUploadImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteBtn, @NonNull ImageFilterView sourceIv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.sourceIv = sourceIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent and never attaches, leaving the caller to add
   * getRoot to a container.
   */
  @NonNull
  public static ItemEvaluationReplayUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationReplayUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluation_replay_upload_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationReplayUploadImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run delete_btn then sourceIv; if delete_btn is absent the block ends at once, so the
    // exception reports it even when sourceIv is missing too.
    missingId: {
      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.sourceIv;
      ImageFilterView sourceIv = ViewBindings.findChildViewById(rootView, id);
      if (sourceIv == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new ItemEvaluationReplayUploadImgBinding((ConstraintLayout) rootView, deleteBtn,
          sourceIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
