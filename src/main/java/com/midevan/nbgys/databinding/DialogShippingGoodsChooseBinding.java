/*
 * Binds the views of the dialog_shipping_goods_choose layout, a LinearLayout root holding a check
 * box, a commit text view, a RecyclerView and an included header. bind looks up the four ids in
 * order. For the header it wraps the found view in its own LayoutNormalHeaderDialogBinding, so the
 * header's children are reached through layoutHeader. A missing id ends the lookup and is reported
 * by name in a NullPointerException.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class DialogShippingGoodsChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox btnAll;

  @NonNull
  public final MediumTextView btnCommit;

  /**
   * This is a nested binding rather than a view; the header's root view comes from its getRoot, as
   * with any ViewBinding.
   */
  @NonNull
  public final LayoutNormalHeaderDialogBinding layoutHeader;

  @NonNull
  public final RecyclerView rvGoods;

  private DialogShippingGoodsChooseBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox btnAll, @NonNull MediumTextView btnCommit,
      @NonNull LayoutNormalHeaderDialogBinding layoutHeader, @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCommit = btnCommit;
    this.layoutHeader = layoutHeader;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShippingGoodsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShippingGoodsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shipping_goods_choose, parent, false);
    // Requires a non-null parent when true; the short inflate overload passes false with a null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShippingGoodsChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_all;
      MaterialCheckBox btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      MediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind receives an existing view.
      // rv_goods is still checked afterwards, so a missing list discards this header binding.
      LayoutNormalHeaderDialogBinding binding_layoutHeader = LayoutNormalHeaderDialogBinding.bind(layoutHeader);

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, otherwise a ClassCastException
      // is thrown.
      return new DialogShippingGoodsChooseBinding((LinearLayout) rootView, btnAll, btnCommit,
          binding_layoutHeader, rvGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
