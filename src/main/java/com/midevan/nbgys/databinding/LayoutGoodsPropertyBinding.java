/*
 * Binds the layout_goods_property layout. inflate builds it under an optional parent, and bind
 * then finds the title view and the property container by id inside the root, exposing the root
 * itself as llGoodsAttr. The lookups run in a fixed order inside a labeled block, so the first
 * absent view breaks out and is reported by its resource name in a NullPointerException.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.addgoods.view.AddGoodsTitleView;

public final class LayoutGoodsPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddGoodsTitleView layoutTitle;

  @NonNull
  public final LinearLayout llGoodsAttr;

  @NonNull
  public final LinearLayout llPropertyLayout;

  private LayoutGoodsPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull AddGoodsTitleView layoutTitle, @NonNull LinearLayout llGoodsAttr,
      @NonNull LinearLayout llPropertyLayout) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llGoodsAttr = llGoodsAttr;
    this.llPropertyLayout = llPropertyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added by hand only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsPropertyBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.layout_title;
      AddGoodsTitleView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // llGoodsAttr needs no lookup because it is the root cast to LinearLayout, the same object
      // getRoot returns. A root of another type fails here with ClassCastException.
      LinearLayout llGoodsAttr = (LinearLayout) rootView;

      id = R.id.ll_propertyLayout;
      LinearLayout llPropertyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPropertyLayout == null) {
        break missingId;
      }

      return new LayoutGoodsPropertyBinding((LinearLayout) rootView, layoutTitle, llGoodsAttr,
          llPropertyLayout);
    }
    // This is reached only through a break, so id names the lookup that returned null.
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
