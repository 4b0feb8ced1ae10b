/*
 * Binds the views of the activity_send_evaluation_replay layout, which has a ConstraintLayout
 * root, to typed final fields. Both inflate methods end in bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up every field once and throws before construction if any is
 * absent, so a returned binding has no null field.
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

import com.midevan.nbgys.R;

public final class ActivitySendEvaluationReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView wordNumTip;

  private ActivitySendEvaluationReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contentEt, @NonNull RecyclerView imageRv, @NonNull TextView tipTv,
      @NonNull TextView titleTv, @NonNull TextView wordNumTip) {
    this.rootView = rootView;
    this.contentEt = contentEt;
    this.imageRv = imageRv;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
    this.wordNumTip = wordNumTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendEvaluationReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendEvaluationReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is left
    // to the addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_evaluation_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendEvaluationReplayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first absent view; with
    // tip_tv and word_num_tip both absent, the message names tip_tv.
    missingId: {
      id = R.id.content_et;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.image_rv;
      RecyclerView imageRv = ViewBindings.findChildViewById(rootView, id);
      if (imageRv == null) {
        break missingId;
      }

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

      id = R.id.word_num_tip;
      TextView wordNumTip = ViewBindings.findChildViewById(rootView, id);
      if (wordNumTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivitySendEvaluationReplayBinding((ConstraintLayout) rootView, contentEt,
          imageRv, tipTv, titleTv, wordNumTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
