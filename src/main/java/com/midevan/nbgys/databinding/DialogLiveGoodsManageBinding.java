/*
 * Binds the dialog_live_goods_manage layout. Its ConstraintLayout root holds a bottom
 * ConstraintLayout, add, delete and select-all controls, a LoadDataListView, a line view and a
 * TitleBar. bind looks up seven child ids in order and throws a NullPointerException naming the
 * first absent one; otherwise it returns a binding holding every view. The root is also exposed a
 * second time as rootFrame, which needs no lookup.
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

import com.hjq.bar.TitleBar;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.LoadDataListView;

public final class DialogLiveGoodsManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContent;

  /**
   * Each field type must match the view found by its id. findChildViewById returns its result cast
   * unchecked, so a mismatch fails with ClassCastException at the assignment in bind, not here.
   */
  @NonNull
  public final Button btnAddGoods;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView btnSelectAll;

  @NonNull
  public final LoadDataListView goodsRv;

  @NonNull
  public final View line;

  /**
   * This is the same object as the root view, since bind assigns it from rootView rather than from
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final TitleBar titleBar;

  private DialogLiveGoodsManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContent, @NonNull Button btnAddGoods,
      @NonNull TextView btnDelete, @NonNull ImageView btnSelectAll,
      @NonNull LoadDataListView goodsRv, @NonNull View line, @NonNull ConstraintLayout rootFrame,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.btnAddGoods = btnAddGoods;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.goodsRv = goodsRv;
    this.line = line;
    this.rootFrame = rootFrame;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params, and attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_live_goods_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGoodsManageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bottom_content;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.btn_add_goods;
      Button btnAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGoods == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      ImageView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      // The generic lookup casts to LoadDataListView at this assignment and throws
      // ClassCastException if the view with goods_rv is of another type.
      LoadDataListView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // No id is set and no null check is needed because rootView itself is reused, so this step
      // cannot trigger the missing-id error; id still holds R.id.line until the next assignment.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rootFrame, so getRoot() and
      // rootFrame return the same object.
      return new DialogLiveGoodsManageBinding((ConstraintLayout) rootView, bottomContent, btnAddGoods,
          btnDelete, btnSelectAll, goodsRv, line, rootFrame, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
