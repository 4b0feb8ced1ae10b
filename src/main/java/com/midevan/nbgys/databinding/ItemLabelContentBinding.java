/*
 * Binds the label content row: check and delete icons, the label text, an upload-picture text, a
 * BLTextView for the unavailable state, and the root layout. inflate loads the layout and hands
 * its root to bind. bind resolves the five children in a fixed order and builds the holder when
 * all are present. Otherwise it throws a NullPointerException naming the first absent id. The
 * public root field and getRoot return the same object.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.noober.background.view.BLTextView;

public final class ItemLabelContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDelete;

  /**
   * This field is the inflated root itself, the same object held in rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final BLTextView tvUnable;

  @NonNull
  public final TextView tvUploadPic;

  private ItemLabelContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDelete, @NonNull ConstraintLayout root, @NonNull TextView tvLabel,
      @NonNull BLTextView tvUnable, @NonNull TextView tvUploadPic) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
    this.root = root;
    this.tvLabel = tvLabel;
    this.tvUnable = tvUnable;
    this.tvUploadPic = tvUploadPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the freshly inflated view. It is separate from the root field, which bind
    // fills from this same view. parent must be non-null when attachToParent is true, because the
    // add below uses it.
    View root = inflater.inflate(R.layout.item_label_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelContentBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // A failed lookup breaks out of this block straight to the throw, so a partly bound holder is
    // never built.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root is obtained by cast, not lookup, so it needs no null check and is never the
      // reported id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_unable;
      // The generic lookup result is cast to BLTextView at this assignment. A tv_unable of another
      // class fails with ClassCastException, not with the missing-id message.
      BLTextView tvUnable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnable == null) {
        break missingId;
      }

      id = R.id.tv_upload_pic;
      TextView tvUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPic == null) {
        break missingId;
      }

      return new ItemLabelContentBinding((ConstraintLayout) rootView, ivCheck, ivDelete, root,
          tvLabel, tvUnable, tvUploadPic);
    }
    // Only the first gap is reported. For example, with tv_label and tv_upload_pic both absent,
    // the message names tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
