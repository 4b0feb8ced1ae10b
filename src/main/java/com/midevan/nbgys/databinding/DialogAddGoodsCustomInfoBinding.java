/*
 * Inflates dialog_add_goods_custom_info, or binds an existing view, and exposes three of its
 * descendants by id, with the FrameLayout root kept for getRoot. Construction goes only through
 * bind. bind throws a NullPointerException naming the first missing id in the order btn_delete,
 * divider, rv_info.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class DialogAddGoodsCustomInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnDelete;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this id and can fail only
   * when the view is absent.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvInfo;

  private DialogAddGoodsCustomInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnDelete, @NonNull View divider, @NonNull RecyclerView rvInfo) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.divider = divider;
    this.rvInfo = rvInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddGoodsCustomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGoodsCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_goods_custom_info, parent, false);
    // A null parent with attachToParent true fails here at addView. Passing a null parent is
    // allowed only with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddGoodsCustomInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.divider;
      // A root view that itself carries this id does not satisfy the lookup, since only views
      // below rootView are searched.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after all three lookups, so a root of the wrong class is
      // reported only once every child was found.
      return new DialogAddGoodsCustomInfoBinding((FrameLayout) rootView, btnDelete, divider,
          rvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
