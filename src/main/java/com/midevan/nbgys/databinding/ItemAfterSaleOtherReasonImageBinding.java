/*
 * Wraps the single-image item used for after-sale other reasons: a ConstraintLayout root holding
 * one ImageFilterView. The inflate methods and bind all end in the same lookup, which either
 * returns the holder or throws naming the absent view.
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

// 售后其他原因图片
public final class ItemAfterSaleOtherReasonImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only required child; bind fails if the layout has no descendant with the reason_iv id.
   */
  @NonNull
  public final ImageFilterView reasonIv;

  private ItemAfterSaleOtherReasonImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView reasonIv) {
    this.rootView = rootView;
    this.reasonIv = reasonIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleOtherReasonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleOtherReasonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the optional addView below is the only
    // place the view joins parent. It needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_after_sale_other_reason_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleOtherReasonImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // With one child there is a single check, so any failure here reports reason_iv.
      id = R.id.reason_iv;
      ImageFilterView reasonIv = ViewBindings.findChildViewById(rootView, id);
      if (reasonIv == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a root of another type fails with
      // ClassCastException rather than the message below.
      return new ItemAfterSaleOtherReasonImageBinding((ConstraintLayout) rootView, reasonIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
