/*
 * Wraps the layout_goods_parameter_detail layout, whose root is itself the only bound view.
 * inflate builds the tree, attaches it if asked, and hands it to bind, which casts the root and
 * stores that same object as both rootView and llParameter.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.nbgys.R;

public final class LayoutGoodsParameterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParameter;

  private LayoutGoodsParameterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParameter) {
    this.rootView = rootView;
    this.llParameter = llParameter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsParameterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsParameterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from that parent. The view is added separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_parameter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsParameterDetailBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at runtime, so null is rejected here
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llParameter = (LinearLayout) rootView;

    return new LayoutGoodsParameterDetailBinding((LinearLayout) rootView, llParameter);
  }
}
