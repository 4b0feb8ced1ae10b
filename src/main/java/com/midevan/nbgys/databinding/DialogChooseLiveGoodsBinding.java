/*
 * Binds the dialog_choose_live_goods layout, a ConstraintLayout root. It holds a bottom bar,
 * close, select-all and confirm controls, a LoadDataListView of goods and a title. The inflate
 * methods create the view and pass it to bind, which looks up every child by id. The root itself
 * is exposed twice: privately through getRoot and publicly as the rootFrame field.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.LoadDataListView;

public final class DialogChooseLiveGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomRoot;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView btnSelectAll;

  @NonNull
  public final LoadDataListView goodsRv;

  /**
   * Same object as the view getRoot returns; bind assigns it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final TextView titleTv;

  private DialogChooseLiveGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomRoot, @NonNull ImageView btnClose,
      @NonNull Button btnConfirm, @NonNull ImageView btnSelectAll,
      @NonNull LoadDataListView goodsRv, @NonNull ConstraintLayout rootFrame,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnSelectAll = btnSelectAll;
    this.goodsRv = goodsRv;
    this.rootFrame = rootFrame;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout parameters. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_live_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseLiveGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run bottom_root, btn_close, btn_confirm, btn_select_all, goods_rv, then title_tv.
    // The first one missing is the id reported.
    missingId: {
      id = R.id.bottom_root;
      ConstraintLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      // Typed as Button here, unlike the MediumTextView confirm views of the other dialogs, so the
      // layout's btn_confirm must be a Button or a subclass.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      ImageView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      LoadDataListView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      // Taken from the root itself instead of searched for, so no missing-view check applies. A
      // root that is not a ConstraintLayout fails this cast with ClassCastException before
      // title_tv is checked.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogChooseLiveGoodsBinding((ConstraintLayout) rootView, bottomRoot, btnClose,
          btnConfirm, btnSelectAll, goodsRv, rootFrame, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
