/*
 * Binds item_location_history_fail, a layout that consists only of an AppCompatTextView. It
 * exposes that view solely through getRoot, with no named fields, and bind only rejects a null
 * view before casting it.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.midevan.nbgys.R;

public final class ItemLocationHistoryFailBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemLocationHistoryFailBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  /**
   * Returns a root that is not attached to any parent; the caller must add it before it can
   * appear.
   */
  @NonNull
  public static ItemLocationHistoryFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationHistoryFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_history_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationHistoryFailBinding bind(@NonNull View rootView) {
    // Without this check a null view would reach the cast and be stored silently, since a cast of
    // null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not an AppCompatTextView.
    return new ItemLocationHistoryFailBinding((AppCompatTextView) rootView);
  }
}
