/*
 * Gives typed access to the five child views of the activity_farmer_video_preview layout and its
 * LinearLayout root. The inflate overloads both end in bind, which looks each view up by id in
 * field order and builds the binding only when all five are present; the first absent id is
 * reported through an exception instead.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.player.AnChuPlayer;

public final class ActivityFarmerVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnDelete;

  @NonNull
  public final MediumTextView btnEditCover;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Typed as AnChuPlayer, so the lookup for R.id.player in bind fails with ClassCastException if
   * the layout puts a view of another class under that id.
   */
  @NonNull
  public final AnChuPlayer player;

  @NonNull
  public final TextView tvBack;

  /**
   * Private; only bind creates instances, after each argument has been checked for null.
   */
  private ActivityFarmerVideoPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnDelete, @NonNull MediumTextView btnEditCover,
      @NonNull ConstraintLayout layoutBottom, @NonNull AnChuPlayer player,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEditCover = btnEditCover;
    this.layoutBottom = layoutBottom;
    this.player = player;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmerVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ActivityFarmerVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_farmer_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmerVideoPreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btn_delete;
      MediumTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit_cover;
      MediumTextView btnEditCover = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCover == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.player;
      AnChuPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      return new ActivityFarmerVideoPreviewBinding((LinearLayout) rootView, btnDelete, btnEditCover,
          layoutBottom, player, tvBack);
    }
    // Reached only through a break; the message combines a fixed prefix with the resource name of
    // the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
