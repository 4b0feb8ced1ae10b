/*
 * Binds item_goods_auth_type, a ConstraintLayout with a choose ImageView, a logo ImageFilterView
 * and a type TextView. inflate creates the tree and delegates to bind, which looks the three
 * children up by id in that order. A holder is returned only when all are found; otherwise bind
 * throws naming the first missing id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemGoodsAuthTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageFilterView ivLogo;

  @NonNull
  public final TextView tvType;

  private ItemGoodsAuthTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageFilterView ivLogo, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivLogo = ivLogo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsAuthTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params but leaves attachment
    // to the explicit addView. That call requires parent to be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.item_goods_auth_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsAuthTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With iv_choose and tv_type both absent, only iv_choose appears in the message, because
      // lookups stop at the first failure.
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // A view with id iv_logo that is not an ImageFilterView causes a ClassCastException at this
      // assignment.
      ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root of another class throws
      // ClassCastException.
      return new ItemGoodsAuthTypeBinding((ConstraintLayout) rootView, ivChoose, ivLogo, tvType);
    }
    // Resolves the int id from the failed step to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
