/*
 * Binds item_goods_evaluate, a ConstraintLayout holding an ImageFilterView named image and a
 * BLTextView named tvCount. Both inflate overloads end in bind, which finds the two children by id
 * in that order. bind either returns a holder with both set or throws naming the first missing id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.noober.background.view.BLTextView;

public final class ItemGoodsEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final BLTextView tvCount;

  private ItemGoodsEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView image, @NonNull BLTextView tvCount) {
    this.rootView = rootView;
    this.image = image;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params without attaching. The view is added
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsEvaluateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With both children absent, only the id image is reported, since the lookups stop at the
      // first failure.
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // The generic lookup casts at this assignment, so a view with id tv_count that is not a
      // BLTextView throws ClassCastException here.
      BLTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root cast runs last and throws if the root is not a ConstraintLayout.
      return new ItemGoodsEvaluateBinding((ConstraintLayout) rootView, image, tvCount);
    }
    // getResourceName converts the failing id into a "package:type/entry" name, such as one ending
    // in id/tv_count, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
