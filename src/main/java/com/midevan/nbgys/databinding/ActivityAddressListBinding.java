/*
 * Binds the activity_address_list layout, exposing a MediumTextView and a FrameLayout under a
 * LinearLayout root. The inflate overloads build the tree and delegate to bind. bind looks up both
 * IDs in turn and throws NullPointerException naming the first one absent.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnAdd;

  @NonNull
  public final FrameLayout loadDataRoot;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView btnAdd,
      @NonNull FrameLayout loadDataRoot) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.loadDataRoot = loadDataRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no XML layout params are applied and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root rather than the parent; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If btnAdd is absent, load_data_root is never searched and the error names btnAdd alone.
      id = R.id.btnAdd;
      MediumTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.load_data_root;
      FrameLayout loadDataRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadDataRoot == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityAddressListBinding((LinearLayout) rootView, btnAdd, loadDataRoot);
    }
    // getResourceName turns the failed integer ID into its readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
