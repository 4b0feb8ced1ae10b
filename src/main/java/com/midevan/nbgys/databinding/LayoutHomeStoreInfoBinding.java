/*
 * Binds the layout_home_store_info layout, whose ConstraintLayout root must contain twenty-seven
 * views. These include TextViews, DINTextViews and DINBoldTextViews, ImageViews, an
 * ImageFilterView, a CardView, a ScaleRatingBar, a StatusBarView, a ComplainTipView, and the
 * ConstraintLayout helpers Barrier, Flow and two Groups. inflate creates the tree and passes its
 * root to bind, which resolves each view by id in the same order as the field list. The binding is
 * built only when all twenty-seven are present; the first absent view ends the search and is
 * reported by resource name in a NullPointerException.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.midevan.nbgys.ui.store.widget.ComplainTipView;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.midevan.nbgys.ui.widget.DINTextView;
import com.willy.ratingbar.ScaleRatingBar;

public final class LayoutHomeStoreInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a helper view whose position follows the edges of the views it references. It is
   * still a child in the tree, which is why the same id lookup finds it.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final MediumTextView btnScan;

  @NonNull
  public final ComplainTipView complainLayout;

  @NonNull
  public final CardView dataFrame;

  @NonNull
  public final TextView fansNumLabel;

  @NonNull
  public final DINTextView fansNumPercent;

  @NonNull
  public final DINBoldTextView fansNumTv;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  /**
   * Flow is a helper view that lays out the views it references. Like the Barrier and the Groups,
   * it is looked up as an ordinary child.
   */
  @NonNull
  public final Flow labelFlow;

  @NonNull
  public final TextView orderNumLabel;

  @NonNull
  public final DINTextView orderNumPercent;

  @NonNull
  public final DINBoldTextView orderNumTv;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final DINBoldTextView ratingLabel;

  @NonNull
  public final TextView sellNumLabel;

  @NonNull
  public final DINTextView sellNumPercent;

  @NonNull
  public final DINBoldTextView sellNumTv;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Setting a Group's visibility also changes the visibility of every view it references, so
   * storeInfoGroup and storeShareGroup switch sets of views at once.
   */
  @NonNull
  public final Group storeInfoGroup;

  @NonNull
  public final ImageFilterView storeLogoIv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final ImageView storeQrCodeArrowIv;

  @NonNull
  public final ImageView storeQrCodeIv;

  @NonNull
  public final Group storeShareGroup;

  @NonNull
  public final ImageView topBg;

  /**
   * The constructor only stores references. Many parameters share a type, such as label1, label2
   * and label3, so the argument order in bind must match this list exactly, because a swap would
   * still compile.
   */
  private LayoutHomeStoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull MediumTextView btnScan,
      @NonNull ComplainTipView complainLayout, @NonNull CardView dataFrame,
      @NonNull TextView fansNumLabel, @NonNull DINTextView fansNumPercent,
      @NonNull DINBoldTextView fansNumTv, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull Flow labelFlow, @NonNull TextView orderNumLabel,
      @NonNull DINTextView orderNumPercent, @NonNull DINBoldTextView orderNumTv,
      @NonNull ScaleRatingBar ratingBar, @NonNull DINBoldTextView ratingLabel,
      @NonNull TextView sellNumLabel, @NonNull DINTextView sellNumPercent,
      @NonNull DINBoldTextView sellNumTv, @NonNull StatusBarView statusBarView,
      @NonNull Group storeInfoGroup, @NonNull ImageFilterView storeLogoIv,
      @NonNull TextView storeNameTv, @NonNull ImageView storeQrCodeArrowIv,
      @NonNull ImageView storeQrCodeIv, @NonNull Group storeShareGroup, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.btnScan = btnScan;
    this.complainLayout = complainLayout;
    this.dataFrame = dataFrame;
    this.fansNumLabel = fansNumLabel;
    this.fansNumPercent = fansNumPercent;
    this.fansNumTv = fansNumTv;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.labelFlow = labelFlow;
    this.orderNumLabel = orderNumLabel;
    this.orderNumPercent = orderNumPercent;
    this.orderNumTv = orderNumTv;
    this.ratingBar = ratingBar;
    this.ratingLabel = ratingLabel;
    this.sellNumLabel = sellNumLabel;
    this.sellNumPercent = sellNumPercent;
    this.sellNumTv = sellNumTv;
    this.statusBarView = statusBarView;
    this.storeInfoGroup = storeInfoGroup;
    this.storeLogoIv = storeLogoIv;
    this.storeNameTv = storeNameTv;
    this.storeQrCodeArrowIv = storeQrCodeArrowIv;
    this.storeQrCodeIv = storeQrCodeIv;
    this.storeShareGroup = storeShareGroup;
    this.topBg = topBg;
  }

  /**
   * Returns the ConstraintLayout given to the constructor, which is the view a caller shows or
   * adds to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still yields the inflated root rather than the parent.
    // addView runs only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStoreInfoBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.bottom_barrier;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. Each such null becomes a break out of the labeled block.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      MediumTextView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.complain_layout;
      ComplainTipView complainLayout = ViewBindings.findChildViewById(rootView, id);
      if (complainLayout == null) {
        break missingId;
      }

      id = R.id.data_frame;
      CardView dataFrame = ViewBindings.findChildViewById(rootView, id);
      if (dataFrame == null) {
        break missingId;
      }

      id = R.id.fans_num_label;
      TextView fansNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (fansNumLabel == null) {
        break missingId;
      }

      id = R.id.fans_num_percent;
      DINTextView fansNumPercent = ViewBindings.findChildViewById(rootView, id);
      if (fansNumPercent == null) {
        break missingId;
      }

      id = R.id.fans_num_tv;
      DINBoldTextView fansNumTv = ViewBindings.findChildViewById(rootView, id);
      if (fansNumTv == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label_flow;
      Flow labelFlow = ViewBindings.findChildViewById(rootView, id);
      if (labelFlow == null) {
        break missingId;
      }

      id = R.id.order_num_label;
      TextView orderNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumLabel == null) {
        break missingId;
      }

      id = R.id.order_num_percent;
      DINTextView orderNumPercent = ViewBindings.findChildViewById(rootView, id);
      if (orderNumPercent == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      DINBoldTextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // The generic result is cast at this assignment, so a view with this id that is not a
      // ScaleRatingBar throws ClassCastException here instead of being reported as missing.
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_label;
      DINBoldTextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.sell_num_label;
      TextView sellNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (sellNumLabel == null) {
        break missingId;
      }

      id = R.id.sell_num_percent;
      DINTextView sellNumPercent = ViewBindings.findChildViewById(rootView, id);
      if (sellNumPercent == null) {
        break missingId;
      }

      id = R.id.sell_num_tv;
      DINBoldTextView sellNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sellNumTv == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // A Group is a helper view too. Its presence is required even though it draws nothing
      // itself.
      id = R.id.store_info_group;
      Group storeInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoGroup == null) {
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
      id = R.id.store_qr_code_arrow_iv;
      ImageView storeQrCodeArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (storeQrCodeArrowIv == null) {
        break missingId;
      }
      id = R.id.store_qr_code_iv;
      ImageView storeQrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (storeQrCodeIv == null) {
        break missingId;
      }
      id = R.id.store_share_group;
      Group storeShareGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeShareGroup == null) {
        break missingId;
      }
      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }
      // The root cast requires the layout's top element to be a ConstraintLayout. The arguments
      // follow the constructor's parameter order one for one.
      return new LayoutHomeStoreInfoBinding((ConstraintLayout) rootView, bottomBarrier, btnScan,
          complainLayout,dataFrame, fansNumLabel, fansNumPercent, fansNumTv, label1, label2, label3, labelFlow, orderNumLabel, orderNumPercent, orderNumTv, ratingBar, ratingLabel, sellNumLabel, sellNumPercent, sellNumTv, statusBarView, storeInfoGroup, storeLogoIv, storeNameTv, storeQrCodeArrowIv, storeQrCodeIv, storeShareGroup, topBg);
    }
    // For example, if rating_bar is absent, id stays R.id.rating_bar, the message names that
    // entry, and the twelve lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
