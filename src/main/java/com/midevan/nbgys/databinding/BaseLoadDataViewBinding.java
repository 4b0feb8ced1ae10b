/*
 * Wraps the base_load_data_view layout, whose root is a LoadDataListView and is also the only
 * exposed view, so getRoot and loadDataView return the same object. All inflation goes through
 * bind, which rejects null and casts the root.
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

public final class BaseLoadDataViewBinding implements ViewBinding {
  @NonNull
  private final LoadDataListView rootView;

  @NonNull
  public final LoadDataListView loadDataView;

  private BaseLoadDataViewBinding(@NonNull LoadDataListView rootView,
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
  public static BaseLoadDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_load_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadDataViewBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException; without it a null root would pass
    // both casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the exposed view is the root; if the layout's root were any
    // other type, this cast would throw ClassCastException.
    LoadDataListView loadDataView = (LoadDataListView) rootView;

    return new BaseLoadDataViewBinding((LoadDataListView) rootView, loadDataView);
  }
}
