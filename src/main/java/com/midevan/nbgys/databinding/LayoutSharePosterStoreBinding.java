/*
 * Binds the store share-poster layout with a ConstraintLayout root. inflate builds the view tree
 * and bind fetches the three children by id, then stores the root itself as storeRootFrame. A
 * missing child stops bind with an exception naming that child's id, so no partially filled
 * binding is returned. getRoot() and storeRootFrame give back the same view.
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

public final class LayoutSharePosterStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView storeHeaderIv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final ImageView storeQrCodeIv;

  @NonNull
  public final ConstraintLayout storeRootFrame;

  private LayoutSharePosterStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView storeHeaderIv, @NonNull TextView storeNameTv,
      @NonNull ImageView storeQrCodeIv, @NonNull ConstraintLayout storeRootFrame) {
    this.rootView = rootView;
    this.storeHeaderIv = storeHeaderIv;
    this.storeNameTv = storeNameTv;
    this.storeQrCodeIv = storeQrCodeIv;
    this.storeRootFrame = storeRootFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below. A true attachToParent needs a non-null
    // parent, or that call fails on null.
    View root = inflater.inflate(R.layout.layout_share_poster_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterStoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and is therefore still the failing id when a break jumps past
    // the return.
    missingId: {
      id = R.id.storeHeaderIv;
      ImageView storeHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (storeHeaderIv == null) {
        break missingId;
      }

      id = R.id.storeNameTv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If storeNameTv and storeQrCodeIv are both missing, only
      // storeNameTv is named.
      id = R.id.storeQrCodeIv;
      ImageView storeQrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (storeQrCodeIv == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A non-ConstraintLayout root then
      // ends in ClassCastException rather than the missing-view exception.
      ConstraintLayout storeRootFrame = (ConstraintLayout) rootView;

      return new LayoutSharePosterStoreBinding((ConstraintLayout) rootView, storeHeaderIv,
          storeNameTv, storeQrCodeIv, storeRootFrame);
    }
    // The full resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
