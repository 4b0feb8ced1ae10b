/*
 * Wraps the blog share-poster layout. inflate turns the layout resource into a view tree and
 * passes its root to bind, which looks up each required child by id and stores it in a final
 * field. The root is a RoundConstraintLayout, and blogRootFrame refers to that same root object,
 * so getRoot() and blogRootFrame are interchangeable. The constructor is private and only bind
 * calls it, so an instance either holds every view or is never created.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.widget.RoundConstraintLayout;

public final class LayoutSharePosterBlogBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout blogRootFrame;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView scanTipTv;

  @NonNull
  public final TextView titleTv;

  private LayoutSharePosterBlogBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout blogRootFrame, @NonNull ImageView coverIv,
      @NonNull ImageView qrCodeIv, @NonNull TextView scanTipTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.blogRootFrame = blogRootFrame;
    this.coverIv = coverIv;
    this.qrCodeIv = qrCodeIv;
    this.scanTipTv = scanTipTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into layout params, and
    // the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that layout params are resolved against it without adding
    // the view; adding happens below only on request. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_share_poster_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterBlogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. For example, if cover_iv exists but qrCodeIv does not, the exception names qrCodeIv.
    missingId: {
      // The cast runs before any lookup, so a root of any other type fails with ClassCastException
      // before a missing child can be reported.
      RoundConstraintLayout blogRootFrame = (RoundConstraintLayout) rootView;

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.qrCodeIv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.scan_tip_tv;
      TextView scanTipTv = ViewBindings.findChildViewById(rootView, id);
      if (scanTipTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutSharePosterBlogBinding((RoundConstraintLayout) rootView, blogRootFrame,
          coverIv, qrCodeIv, scanTipTv, titleTv);
    }
    // Reached only through a break. getResourceName supplies the full package:type/entry name of
    // the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
