/*
 * Holds typed references to an item layout whose root is a FrameLayout with two image children: an
 * ImageView and an ImageFilterView. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks each child up by id and builds the holder only when both are found;
 * otherwise it throws, naming the first id it could not find. Callers then reach the views through
 * the public final fields and getRoot.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemSkuPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageFilterView ivSkuPic;

  private ItemSkuPicBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivShadow,
      @NonNull ImageFilterView ivSkuPic) {
    this.rootView = rootView;
    this.ivShadow = ivShadow;
    this.ivSkuPic = ivSkuPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it. The add happens separately below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_sku_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuPicBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it still names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_sku_pic;
      ImageFilterView ivSkuPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuPic == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of taking the missing-id path.
      return new ItemSkuPicBinding((FrameLayout) rootView, ivShadow, ivSkuPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
