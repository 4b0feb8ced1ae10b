/*
 * Binds the views of the activity_seller_refuse_apply layout to typed public fields. Callers
 * inflate through either inflate overload or pass an existing root to bind, and every path ends in
 * bind. bind looks up each child by ID and creates the binding through the private constructor
 * only after all of them are found; otherwise it throws a NullPointerException naming the first ID
 * that could not be found.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ActivitySellerRefuseApplyBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is final, set once by the constructor, and non-null because bind checks every
   * lookup before construction.
   */
  @NonNull
  public final MediumTextView btnCommit;

  @NonNull
  public final TextInputEditText etContent;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutReason;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvUploadTip;

  /**
   * Private, so instances come only from bind; arguments are stored unchecked.
   */
  private ActivitySellerRefuseApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnCommit, @NonNull TextInputEditText etContent,
      @NonNull LinearLayoutCompat layoutContent, @NonNull LinearLayoutCompat layoutReason,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvContentTitle, @NonNull TextView tvLabel,
      @NonNull TextView tvReason, @NonNull TextView tvReasonTitle, @NonNull TextView tvUploadTip) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.layoutContent = layoutContent;
    this.layoutReason = layoutReason;
    this.rvPhoto = rvPhoto;
    this.tvContentTitle = tvContentTitle;
    this.tvLabel = tvLabel;
    this.tvReason = tvReason;
    this.tvReasonTitle = tvReasonTitle;
    this.tvUploadTip = tvUploadTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root's layout_ attributes produce no LayoutParams and nothing is
   * attached.
   */
  @NonNull
  public static ActivitySellerRefuseApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerRefuseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false so that bind gets the layout root, not the parent; attachToParent
    // set to true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_seller_refuse_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding a view for each ID checked below.
   */
  @NonNull
  public static ActivitySellerRefuseApplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break exits with id set to the failed lookup; for example, a missing et_content leaves id
    // equal to R.id.et_content.
    missingId: {
      id = R.id.btn_commit;
      MediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      TextInputEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      LinearLayoutCompat layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivitySellerRefuseApplyBinding((ConstraintLayout) rootView, btnCommit, etContent,
          layoutContent, layoutReason, rvPhoto, tvContentTitle, tvLabel, tvReason, tvReasonTitle,
          tvUploadTip);
    }
    // Turns the failing ID into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
