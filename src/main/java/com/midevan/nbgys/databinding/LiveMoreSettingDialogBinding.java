/*
 * Holds typed references to the five FrameLayout rows, the txtRecord TextView and the root
 * LinearLayout of the live_more_setting_dialog layout. The inflate overloads inflate the layout
 * and pass its root to bind, which can also bind a tree that already exists. bind looks the
 * children up in the order flCamera, flComplain, flForbidden, flMirror, flRecord, txtRecord. The
 * first id not found ends the search with a NullPointerException naming it. The public rootView
 * field and getRoot both refer to the same root object.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class LiveMoreSettingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flComplain;

  @NonNull
  public final FrameLayout flForbidden;

  @NonNull
  public final FrameLayout flMirror;

  @NonNull
  public final FrameLayout flRecord;

  /**
   * Set from the same root as rootView_, so it is the root layout itself rather than a child found
   * by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtRecord;

  private LiveMoreSettingDialogBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout flCamera, @NonNull FrameLayout flComplain,
      @NonNull FrameLayout flForbidden, @NonNull FrameLayout flMirror,
      @NonNull FrameLayout flRecord, @NonNull LinearLayout rootView, @NonNull TextView txtRecord) {
    this.rootView_ = rootView_;
    this.flCamera = flCamera;
    this.flComplain = flComplain;
    this.flForbidden = flForbidden;
    this.flMirror = flMirror;
    this.flRecord = flRecord;
    this.rootView = rootView;
    this.txtRecord = txtRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LiveMoreSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMoreSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_more_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMoreSettingDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.flCamera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.flComplain;
      FrameLayout flComplain = ViewBindings.findChildViewById(rootView, id);
      if (flComplain == null) {
        break missingId;
      }

      id = R.id.flForbidden;
      FrameLayout flForbidden = ViewBindings.findChildViewById(rootView, id);
      if (flForbidden == null) {
        break missingId;
      }

      id = R.id.flMirror;
      FrameLayout flMirror = ViewBindings.findChildViewById(rootView, id);
      if (flMirror == null) {
        break missingId;
      }

      id = R.id.flRecord;
      FrameLayout flRecord = ViewBindings.findChildViewById(rootView, id);
      if (flRecord == null) {
        break missingId;
      }

      // Here the local rootView_ is the root cast once, while the parameter rootView is still the
      // plain View. Both constructor slots for the root end up holding this same object.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.txtRecord;
      TextView txtRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRecord == null) {
        break missingId;
      }

      // The first argument casts the root again and goes to the private field behind getRoot,
      // while the local rootView_ fills the public rootView field.
      return new LiveMoreSettingDialogBinding((LinearLayout) rootView, flCamera, flComplain,
          flForbidden, flMirror, flRecord, rootView_, txtRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
