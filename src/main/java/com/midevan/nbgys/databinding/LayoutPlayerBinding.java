/*
 * Holds typed references to the root FrameLayout and the twelve child views of the layout_player
 * layout, so callers reach them without their own lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by id and throws at the first one that is
 * absent, so the private constructor only ever receives a full set of views. The fields are final,
 * so a binding stays tied to the one tree it was built from.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LayoutPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgPlayer;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final LinearLayout layoutNormalProgress;

  @NonNull
  public final LinearLayout layoutSeekbar;

  @NonNull
  public final View placeholder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSmall;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TXCloudVideoView video;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view, which is what
   * keeps the NonNull annotations on the fields true.
   */
  private LayoutPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCover,
      @NonNull ImageView imgPlayer, @NonNull ImageView imgSound,
      @NonNull LinearLayout layoutNormalProgress, @NonNull LinearLayout layoutSeekbar,
      @NonNull View placeholder, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarSmall, @NonNull SeekBar seekbar, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull TXCloudVideoView video) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgPlayer = imgPlayer;
    this.imgSound = imgSound;
    this.layoutNormalProgress = layoutNormalProgress;
    this.layoutSeekbar = layoutSeekbar;
    this.placeholder = placeholder;
    this.progressBar = progressBar;
    this.progressBarSmall = progressBarSmall;
    this.seekbar = seekbar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build layout params for the root;
    // attaching is left to the next step, because inflating with attach set returns the parent
    // instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_player, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the exception comes with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block's last statement returns, so control reaches the code after it only through a
    // break. Lookups run in a fixed order and the first miss decides the message: with img_sound
    // and seekbar both absent, id still holds R.id.img_sound at the break, and seekbar is never
    // searched.
    missingId: {
      id = R.id.img_cover;
      // A null result, meaning no view with this id was found under rootView, is the only way the
      // block ends early.
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_player;
      ImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = R.id.img_sound;
      ImageView imgSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.layout_normal_progress;
      LinearLayout layoutNormalProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalProgress == null) {
        break missingId;
      }

      id = R.id.layout_seekbar;
      LinearLayout layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_small;
      ProgressBar progressBarSmall = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSmall == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.video;
      TXCloudVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast needs the passed view to be a FrameLayout; any other root type throws
      // ClassCastException here, after all twelve children were found.
      return new LayoutPlayerBinding((FrameLayout) rootView, imgCover, imgPlayer, imgSound,
          layoutNormalProgress, layoutSeekbar, placeholder, progressBar, progressBarSmall, seekbar,
          tvEndTime, tvStartTime, video);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // entry (ending in id/img_sound in the example above) rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither bind nor either inflate overload ever hands
    // back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
