/*
 * Binds item_location_history_success, whose whole layout is one AppCompatTextView. bind stores
 * that single view twice, once as the root and once as locationTv, so both references point to the
 * same object. It only guards against null and a wrong view type; there are no child lookups.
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

public final class ItemLocationHistorySuccessBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same instance as rootView, so changes made through either field affect the one view.
   */
  @NonNull
  public final AppCompatTextView locationTv;

  private ItemLocationHistorySuccessBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView locationTv) {
    this.rootView = rootView;
    this.locationTv = locationTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationHistorySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationHistorySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; any attachment to the parent happens in the following step.
    View root = inflater.inflate(R.layout.item_location_history_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationHistorySuccessBinding bind(@NonNull View rootView) {
    // A cast would let null through unnoticed, so null is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an AppCompatTextView.
    AppCompatTextView locationTv = (AppCompatTextView) rootView;

    return new ItemLocationHistorySuccessBinding((AppCompatTextView) rootView, locationTv);
  }
}
