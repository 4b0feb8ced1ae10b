/*
 * Binds the item_sku_value_choose layout: a ConstraintLayout root holding two ImageViews and a
 * TextView. inflate creates the view tree, and bind resolves the children by id in a fixed order,
 * stopping at the first absent one and throwing with its resource name. The root is exposed twice,
 * through getRoot and through the public root field, and both refer to the same object because
 * bind takes both from the same rootView.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemSkuValueChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvValue;

  private ItemSkuValueChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivDelete,
      @NonNull ConstraintLayout root, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
    this.root = root;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuValueChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuValueChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sku_value_choose, parent, false);
    // The view was inflated unattached, so this addView is the only attachment. Only the
    // one-argument inflate passes a null parent, and it always passes false here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuValueChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, never rootView itself, so the
      // root field is taken by casting. This step does not change id and cannot lead to the
      // missing-id exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemSkuValueChooseBinding((ConstraintLayout) rootView, ivCheck, ivDelete, root,
          tvValue);
    }
    // getResourceName turns the integer id into a "package:id/name" string. For example, a missing
    // tv_value produces a message ending in "id/tv_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
