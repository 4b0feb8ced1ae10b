/*
 * Binds the dialog_bottom_common_title layout, a FrameLayout holding a close container and a title
 * text. Besides its own inflate methods, its bind is called by the list and city-select dialog
 * bindings. They call it on the view they find under their header id, so this binding serves as
 * the header part of those layouts.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class DialogBottomCommonTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final MediumTextView tvDialogTitle;

  private DialogBottomCommonTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flClose, @NonNull MediumTextView tvDialogTitle) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added with addView after
    // being inflated unattached.
    View root = inflater.inflate(R.layout.dialog_bottom_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCommonTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks fl_close, then tv_dialog_title. When this bind is nested, a failure here surfaces
    // through the outer bind call with one of these two ids in the message.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      MediumTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires the header root to be a FrameLayout; an included header with any other
      // root type fails here.
      return new DialogBottomCommonTitleBinding((FrameLayout) rootView, flClose, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
