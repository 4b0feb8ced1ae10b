/*
 * Binds the activity_attention_gzh layout, a NestedScrollView holding the ImageViews iv_gzh_qrcode
 * and iv_wx_qrcode. inflate builds the view tree, attaches it only on request and passes it to
 * bind. bind looks up each child by id and stores it in a final field. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ActivityAttentionGzhBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivGzhQrcode;

  @NonNull
  public final ImageView ivWxQrcode;

  private ActivityAttentionGzhBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivGzhQrcode, @NonNull ImageView ivWxQrcode) {
    this.rootView = rootView;
    this.ivGzhQrcode = ivGzhQrcode;
    this.ivWxQrcode = ivWxQrcode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionGzhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionGzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so it can shape layout params. Attaching is done by hand below, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_attention_gzh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionGzhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // On success the return inside the block means the throw is never reached.
    missingId: {
      id = R.id.iv_gzh_qrcode;
      ImageView ivGzhQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivGzhQrcode == null) {
        break missingId;
      }

      id = R.id.iv_wx_qrcode;
      ImageView ivWxQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivWxQrcode == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a NestedScrollView.
      return new ActivityAttentionGzhBinding((NestedScrollView) rootView, ivGzhQrcode, ivWxQrcode);
    }
    // Converts the numeric id to its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
