/*
 * Wraps the fragment_farmer_say_list layout, whose FrameLayout root holds a single required
 * LoadDataListView; inflate builds the layout and defers to bind, which finds that view or throws.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.LoadDataListView;

public final class FragmentFarmerSayListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadDataListView loadDataView;

  private FragmentFarmerSayListBinding(@NonNull FrameLayout rootView,
      @NonNull LoadDataListView loadDataView) {
    this.rootView = rootView;
    this.loadDataView = loadDataView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerSayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerSayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added with an explicit
    // addView call.
    View root = inflater.inflate(R.layout.fragment_farmer_say_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerSayListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned inside the argument list so the failure path below still knows which id was
      // being resolved.
      LoadDataListView loadDataView = ViewBindings.findChildViewById(rootView, id = R.id.load_data_view);
      if (loadDataView == null) {
        break missingId;
      }

      return new FragmentFarmerSayListBinding((FrameLayout) rootView, loadDataView);
    }
    // With only one lookup, this line can only report load_data_view as the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
