/*
 * Binds the item_rural_single_img layout, whose root is a single ImageView, to typed fields. No
 * child lookup is needed, so both rootView and img refer to that same view.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.nbgys.R;

public final class ItemRuralSingleImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private ItemRuralSingleImgBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuralSingleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuralSingleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only on request, so a null parent is only allowed
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_rural_single_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuralSingleImgBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the per-child lookups, which a one-view layout does
    // not have.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // img is the root itself, cast rather than searched for. A non-ImageView root throws
    // ClassCastException.
    ImageView img = (ImageView) rootView;

    return new ItemRuralSingleImgBinding((ImageView) rootView, img);
  }
}
