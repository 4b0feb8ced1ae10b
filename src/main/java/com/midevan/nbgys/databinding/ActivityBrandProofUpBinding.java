/*
 * Binds the activity_brand_proof_up layout, a ConstraintLayout root holding the controls that
 * collect a proof number, proof pictures and a validity time. The confirm button, the proof-number
 * EditText, the picture RecyclerView and five TextView labels are each found once by id in bind
 * and kept in final fields. Both inflate overloads build the tree, optionally attach it to a
 * parent, and then rely on bind for the lookups. Binding fails as a whole if any child is missing,
 * raising a NullPointerException that names the first absent id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

/**
 * Built only by bind, so a returned binding always has all eight child fields set.
 */
public final class ActivityBrandProofUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final EditText etProofNo;

  @NonNull
  public final RecyclerView rvProof;

  @NonNull
  public final TextView tvProofNo;

  @NonNull
  public final TextView tvProofPicDesc;

  @NonNull
  public final TextView tvProofPicTitle;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvValidTimeTitle;

  /**
   * Argument order must match the call in bind. Five parameters are TextViews, so misordering them
   * would silently swap labels.
   */
  private ActivityBrandProofUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnConfirm, @NonNull EditText etProofNo,
      @NonNull RecyclerView rvProof, @NonNull TextView tvProofNo,
      @NonNull TextView tvProofPicDesc, @NonNull TextView tvProofPicTitle,
      @NonNull TextView tvValidTime, @NonNull TextView tvValidTimeTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etProofNo = etProofNo;
    this.rvProof = rvProof;
    this.tvProofNo = tvProofNo;
    this.tvProofPicDesc = tvProofPicDesc;
    this.tvProofPicTitle = tvProofPicTitle;
    this.tvValidTime = tvValidTime;
    this.tvValidTimeTitle = tvValidTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandProofUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandProofUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the view is added below. Parent is still passed to inflate so
    // layout params can be derived from it, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_brand_proof_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandProofUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missed lookup breaks out with id holding the failing resource id. Reaching the return
    // means all eight lookups succeeded.
    missingId: {
      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_proof_no;
      EditText etProofNo = ViewBindings.findChildViewById(rootView, id);
      if (etProofNo == null) {
        break missingId;
      }

      // rv_proof is only bound here; its adapter and layout manager must be set by the screen
      // using the binding.
      id = R.id.rv_proof;
      RecyclerView rvProof = ViewBindings.findChildViewById(rootView, id);
      if (rvProof == null) {
        break missingId;
      }

      id = R.id.tv_proof_no;
      TextView tvProofNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProofNo == null) {
        break missingId;
      }

      id = R.id.tv_proof_pic_desc;
      TextView tvProofPicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProofPicDesc == null) {
        break missingId;
      }

      id = R.id.tv_proof_pic_title;
      TextView tvProofPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProofPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      id = R.id.tv_valid_time_title;
      TextView tvValidTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTimeTitle == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityBrandProofUpBinding((ConstraintLayout) rootView, btnConfirm, etProofNo,
          rvProof, tvProofNo, tvProofPicDesc, tvProofPicTitle, tvValidTime, tvValidTimeTitle);
    }
    // Checks run from btn_confirm down to tv_valid_time_title. If tv_proof_no and tv_valid_time
    // were both absent, only tv_proof_no would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
