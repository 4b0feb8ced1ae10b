/*
 * Binds item_location_area, whose whole layout is one TextView, so areaNameTv and the root are the
 * same object and no child lookup can fail.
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

public final class ItemLocationAreaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView areaNameTv;

  private ItemLocationAreaBinding(@NonNull TextView rootView, @NonNull TextView areaNameTv) {
    this.rootView = rootView;
    this.areaNameTv = areaNameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationAreaBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on a null root, this explicit check is what rejects one, using
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the only named view; the cast throws ClassCastException if the view is
    // not a TextView.
    TextView areaNameTv = (TextView) rootView;

    return new ItemLocationAreaBinding((TextView) rootView, areaNameTv);
  }
}
