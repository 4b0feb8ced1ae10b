/*
 * Holds typed references to the delete button ImageView and the ImageFilterView of the
 * layout_upload_image_view layout, whose root is a FrameLayout. The inflate overloads inflate that
 * layout and pass its root to bind, and bind can also be used on a tree that is already inflated.
 * bind finds delete_btn and then sourceIv under the root, and throws a NullPointerException naming
 * the first id it cannot find. It builds the binding only once both views are present.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class LayoutUploadImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageFilterView sourceIv;

  private LayoutUploadImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteBtn, @NonNull ImageFilterView sourceIv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.sourceIv = sourceIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The view is added to parent below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_upload_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadImageViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.sourceIv;
      ImageFilterView sourceIv = ViewBindings.findChildViewById(rootView, id);
      if (sourceIv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated tree's root is not a
      // FrameLayout.
      return new LayoutUploadImageViewBinding((FrameLayout) rootView, deleteBtn, sourceIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
