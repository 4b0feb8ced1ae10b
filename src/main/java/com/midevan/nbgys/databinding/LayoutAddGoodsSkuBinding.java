/*
 * Binds the views of the layout_add_goods_sku layout to typed, final fields so callers can reach
 * them without their own id lookups. Both inflate overloads inflate that layout and pass the
 * result to bind. bind can also be called directly on a view inflated elsewhere. It looks up nine
 * child views by id in a fixed order, casts the root to ConstraintLayout and only then builds the
 * binding, so an instance never holds a null view. If a child is missing, it throws instead.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.lishang.library.statuslayout.StatusLayout;
import com.noober.background.view.BLTextView;

public final class LayoutAddGoodsSkuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, not a child found by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayoutCompat layoutSku;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvSkuAdd;

  @NonNull
  public final TextView tvSkuNote;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final BLTextView tvUnableEdit;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private LayoutAddGoodsSkuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOpen,
      @NonNull LinearLayoutCompat layoutSku, @NonNull ConstraintLayout layoutTop,
      @NonNull RecyclerView rvSku, @NonNull StatusLayout statusLayout, @NonNull TextView tvSkuAdd,
      @NonNull TextView tvSkuNote, @NonNull MediumTextView tvTitle,
      @NonNull BLTextView tvUnableEdit) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.layoutSku = layoutSku;
    this.layoutTop = layoutTop;
    this.rvSku = rvSku;
    this.statusLayout = statusLayout;
    this.tvSkuAdd = tvSkuAdd;
    this.tvSkuNote = tvSkuNote;
    this.tvTitle = tvTitle;
    this.tvUnableEdit = tvUnableEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller has to add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params apply, but never lets the inflater attach. With attach
    // set, LayoutInflater would return the parent instead of the layout's root, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_add_goods_sku, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent in that case throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddGoodsSkuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.layout_sku;
      LinearLayoutCompat layoutSku = ViewBindings.findChildViewById(rootView, id);
      if (layoutSku == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rv_sku;
      RecyclerView rvSku = ViewBindings.findChildViewById(rootView, id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_sku_add;
      TextView tvSkuAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuAdd == null) {
        break missingId;
      }

      id = R.id.tv_sku_note;
      TextView tvSkuNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unable_edit;
      BLTextView tvUnableEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, such as the
      // root of another layout.
      return new LayoutAddGoodsSkuBinding((ConstraintLayout) rootView, ivOpen, layoutSku, layoutTop,
          rvSku, statusLayout, tvSkuAdd, tvSkuNote, tvTitle, tvUnableEdit);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns it into a readable name, so a layout lacking rv_sku reports that id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
