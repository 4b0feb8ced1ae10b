/*
 * Binds the item_business_upload_certificate layout, a delete image, a picture image and a
 * description text. Its root is a RelativeLayout rather than a ConstraintLayout, and both getRoot
 * and the cast in bind use that type. inflate passes the tree to bind, which looks up the children
 * and builds the binding through the private constructor.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemBusinessUploadCertificateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPictureItem;

  @NonNull
  public final TextView tvPictureDesc;

  private ItemBusinessUploadCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDel, @NonNull ImageView ivPictureItem, @NonNull TextView tvPictureDesc) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivPictureItem = ivPictureItem;
    this.tvPictureDesc = tvPictureDesc;
  }

  /**
   * Returns the RelativeLayout root, so callers need no cast from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessUploadCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessUploadCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams, and attach is always false here. addView attaches the
    // root afterwards when asked, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_business_upload_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessUploadCertificateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run iv_del, iv_picture_item, then tv_picture_desc. The first one missing breaks out
    // with id set, so only that one is reported.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_picture_item;
      ImageView ivPictureItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureItem == null) {
        break missingId;
      }

      id = R.id.tv_picture_desc;
      TextView tvPictureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureDesc == null) {
        break missingId;
      }

      // Cast to RelativeLayout only after all three children are found; a root of any other type
      // throws ClassCastException.
      return new ItemBusinessUploadCertificateBinding((RelativeLayout) rootView, ivDel, ivPictureItem,
          tvPictureDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
