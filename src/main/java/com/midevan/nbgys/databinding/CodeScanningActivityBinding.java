/*
 * Binds the code_scanning_activity layout, a RelativeLayout root holding two TextViews and a
 * ZXingView from the bingoogolapple QR code library. bind looks up but_open_flash, but_open_photo
 * and qr_zbar in that order. It either returns a binding with all three set or throws naming the
 * first id it could not find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.midevan.nbgys.R;

/**
 * 扫码界面
 */
public final class CodeScanningActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butOpenFlash;

  @NonNull
  public final TextView butOpenPhoto;

  /**
   * Camera scanner view; the binding only holds the reference and does not start or stop it.
   */
  @NonNull
  public final ZXingView qrZbar;

  private CodeScanningActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butOpenFlash, @NonNull TextView butOpenPhoto, @NonNull ZXingView qrZbar) {
    this.rootView = rootView;
    this.butOpenFlash = butOpenFlash;
    this.butOpenPhoto = butOpenPhoto;
    this.qrZbar = qrZbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeScanningActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeScanningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed to the inflater as false and applied below with addView, so parent only
    // needs to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.code_scanning_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeScanningActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.but_open_flash;
      TextView butOpenFlash = ViewBindings.findChildViewById(rootView, id);
      if (butOpenFlash == null) {
        break missingId;
      }

      id = R.id.but_open_photo;
      TextView butOpenPhoto = ViewBindings.findChildViewById(rootView, id);
      if (butOpenPhoto == null) {
        break missingId;
      }

      id = R.id.qr_zbar;
      // findChildViewById searches the descendants of rootView, so qr_zbar need not be a direct
      // child of the RelativeLayout.
      ZXingView qrZbar = ViewBindings.findChildViewById(rootView, id);
      if (qrZbar == null) {
        break missingId;
      }

      return new CodeScanningActivityBinding((RelativeLayout) rootView, butOpenFlash, butOpenPhoto,
          qrZbar);
    }
    // Reached only after a break, with id holding the resource id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
