/*
 * Holds typed references to the three child views of item_filter_menu under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks each child up by id in a fixed order. bind
 * either returns a holder with every field set or throws naming the first id it could not find, so
 * callers never see a partly filled holder.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemFilterMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View filterFg;

  @NonNull
  public final ImageFilterView filterIv;

  @NonNull
  public final TextView filterName;

  private ItemFilterMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View filterFg,
      @NonNull ImageFilterView filterIv, @NonNull TextView filterName) {
    this.rootView = rootView;
    this.filterFg = filterFg;
    this.filterIv = filterIv;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching. The view is
    // added afterwards only when asked, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_filter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when filter_fg and filter_name are both absent only
      // filter_fg is reported.
      id = R.id.filter_fg;
      View filterFg = ViewBindings.findChildViewById(rootView, id);
      if (filterFg == null) {
        break missingId;
      }

      id = R.id.filter_iv;
      ImageFilterView filterIv = ViewBindings.findChildViewById(rootView, id);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, and it throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemFilterMenuBinding((ConstraintLayout) rootView, filterFg, filterIv, filterName);
    }
    // getResourceName turns the int id into a "package:type/entry" name, such as one ending in
    // id/filter_iv, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
