/*
 * Binds the coupon share-poster layout, whose root is a ConstraintLayout. inflate builds the view
 * tree from the layout resource and passes the root to bind. bind fetches four required children
 * by id and stops at the first one it cannot find, throwing with that id's name. couponRootFrame
 * and the view returned by getRoot() are the same object.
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
import com.midevan.nbgys.ui.widget.MatchWidthImageView;

public final class LayoutSharePosterCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MatchWidthImageView couponIv;

  @NonNull
  public final TextView couponNameTv;

  @NonNull
  public final ImageView couponQrCodeIv;

  @NonNull
  public final ConstraintLayout couponRootFrame;

  @NonNull
  public final TextView couponTipTv;

  private LayoutSharePosterCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull MatchWidthImageView couponIv, @NonNull TextView couponNameTv,
      @NonNull ImageView couponQrCodeIv, @NonNull ConstraintLayout couponRootFrame,
      @NonNull TextView couponTipTv) {
    this.rootView = rootView;
    this.couponIv = couponIv;
    this.couponNameTv = couponNameTv;
    this.couponQrCodeIv = couponQrCodeIv;
    this.couponRootFrame = couponRootFrame;
    this.couponTipTv = couponTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's layout_* attributes produce no layout params, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than through inflate's third argument. When
    // attachToParent is true, parent must be non-null, or the addView call fails on null.
    View root = inflater.inflate(R.layout.layout_share_poster_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break id holds the one that was missing. Lookups
    // run in the order couponIv, coupon_name_tv, couponQrCodeIv, coupon_tip_tv, and only the first
    // absent view is reported.
    missingId: {
      id = R.id.couponIv;
      // findChildViewById searches the descendants of rootView. Assigning the result to a
      // MatchWidthImageView local throws ClassCastException if the view with this id has another
      // type.
      MatchWidthImageView couponIv = ViewBindings.findChildViewById(rootView, id);
      if (couponIv == null) {
        break missingId;
      }

      id = R.id.coupon_name_tv;
      TextView couponNameTv = ViewBindings.findChildViewById(rootView, id);
      if (couponNameTv == null) {
        break missingId;
      }

      id = R.id.couponQrCodeIv;
      ImageView couponQrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (couponQrCodeIv == null) {
        break missingId;
      }

      // This root cast sits between lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException only after the first three children have been found.
      ConstraintLayout couponRootFrame = (ConstraintLayout) rootView;

      id = R.id.coupon_tip_tv;
      TextView couponTipTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTipTv == null) {
        break missingId;
      }

      return new LayoutSharePosterCouponBinding((ConstraintLayout) rootView, couponIv, couponNameTv,
          couponQrCodeIv, couponRootFrame, couponTipTv);
    }
    // The message ends with the full resource name of whichever id was set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
