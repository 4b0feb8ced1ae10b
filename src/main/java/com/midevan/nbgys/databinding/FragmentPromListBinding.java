/*
 * Exposes the fragment_prom_list layout through two required fields, a LoadDataListView and an
 * AppCompatTextView, over a ConstraintLayout root. bind checks both ids before building the
 * instance. A missing one ends in a NullPointerException that names it.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.LoadDataListView;

public final class FragmentPromListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadDataListView loadDataView;

  @NonNull
  public final AppCompatTextView tipTv;

  private FragmentPromListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadDataListView loadDataView, @NonNull AppCompatTextView tipTv) {
    this.rootView = rootView;
    this.loadDataView = loadDataView;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, so parent may be null only if
   * that flag is false.
   */
  @NonNull
  public static FragmentPromListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromListBinding bind(@NonNull View rootView) {
    // Checks load_data_view before tip_tv. If both are missing, load_data_view is the one
    // reported, because the labelled block is left at the first null.
    int id;
    missingId: {
      id = R.id.load_data_view;
      LoadDataListView loadDataView = ViewBindings.findChildViewById(rootView, id);
      if (loadDataView == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      AppCompatTextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's top view has that type, and it throws
      // otherwise.
      return new FragmentPromListBinding((ConstraintLayout) rootView, loadDataView, tipTv);
    }
    // Turns the failing id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
