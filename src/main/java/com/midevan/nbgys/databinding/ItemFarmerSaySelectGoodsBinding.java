/*
 * Exposes the four child views of the item_farmer_say_select_goods layout as final typed fields:
 * two ImageViews and two TextViews. inflate builds the layout and passes its root to bind, which
 * resolves the IDs coverIv, goodsNameTv, priceTv and selectorBox in that order and throws a
 * NullPointerException naming the first one missing.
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

public final class ItemFarmerSaySelectGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView selectorBox;

  private ItemFarmerSaySelectGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverIv, @NonNull TextView goodsNameTv, @NonNull TextView priceTv,
      @NonNull ImageView selectorBox) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.goodsNameTv = goodsNameTv;
    this.priceTv = priceTv;
    this.selectorBox = selectorBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerSaySelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call so the returned view is the layout root; the
   * root is then added to parent only when attachToParent is true, which requires parent to be
   * non-null.
   */
  @NonNull
  public static ItemFarmerSaySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_farmer_say_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerSaySelectGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding its ID; e.g. if priceTv is absent,
    // coverIv and goodsNameTv are found first and the exception reports priceTv, never
    // selectorBox.
    missingId: {
      id = R.id.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.selectorBox;
      ImageView selectorBox = ViewBindings.findChildViewById(rootView, id);
      if (selectorBox == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast throws ClassCastException
      // if the top-level view is not a ConstraintLayout.
      return new ItemFarmerSaySelectGoodsBinding((ConstraintLayout) rootView, coverIv, goodsNameTv,
          priceTv, selectorBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
