/*
 * Binds the activity_user_complaint layout, whose root is itself a LoadDataListView, so no child
 * lookup happens and the binding's private rootView and public loadDataView are the same object.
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

public final class ActivityUserComplaintBinding implements ViewBinding {
  @NonNull
  private final LoadDataListView rootView;

  @NonNull
  public final LoadDataListView loadDataView;

  private ActivityUserComplaintBinding(@NonNull LoadDataListView rootView,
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
  public static ActivityUserComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and addView is done separately, so root is the inflated LoadDataListView
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserComplaintBinding bind(@NonNull View rootView) {
    // The only failure checks are this null test and the cast below, which throws
    // ClassCastException if the root is any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LoadDataListView loadDataView = (LoadDataListView) rootView;

    return new ActivityUserComplaintBinding((LoadDataListView) rootView, loadDataView);
  }
}
