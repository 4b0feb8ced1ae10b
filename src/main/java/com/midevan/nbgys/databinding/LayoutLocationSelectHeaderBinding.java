/*
 * Gives typed access to the views of the location select header layout: two RecyclerViews, two
 * TextViews and an AppCompatTextView, plus the ConstraintLayout root. Both inflate overloads end
 * in bind. bind can also be called alone on a view that was inflated elsewhere. bind looks up each
 * child by ID once and builds the immutable holder. If any child is absent it throws before an
 * instance exists, so a returned binding always has all five view fields set.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class LayoutLocationSelectHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView areaRv;

  @NonNull
  public final TextView currentCityTv;

  @NonNull
  public final TextView historyLabel;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final AppCompatTextView selectAreaTv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutLocationSelectHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView areaRv, @NonNull TextView currentCityTv,
      @NonNull TextView historyLabel, @NonNull RecyclerView historyRv,
      @NonNull AppCompatTextView selectAreaTv) {
    this.rootView = rootView;
    this.areaRv = areaRv;
    this.currentCityTv = currentCityTv;
    this.historyLabel = historyLabel;
    this.historyRv = historyRv;
    this.selectAreaTv = selectAreaTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent to build layout params. Attaching is done
    // by the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_location_select_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationSelectHeaderBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a lookup returns null the break leaves it holding
    // the ID of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.area_rv;
      RecyclerView areaRv = ViewBindings.findChildViewById(rootView, id);
      if (areaRv == null) {
        break missingId;
      }

      id = R.id.current_city_tv;
      TextView currentCityTv = ViewBindings.findChildViewById(rootView, id);
      if (currentCityTv == null) {
        break missingId;
      }

      id = R.id.history_label;
      TextView historyLabel = ViewBindings.findChildViewById(rootView, id);
      if (historyLabel == null) {
        break missingId;
      }

      id = R.id.history_rv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.select_area_tv;
      AppCompatTextView selectAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaTv == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new LayoutLocationSelectHeaderBinding((ConstraintLayout) rootView, areaRv,
          currentCityTv, historyLabel, historyRv, selectAreaTv);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view. For example, if only history_rv is absent, the text ends in id/history_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
