/*
 * Binds the live share-poster layout, whose root is a ConstraintLayout. inflate turns the layout
 * resource into views and bind fetches six required children by id: a CircleImageView, three
 * TextViews and two ImageViews. The root itself is stored again as liveRootFrame, so that field
 * and getRoot() return the same view. A binding exists only if every lookup succeeds; otherwise
 * bind throws, naming the first id it could not find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutSharePosterLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView anchorIv;

  @NonNull
  public final TextView anchorNameTv;

  @NonNull
  public final TextView liveFansTv;

  @NonNull
  public final ImageView liveIv;

  @NonNull
  public final ImageView liveQrCodeIv;

  @NonNull
  public final ConstraintLayout liveRootFrame;

  @NonNull
  public final TextView liveTitleTv;

  private LayoutSharePosterLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView anchorIv, @NonNull TextView anchorNameTv,
      @NonNull TextView liveFansTv, @NonNull ImageView liveIv, @NonNull ImageView liveQrCodeIv,
      @NonNull ConstraintLayout liveRootFrame, @NonNull TextView liveTitleTv) {
    this.rootView = rootView;
    this.anchorIv = anchorIv;
    this.anchorNameTv = anchorNameTv;
    this.liveFansTv = liveFansTv;
    this.liveIv = liveIv;
    this.liveQrCodeIv = liveQrCodeIv;
    this.liveRootFrame = liveRootFrame;
    this.liveTitleTv = liveTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params here; attaching happens in the next
    // step. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_share_poster_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterLiveBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so the throw after the block can name the view that
    // broke out.
    missingId: {
      id = R.id.anchorIv;
      // anchorIv must be a CircleImageView. A view with this id of another type fails the
      // assignment with ClassCastException rather than being reported as missing.
      CircleImageView anchorIv = ViewBindings.findChildViewById(rootView, id);
      if (anchorIv == null) {
        break missingId;
      }

      id = R.id.anchorNameTv;
      TextView anchorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.liveFansTv;
      TextView liveFansTv = ViewBindings.findChildViewById(rootView, id);
      if (liveFansTv == null) {
        break missingId;
      }

      id = R.id.liveIv;
      ImageView liveIv = ViewBindings.findChildViewById(rootView, id);
      if (liveIv == null) {
        break missingId;
      }

      // Five children are checked before the root cast below. If liveIv and liveQrCodeIv are both
      // absent, the exception names liveIv, because the search stops at the first miss.
      id = R.id.liveQrCodeIv;
      ImageView liveQrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (liveQrCodeIv == null) {
        break missingId;
      }

      // The cast comes after five lookups and before liveTitleTv. A root of another type therefore
      // throws ClassCastException only once those five have been found.
      ConstraintLayout liveRootFrame = (ConstraintLayout) rootView;

      id = R.id.liveTitleTv;
      TextView liveTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleTv == null) {
        break missingId;
      }

      return new LayoutSharePosterLiveBinding((ConstraintLayout) rootView, anchorIv, anchorNameTv,
          liveFansTv, liveIv, liveQrCodeIv, liveRootFrame, liveTitleTv);
    }
    // The message names the missing id in full package:type/entry form via getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
