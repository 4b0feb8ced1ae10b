/*
 * Wraps the activity_appointment_record layout, whose root is itself a LoadDataListView. As a
 * result, getRoot and loadDataView return the same view object. Both inflate overloads end in
 * bind, which does the cast.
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

public final class ActivityAppointmentRecordBinding implements ViewBinding {
  @NonNull
  private final LoadDataListView rootView;

  @NonNull
  public final LoadDataListView loadDataView;

  private ActivityAppointmentRecordBinding(@NonNull LoadDataListView rootView,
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
  public static ActivityAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching. The addView
    // below attaches only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appointment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentRecordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the only bound view are one object. A root of any other class fails this cast
    // with ClassCastException.
    LoadDataListView loadDataView = (LoadDataListView) rootView;

    return new ActivityAppointmentRecordBinding((LoadDataListView) rootView, loadDataView);
  }
}
