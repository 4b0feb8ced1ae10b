/*
 * Builds typed access to the activity_upload_proof layout. Either inflate overload creates the
 * view tree and passes it to bind. bind looks up six required child views by ID, in alphabetical
 * order of their field names, and hands them with the ConstraintLayout root to the private
 * constructor. Because every field is final and set only there, a binding always refers to the
 * single tree it was built from. If a child is absent, bind stops at the first missing ID and
 * throws a NullPointerException naming it, so no partly filled binding is ever returned.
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

public final class ActivityUploadProofBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView btnCommit;

  @NonNull
  public final TextInputEditText etContent;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvUploadTip;

  private ActivityUploadProofBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnCommit, @NonNull TextInputEditText etContent,
      @NonNull LinearLayoutCompat layoutContent, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvLabel, @NonNull TextView tvUploadTip) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.layoutContent = layoutContent;
    this.rvPhoto = rvPhoto;
    this.tvLabel = tvLabel;
    this.tvUploadTip = tvUploadTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadProofBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached, so the caller
    // must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching is done by hand below, because inflate with attach
    // true returns the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_upload_proof, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadProofBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a null result breaks out of this labeled block, id
    // still names the missing view. For example, if et_content is absent, id is left as
    // R.id.et_content and the searches for layout_content onward never run.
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

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose top element is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityUploadProofBinding((ConstraintLayout) rootView, btnCommit, etContent,
          layoutContent, rvPhoto, tvLabel, tvUploadTip);
    }
    // This point is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
