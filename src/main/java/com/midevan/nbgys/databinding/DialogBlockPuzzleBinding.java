/*
 * Binds the dialog_block_puzzle layout, which has a FrameLayout root, to a DragImageView, close
 * and refresh icons, a progress bar and a title. Callers either inflate through one of the inflate
 * methods or pass an existing view to bind. bind is the only path to an instance, and it either
 * resolves all five children or throws.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.sms_verification.sms.widget.DragImageView;

public final class DialogBlockPuzzleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the drag widget from the sms_verification package. The layout's view with id dragView
   * must be a DragImageView, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DragImageView dragView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ProgressBar rlPb;

  @NonNull
  public final TextView tvTitle;

  private DialogBlockPuzzleBinding(@NonNull FrameLayout rootView, @NonNull DragImageView dragView,
      @NonNull ImageView ivClose, @NonNull ImageView ivRefresh, @NonNull ProgressBar rlPb,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.rlPb = rlPb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters during inflation. With attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_block_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockPuzzleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order is dragView, iv_close, iv_refresh, rl_pb, tv_title, so a layout missing both
    // iv_refresh and tv_title reports iv_refresh.
    missingId: {
      id = R.id.dragView;
      DragImageView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.rl_pb;
      ProgressBar rlPb = ViewBindings.findChildViewById(rootView, id);
      if (rlPb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBlockPuzzleBinding((FrameLayout) rootView, dragView, ivClose, ivRefresh,
          rlPb, tvTitle);
    }
    // getResourceName yields the package-qualified name, so the message shows which id the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
