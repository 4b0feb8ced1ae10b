/*
 * Wraps the views of the activity_share_store layout in typed final fields, twenty-two public ones
 * plus the private root. inflate builds the tree and passes it to bind. bind resolves twenty-one
 * children in a fixed order, then either builds the binding or throws with the name of the first
 * missing id. The root itself is never searched for: it is cast and stored twice, as rootView for
 * getRoot and as the public rootFrame field.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.midevan.nbgys.ui.widget.MatchWidthImageView;
import com.willy.ratingbar.ScaleRatingBar;

public final class ActivityShareStoreBinding implements ViewBinding {
  /**
   * Same instance as rootFrame; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LeftToRightLayout btnCopyLink;

  @NonNull
  public final LeftToRightLayout btnSavePoster;

  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout posterFrame;

  @NonNull
  public final MatchWidthImageView posterStepIv;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final DINBoldTextView ratingLabel;

  /**
   * Holds the root view itself, not a child found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final ImageView shareByFriends;

  @NonNull
  public final LeftToRightLayout shareBySmallApplet;

  @NonNull
  public final ImageView shareByZone;

  @NonNull
  public final LinearLayoutCompat shareMenuRoot;

  @NonNull
  public final ConstraintLayout shareRoot;

  @NonNull
  public final TextView shareTag;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final CardView storeLogoCard;

  @NonNull
  public final ImageFilterView storeLogoIv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final ImageView storeQrCodeIv;

  @NonNull
  public final MatchWidthImageView storeTopIv;

  /**
   * Stores references only; every null check happens in bind before this runs.
   */
  private ActivityShareStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LeftToRightLayout btnCopyLink, @NonNull LeftToRightLayout btnSavePoster,
      @NonNull ConstraintLayout contentRoot, @NonNull View line,
      @NonNull ConstraintLayout posterFrame, @NonNull MatchWidthImageView posterStepIv,
      @NonNull ScaleRatingBar ratingBar, @NonNull DINBoldTextView ratingLabel,
      @NonNull ConstraintLayout rootFrame, @NonNull ImageView shareByFriends,
      @NonNull LeftToRightLayout shareBySmallApplet, @NonNull ImageView shareByZone,
      @NonNull LinearLayoutCompat shareMenuRoot, @NonNull ConstraintLayout shareRoot,
      @NonNull TextView shareTag, @NonNull StatusBarView statusBarView,
      @NonNull CardView storeLogoCard, @NonNull ImageFilterView storeLogoIv,
      @NonNull TextView storeNameTv, @NonNull ImageView storeQrCodeIv,
      @NonNull MatchWidthImageView storeTopIv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCopyLink = btnCopyLink;
    this.btnSavePoster = btnSavePoster;
    this.contentRoot = contentRoot;
    this.line = line;
    this.posterFrame = posterFrame;
    this.posterStepIv = posterStepIv;
    this.ratingBar = ratingBar;
    this.ratingLabel = ratingLabel;
    this.rootFrame = rootFrame;
    this.shareByFriends = shareByFriends;
    this.shareBySmallApplet = shareBySmallApplet;
    this.shareByZone = shareByZone;
    this.shareMenuRoot = shareMenuRoot;
    this.shareRoot = shareRoot;
    this.shareTag = shareTag;
    this.statusBarView = statusBarView;
    this.storeLogoCard = storeLogoCard;
    this.storeLogoIv = storeLogoIv;
    this.storeNameTv = storeNameTv;
    this.storeQrCodeIv = storeQrCodeIv;
    this.storeTopIv = storeTopIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When asked, the addView below does it, and it throws a
    // NullPointerException if parent is null while attachToParent is true. Passing the parent
    // still lets the inflater create layout params that suit it.
    View root = inflater.inflate(R.layout.activity_share_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareStoreBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so leaving this block by break keeps the id of the first view
    // that was null. If share_tag and store_top_iv are both missing, the lookups before share_tag
    // succeed, the share_tag step breaks, and the exception names share_tag; store_top_iv is never
    // checked.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById looks only below rootView and returns null when no descendant has the
      // id, or when rootView is not a ViewGroup.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_copy_link;
      LeftToRightLayout btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btn_save_poster;
      LeftToRightLayout btnSavePoster = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePoster == null) {
        break missingId;
      }

      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.posterFrame;
      ConstraintLayout posterFrame = ViewBindings.findChildViewById(rootView, id);
      if (posterFrame == null) {
        break missingId;
      }

      id = R.id.poster_step_iv;
      MatchWidthImageView posterStepIv = ViewBindings.findChildViewById(rootView, id);
      if (posterStepIv == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_label;
      DINBoldTextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      // rootFrame is the root itself, which findChildViewById never returns, so it is taken by
      // cast; the cast throws ClassCastException if the root is not a ConstraintLayout. id is not
      // updated here, so this step is never the one named in the exception.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.share_by_friends;
      ImageView shareByFriends = ViewBindings.findChildViewById(rootView, id);
      if (shareByFriends == null) {
        break missingId;
      }

      id = R.id.share_by_small_applet;
      LeftToRightLayout shareBySmallApplet = ViewBindings.findChildViewById(rootView, id);
      if (shareBySmallApplet == null) {
        break missingId;
      }

      id = R.id.share_by_zone;
      ImageView shareByZone = ViewBindings.findChildViewById(rootView, id);
      if (shareByZone == null) {
        break missingId;
      }

      id = R.id.share_menu_root;
      LinearLayoutCompat shareMenuRoot = ViewBindings.findChildViewById(rootView, id);
      if (shareMenuRoot == null) {
        break missingId;
      }

      id = R.id.share_root;
      ConstraintLayout shareRoot = ViewBindings.findChildViewById(rootView, id);
      if (shareRoot == null) {
        break missingId;
      }

      id = R.id.share_tag;
      TextView shareTag = ViewBindings.findChildViewById(rootView, id);
      if (shareTag == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.store_logo_card;
      CardView storeLogoCard = ViewBindings.findChildViewById(rootView, id);
      if (storeLogoCard == null) {
        break missingId;
      }

      id = R.id.store_logo_iv;
      ImageFilterView storeLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (storeLogoIv == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.store_qr_code_iv;
      ImageView storeQrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (storeQrCodeIv == null) {
        break missingId;
      }

      id = R.id.store_top_iv;
      MatchWidthImageView storeTopIv = ViewBindings.findChildViewById(rootView, id);
      if (storeTopIv == null) {
        break missingId;
      }

      // rootFrame goes in twice, first as rootView and again as the rootFrame field. Arguments
      // must follow the constructor's order: swapping two of equal type, such as the
      // ConstraintLayout children or the LeftToRightLayout buttons, would compile but bind fields
      // to the wrong views.
      return new ActivityShareStoreBinding(rootFrame, btnBack, btnCopyLink, btnSavePoster,
          contentRoot, line, posterFrame, posterStepIv, ratingBar, ratingLabel, rootFrame,
          shareByFriends, shareBySmallApplet, shareByZone, shareMenuRoot, shareRoot, shareTag,
          statusBarView, storeLogoCard, storeLogoIv, storeNameTv, storeQrCodeIv, storeTopIv);
    }
    // getResourceName gives the package-qualified name of the id, so the message shows a resource
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
