/*
 * Provides typed access to the activity_upload_certificate_of_honor layout under a
 * ConstraintLayout root: a save button, two UploadImageView fields, a tip text and a title text.
 * inflate creates the tree and hands it to bind. bind checks the five ids in field order and
 * returns a populated binding, or throws a NullPointerException naming the first id not found.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.UploadImageView;

public final class ActivityUploadCertificateOfHonorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * image1 and image2 are separate views of the same type, each found by its own id; nothing in
   * this class links them.
   */
  @NonNull
  public final UploadImageView image1;

  @NonNull
  public final UploadImageView image2;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  private ActivityUploadCertificateOfHonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull UploadImageView image1, @NonNull UploadImageView image2,
      @NonNull TextView tipTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.image1 = image1;
    this.image2 = image2;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadCertificateOfHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadCertificateOfHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind gets this layout's root; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_certificate_of_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadCertificateOfHonorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // With image2 and title_tv both absent, image2 is reported, because it is checked before
      // title_tv.
      id = R.id.image1;
      UploadImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      UploadImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      // tip_tv is also an id in activity_tts_setting; the lookup stays within this root, so each
      // layout's binding gets its own view.
      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast needs rootView to be a
      // ConstraintLayout.
      return new ActivityUploadCertificateOfHonorBinding((ConstraintLayout) rootView, btnSave,
          image1, image2, tipTv, titleTv);
    }
    // Converts the failing id into its full resource name, so the message identifies the layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
