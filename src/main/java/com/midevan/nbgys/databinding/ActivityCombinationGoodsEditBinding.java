/*
 * Binds the combination-goods-edit layout, whose root is a LinearLayout, to typed fields for four
 * child views. inflate loads R.layout.activity_combination_goods_edit and hands the view to bind.
 * bind finds the four ids in order and either builds an instance holding all of them or throws a
 * NullPointerException naming the first one absent.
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

import com.midevan.common.widget.CustomWithTitleEditText;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ActivityCombinationGoodsEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnAddGoods;

  /**
   * ViewBindings.findChildViewById searches only below rootView, so a btn_confirm elsewhere in the
   * window is never picked up here.
   */
  @NonNull
  public final MediumTextView btnConfirm;

  /**
   * A CustomWithTitleEditText from the common widget package, found under layout_spec_name; bind
   * requires the view under that id to be of this class.
   */
  @NonNull
  public final CustomWithTitleEditText layoutSpecName;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCombinationGoodsEditBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnAddGoods, @NonNull MediumTextView btnConfirm,
      @NonNull CustomWithTitleEditText layoutSpecName, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAddGoods = btnAddGoods;
    this.btnConfirm = btnConfirm;
    this.layoutSpecName = layoutSpecName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCombinationGoodsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCombinationGoodsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root, which bind casts
    // to LinearLayout; adding the view to parent happens afterwards and only when asked.
    View root = inflater.inflate(R.layout.activity_combination_goods_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCombinationGoodsEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The id variable is overwritten before each lookup, so after a break it identifies the view
    // that was null.
    missingId: {
      id = R.id.btn_add_goods;
      MediumTextView btnAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGoods == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_spec_name;
      CustomWithTitleEditText layoutSpecName = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityCombinationGoodsEditBinding((LinearLayout) rootView, btnAddGoods,
          btnConfirm, layoutSpecName, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
