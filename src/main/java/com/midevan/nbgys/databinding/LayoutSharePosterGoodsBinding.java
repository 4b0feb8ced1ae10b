/*
 * Binds the goods share-poster layout. inflate creates the view tree and bind collects five
 * children by id, with the ConstraintLayout root also stored as goodsRootFrame. If any child is
 * absent, bind throws instead of returning a partial binding, and the exception names that child's
 * id. Callers read the public final fields once they hold an instance, and bind does no further
 * lookups after construction.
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

public final class LayoutSharePosterGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commissionPriceTv;

  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ConstraintLayout goodsRootFrame;

  @NonNull
  public final TextView minPriceTv;

  @NonNull
  public final ImageView qrCodeIv;

  private LayoutSharePosterGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commissionPriceTv, @NonNull ImageView goodsIv,
      @NonNull TextView goodsNameTv, @NonNull ConstraintLayout goodsRootFrame,
      @NonNull TextView minPriceTv, @NonNull ImageView qrCodeIv) {
    this.rootView = rootView;
    this.commissionPriceTv = commissionPriceTv;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.goodsRootFrame = goodsRootFrame;
    this.minPriceTv = minPriceTv;
    this.qrCodeIv = qrCodeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params are taken from a container and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; it is added to parent below only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_share_poster_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. id still
    // holds the id of the lookup that failed.
    missingId: {
      // The five lookups run in a fixed order, commission_price_tv first and qrCodeIv last. If
      // both goodsIv and qrCodeIv are missing, only goodsIv is reported.
      id = R.id.commission_price_tv;
      TextView commissionPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (commissionPriceTv == null) {
        break missingId;
      }

      id = R.id.goodsIv;
      ImageView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      // The root cast happens after three lookups. A non-ConstraintLayout root with those three
      // children present ends in ClassCastException, not in the missing-view exception.
      ConstraintLayout goodsRootFrame = (ConstraintLayout) rootView;

      id = R.id.min_price_tv;
      TextView minPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTv == null) {
        break missingId;
      }

      id = R.id.qrCodeIv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      // The same root object fills both rootView and goodsRootFrame.
      return new LayoutSharePosterGoodsBinding((ConstraintLayout) rootView, commissionPriceTv,
          goodsIv, goodsNameTv, goodsRootFrame, minPriceTv, qrCodeIv);
    }
    // getResourceName turns the numeric id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
