/*
 * Gives typed access to the children of the fragment_goods_top_baseinfo layout. Both inflate
 * overloads inflate the layout and pass it to bind; bind resolves sixteen children by id in a
 * fixed order, turns the indicator child into its own nested binding, reuses the root view for the
 * root field, and passes everything to the private constructor. Any missing child aborts bind with
 * an exception naming the first absent id, so no instance ever holds a null field. All fields are
 * final and set once, so they keep pointing at the views found at bind time.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.rural.widget.GoodsBannerView;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.midevan.nbgys.ui.widget.DINTextView;
import com.midevan.nbgys.widget.RoundCardView;

public final class FragmentGoodsTopBaseinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodsBannerView banner;

  @NonNull
  public final FrameLayout flBanner;

  /**
   * Holds a nested binding rather than a view: bind hands the indicator child to
   * LayoutCustomNumberIndicatorBinding.bind and stores what that returns.
   */
  @NonNull
  public final LayoutCustomNumberIndicatorBinding indicator;

  @NonNull
  public final ImageFilterView ivAtmosphere;

  @NonNull
  public final ImageView ivCommissionHelp;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final RoundCardView layoutBanner;

  @NonNull
  public final ConstraintLayout layoutLabel;

  @NonNull
  public final LinearLayoutCompat layoutNoProm;

  @NonNull
  public final LinearLayout llGoodsLabel;

  /**
   * Not found by id; bind assigns the root view itself, so this is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MediumTextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsTrait;

  @NonNull
  public final DINTextView tvPrice;

  @NonNull
  public final DINBoldTextView tvPriceCommission;

  @NonNull
  public final TextView tvSalesSum;

  @NonNull
  public final TextView tvShareSum;

  /**
   * Arguments are positional, and several share a type (layout and layoutNoProm, layoutLabel and
   * root, tvGoodsTrait, tvSalesSum and tvShareSum), so swapping two same-typed arguments in bind
   * would still compile but attach views to the wrong fields.
   */
  private FragmentGoodsTopBaseinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsBannerView banner, @NonNull FrameLayout flBanner,
      @NonNull LayoutCustomNumberIndicatorBinding indicator,
      @NonNull ImageFilterView ivAtmosphere, @NonNull ImageView ivCommissionHelp,
      @NonNull LinearLayoutCompat layout, @NonNull RoundCardView layoutBanner,
      @NonNull ConstraintLayout layoutLabel, @NonNull LinearLayoutCompat layoutNoProm,
      @NonNull LinearLayout llGoodsLabel, @NonNull ConstraintLayout root,
      @NonNull MediumTextView tvGoodsName, @NonNull TextView tvGoodsTrait,
      @NonNull DINTextView tvPrice, @NonNull DINBoldTextView tvPriceCommission,
      @NonNull TextView tvSalesSum, @NonNull TextView tvShareSum) {
    this.rootView = rootView;
    this.banner = banner;
    this.flBanner = flBanner;
    this.indicator = indicator;
    this.ivAtmosphere = ivAtmosphere;
    this.ivCommissionHelp = ivCommissionHelp;
    this.layout = layout;
    this.layoutBanner = layoutBanner;
    this.layoutLabel = layoutLabel;
    this.layoutNoProm = layoutNoProm;
    this.llGoodsLabel = llGoodsLabel;
    this.root = root;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTrait = tvGoodsTrait;
    this.tvPrice = tvPrice;
    this.tvPriceCommission = tvPriceCommission;
    this.tvSalesSum = tvSalesSum;
    this.tvShareSum = tvShareSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsTopBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsTopBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout params here; it is attached by addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goods_top_baseinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsTopBaseinfoBinding bind(@NonNull View rootView) {
    // id tracks the id being resolved; after a break it still holds the first id that returned
    // null, for example tv_price if every earlier lookup succeeded.
    int id;
    missingId: {
      GoodsBannerView banner = ViewBindings.findChildViewById(rootView, id = R.id.banner);
      if (banner == null) {
        break missingId;
      }

      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id = R.id.fl_banner);
      if (flBanner == null) {
        break missingId;
      }

      // The indicator is fetched as a plain View because only its nested binding is kept; the view
      // itself is not stored in any field.
      View indicator;
      indicator = ViewBindings.findChildViewById(rootView, id = R.id.indicator);
      if (indicator == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the remaining lookups
      // run.
      LayoutCustomNumberIndicatorBinding indicatorBinding = LayoutCustomNumberIndicatorBinding.bind(indicator);

      ImageFilterView ivAtmosphere = ViewBindings.findChildViewById(rootView, id = R.id.iv_atmosphere);
      if (ivAtmosphere == null) {
        break missingId;
      }

      ImageView ivCommissionHelp = ViewBindings.findChildViewById(rootView, id = R.id.iv_commission_help);
      if (ivCommissionHelp == null) {
        break missingId;
      }

      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id = R.id.layout);
      if (layout == null) {
        break missingId;
      }

      RoundCardView layoutBanner = ViewBindings.findChildViewById(rootView, id = R.id.layout_banner);
      if (layoutBanner == null) {
        break missingId;
      }

      ConstraintLayout layoutLabel = ViewBindings.findChildViewById(rootView, id = R.id.layout_label);
      if (layoutLabel == null) {
        break missingId;
      }

      LinearLayoutCompat layoutNoProm = ViewBindings.findChildViewById(rootView, id = R.id.layout_no_prom);
      if (layoutNoProm == null) {
        break missingId;
      }

      LinearLayout llGoodsLabel = ViewBindings.findChildViewById(rootView, id = R.id.ll_goods_label);
      if (llGoodsLabel == null) {
        break missingId;
      }

      // Cast rather than looked up; throws ClassCastException if the layout's root is not a
      // ConstraintLayout, and needs no null check because the root always exists.
      ConstraintLayout root = (ConstraintLayout) rootView;

      MediumTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id = R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      TextView tvGoodsTrait = ViewBindings.findChildViewById(rootView, id = R.id.tv_goods_trait);
      if (tvGoodsTrait == null) {
        break missingId;
      }

      DINTextView tvPrice = ViewBindings.findChildViewById(rootView, id = R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      DINBoldTextView tvPriceCommission = ViewBindings.findChildViewById(rootView, id = R.id.tv_price_commission);
      if (tvPriceCommission == null) {
        break missingId;
      }

      TextView tvSalesSum = ViewBindings.findChildViewById(rootView, id = R.id.tv_sales_sum);
      if (tvSalesSum == null) {
        break missingId;
      }

      TextView tvShareSum = ViewBindings.findChildViewById(rootView, id = R.id.tv_share_sum);
      if (tvShareSum == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameter list exactly, with indicatorBinding
      // standing in for the indicator view and root for the cast root.
      return new FragmentGoodsTopBaseinfoBinding((ConstraintLayout) rootView, banner, flBanner,
          indicatorBinding, ivAtmosphere, ivCommissionHelp, layout, layoutBanner, layoutLabel,
          layoutNoProm, llGoodsLabel, root, tvGoodsName, tvGoodsTrait, tvPrice,
          tvPriceCommission, tvSalesSum, tvShareSum);
    }
    // Only a break reaches this point, so id names a real missing child, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
