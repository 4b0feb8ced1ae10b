/*
 * Gives typed access to the two views of one goods navigation bar item, a LinearLayout holding
 * tv_indicator and tv_tab. inflate builds R.layout.layout_goods_nav_bar_item and passes the root
 * to bind, which finds both children by id and throws, naming the first one absent.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class LayoutGoodsNavBarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class for tv_indicator, and callers get no
   * text methods from this field.
   */
  @NonNull
  public final View tvIndicator;

  @NonNull
  public final TextView tvTab;

  private LayoutGoodsNavBarItemBinding(@NonNull LinearLayout rootView,
      @NonNull View tvIndicator, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsNavBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added to it with
   * addView.
   */
  @NonNull
  public static LayoutGoodsNavBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_nav_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsNavBarItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    // tv_indicator is checked first, so if both are absent only tv_indicator is named.
    missingId: {
      id = R.id.tv_indicator;
      View tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new LayoutGoodsNavBarItemBinding((LinearLayout) rootView, tvIndicator, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
