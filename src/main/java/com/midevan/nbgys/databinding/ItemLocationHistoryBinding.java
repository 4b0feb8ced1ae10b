/*
 * Binds item_location_history, whose entire layout is one TextView, so the root and locationTv
 * refer to the same view. bind therefore only checks for null and casts; there is no missing-child
 * path.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.nbgys.R;

public final class ItemLocationHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView locationTv;

  private ItemLocationHistoryBinding(@NonNull TextView rootView, @NonNull TextView locationTv) {
    this.rootView = rootView;
    this.locationTv = locationTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the TextView keeps no container-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationHistoryBinding bind(@NonNull View rootView) {
    // Explicit null check, because no child lookup runs that would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView locationTv = (TextView) rootView;

    return new ItemLocationHistoryBinding((TextView) rootView, locationTv);
  }
}
