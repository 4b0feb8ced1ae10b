/*
 * Binds the fragment_pick_order_list layout, whose root view is itself a LoadDataListView, so no
 * child lookups are made. inflate creates the view and bind wraps it.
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

public final class FragmentPickOrderListBinding implements ViewBinding {
  @NonNull
  private final LoadDataListView rootView;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final LoadDataListView loadDataView;

  private FragmentPickOrderListBinding(@NonNull LoadDataListView rootView,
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
  public static FragmentPickOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; when attachToParent is true it must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_pick_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickOrderListBinding bind(@NonNull View rootView) {
    // Explicit check: with no lookup that could fail, a null root is reported here under the name
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with a ClassCastException.
    LoadDataListView loadDataView = (LoadDataListView) rootView;

    return new FragmentPickOrderListBinding((LoadDataListView) rootView, loadDataView);
  }
}
