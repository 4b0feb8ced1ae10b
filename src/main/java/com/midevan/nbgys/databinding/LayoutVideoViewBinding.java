/*
 * Holds typed references to the play button, cover image, progress bar and TXCloudVideoView of the
 * layout_video_view layout, plus its ConstraintLayout root. The inflate overloads inflate the
 * layout and pass its root to bind, which can also be called on a tree that is already inflated.
 * bind looks the children up in the order btn_play, cover_iv, loading_view, video_view. The first
 * id not found stops the search and is named in a NullPointerException, so a layout missing both
 * cover_iv and video_view reports only cover_iv.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LayoutVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Not a child view but the root layout itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout playerRoot;

  @NonNull
  public final TXCloudVideoView videoView;

  private LayoutVideoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageView coverIv, @NonNull ProgressBar loadingView,
      @NonNull ConstraintLayout playerRoot, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.coverIv = coverIv;
    this.loadingView = loadingView;
    this.playerRoot = playerRoot;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the optional addView below is the only place the view
    // joins parent. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root doubles as playerRoot, so this cast throws ClassCastException before the
      // video_view lookup if the root is not a ConstraintLayout.
      ConstraintLayout playerRoot = (ConstraintLayout) rootView;

      id = R.id.video_view;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new LayoutVideoViewBinding((ConstraintLayout) rootView, btnPlay, coverIv, loadingView,
          playerRoot, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
