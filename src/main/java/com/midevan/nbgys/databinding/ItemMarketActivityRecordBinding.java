/*
 * Wraps the item_market_activity_record layout as a holder of seventeen typed child views and its
 * ConstraintLayout root, so callers reach each child through a field instead of a lookup. Either
 * inflate overload builds the view tree and hands it to bind, which finds each child by id in a
 * fixed order and passes them all to the private constructor. bind can also be called directly on
 * a tree inflated elsewhere. The fields are final, so a holder stays tied to the one tree it was
 * bound to.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;

public final class ItemMarketActivityRecordBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout; bind
   * casts the passed root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final ImageView activityTypeIv;

  /**
   * A ConstraintLayout Barrier is a layout helper that draws nothing; it is bound here so code can
   * reach it like any other child.
   */
  @NonNull
  public final Barrier btnBarrier;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling it
   * shows or hides several children together; reasonGroup works the same way.
   */
  @NonNull
  public final Group infoGroup;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView platformLogo;

  @NonNull
  public final Group reasonGroup;

  @NonNull
  public final TextView refuseReasonLabel;

  @NonNull
  public final TextView refuseReasonTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView stockTv;

  @NonNull
  public final DINBoldTextView tvGoodsPrice;

  @NonNull
  public final MediumTextView tvUnit;

  /**
   * Private, so instances come only from bind, which passes only views it has already found under
   * rootView.
   */
  private ItemMarketActivityRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityName, @NonNull ImageView activityTypeIv,
      @NonNull Barrier btnBarrier, @NonNull TextView btnCancel, @NonNull TextView btnSubmit,
      @NonNull ImageView goodsIv, @NonNull TextView goodsNameTv, @NonNull Group infoGroup,
      @NonNull View line, @NonNull ImageView platformLogo, @NonNull Group reasonGroup,
      @NonNull TextView refuseReasonLabel, @NonNull TextView refuseReasonTv,
      @NonNull TextView statusTv, @NonNull TextView stockTv, @NonNull DINBoldTextView tvGoodsPrice,
      @NonNull MediumTextView tvUnit) {
    this.rootView = rootView;
    this.activityName = activityName;
    this.activityTypeIv = activityTypeIv;
    this.btnBarrier = btnBarrier;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.infoGroup = infoGroup;
    this.line = line;
    this.platformLogo = platformLogo;
    this.reasonGroup = reasonGroup;
    this.refuseReasonLabel = refuseReasonLabel;
    this.refuseReasonTv = refuseReasonTv;
    this.statusTv = statusTv;
    this.stockTv = stockTv;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the XML get
   * no LayoutParams from a container.
   */
  @NonNull
  public static ItemMarketActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is always passed to the inflater with attach set to false, so the root gets
   * LayoutParams built for that parent, and attaching is done separately by addView. When
   * attachToParent is true the parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemMarketActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_activity_record, parent, false);
    // Attaching happens before bind, so a tree with a missing child is still left in the parent
    // when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketActivityRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id in id before searching, so when a check breaks out of this block,
    // id names exactly the view that was not found. Reaching the return inside the block skips the
    // throw below.
    missingId: {
      id = R.id.activity_name;
      // findChildViewById searches the views under the root, and its result is cast to the
      // declared local type. A child that exists with the wrong class throws ClassCastException
      // here instead of the missing-view error.
      TextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.activity_type_iv;
      ImageView activityTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeIv == null) {
        break missingId;
      }

      // Helpers such as this Barrier and the Groups below are required just like visible views, so
      // a layout that drops one fails bind.
      id = R.id.btn_barrier;
      Barrier btnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (btnBarrier == null) {
        break missingId;
      }

      // Lookups run in field order, so if btn_cancel and goods_iv were both absent, only
      // btn_cancel would be named in the exception.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.goods_iv;
      ImageView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.info_group;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.platform_logo;
      ImageView platformLogo = ViewBindings.findChildViewById(rootView, id);
      if (platformLogo == null) {
        break missingId;
      }

      id = R.id.reason_group;
      Group reasonGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonGroup == null) {
        break missingId;
      }

      id = R.id.refuse_reason_label;
      TextView refuseReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (refuseReasonLabel == null) {
        break missingId;
      }

      id = R.id.refuse_reason_tv;
      TextView refuseReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (refuseReasonTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.stock_tv;
      TextView stockTv = ViewBindings.findChildViewById(rootView, id);
      if (stockTv == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      DINBoldTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      MediumTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout, and it runs only after
      // every child has been found.
      return new ItemMarketActivityRecordBinding((ConstraintLayout) rootView, activityName,
          activityTypeIv, btnBarrier, btnCancel, btnSubmit, goodsIv, goodsNameTv, infoGroup, line,
          platformLogo, reasonGroup, refuseReasonLabel, refuseReasonTv, statusTv, stockTv,
          tvGoodsPrice, tvUnit);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message, for example one ending in id/stock_tv if stock_tv was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers never receive a partly filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
