/*
 * Binds home_coupon_fragment, whose root is a LoadDataListView. bind performs no lookup and stores
 * the cast root both as the private root and as loadDataView.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.LoadDataListView;

public final class HomeCouponFragmentBinding implements ViewBinding {
  @NonNull
  private final LoadDataListView rootView;

  /**
   * The same instance that getRoot returns.
   */
  @NonNull
  public final LoadDataListView loadDataView;

  private HomeCouponFragmentBinding(@NonNull LoadDataListView rootView,
      @NonNull LoadDataListView loadDataView) {
    this.rootView = rootView;
    this.loadDataView = loadDataView;
  }

  @Override
  @NonNull
  public LoadDataListView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind receives the layout root; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_coupon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCouponFragmentBinding bind(@NonNull View rootView) {
    // A null would otherwise pass the cast unchanged and leave both fields null, so it is rejected
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is another view type.
    LoadDataListView loadDataView = (LoadDataListView) rootView;

    return new HomeCouponFragmentBinding((LoadDataListView) rootView, loadDataView);
  }
}
