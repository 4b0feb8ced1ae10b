/*
 * Binds item_goods_auth, a ConstraintLayout holding a ShapeableImageView logo, five TextViews and
 * a MediumTextView named tvEdit. Both inflate overloads funnel into bind, which resolves the seven
 * children one by one in declaration order. bind returns a fully populated holder or throws at the
 * first absent id, so every public field of a returned holder is non-null.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ItemGoodsAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAuthLogo;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvAuthNameTitle;

  @NonNull
  public final TextView tvAuthNo;

  @NonNull
  public final TextView tvAuthNoTitle;

  @NonNull
  public final TextView tvAuthType;

  @NonNull
  public final MediumTextView tvEdit;

  private ItemGoodsAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAuthLogo, @NonNull TextView tvAuthName,
      @NonNull TextView tvAuthNameTitle, @NonNull TextView tvAuthNo,
      @NonNull TextView tvAuthNoTitle, @NonNull TextView tvAuthType,
      @NonNull MediumTextView tvEdit) {
    this.rootView = rootView;
    this.ivAuthLogo = ivAuthLogo;
    this.tvAuthName = tvAuthName;
    this.tvAuthNameTitle = tvAuthNameTitle;
    this.tvAuthNo = tvAuthNo;
    this.tvAuthNoTitle = tvAuthNoTitle;
    this.tvAuthType = tvAuthType;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true.
    // parent must then be non-null, otherwise addView throws.
    View root = inflater.inflate(R.layout.item_goods_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go logo, name, name title, number, number title, type, edit. If several ids are
      // absent, the message names only the earliest one in this order.
      id = R.id.iv_auth_logo;
      ShapeableImageView ivAuthLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthLogo == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tv_auth_name_title;
      TextView tvAuthNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_auth_no;
      TextView tvAuthNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthNo == null) {
        break missingId;
      }

      id = R.id.tv_auth_no_title;
      TextView tvAuthNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_auth_type;
      TextView tvAuthType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthType == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      // findChildViewById is generic, so the cast to MediumTextView happens at this assignment. A
      // view with this id of another class throws ClassCastException here, not a missing-view
      // error.
      MediumTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // All seven references are non-null here. Only the root cast can still fail, if the root is
      // not a ConstraintLayout.
      return new ItemGoodsAuthBinding((ConstraintLayout) rootView, ivAuthLogo, tvAuthName,
          tvAuthNameTitle, tvAuthNo, tvAuthNoTitle, tvAuthType, tvEdit);
    }
    // id is the value assigned just before the lookup that broke out. Its resource name makes the
    // message readable; for example, a missing tv_auth_no yields a name ending in id/tv_auth_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
