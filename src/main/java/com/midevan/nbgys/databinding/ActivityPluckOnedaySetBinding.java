/*
 * Holds typed references to the views of the activity_pluck_oneday_set layout: a
 * LinearLayoutCompat root, three MediumTextViews and a RecyclerView. Both inflate overloads end in
 * bind, which looks up each child by id and either builds the binding or throws an error naming
 * the first view it could not find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ActivityPluckOnedaySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextView btnSaleStatus;

  @NonNull
  public final MediumTextView btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvDay;

  private ActivityPluckOnedaySetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextView btnSaleStatus, @NonNull MediumTextView btnSave,
      @NonNull RecyclerView recyclerView, @NonNull MediumTextView tvDay) {
    this.rootView = rootView;
    this.btnSaleStatus = btnSaleStatus;
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPluckOnedaySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPluckOnedaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. Passing
    // parent still lets the inflater build layout params of the parent's type. If attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_pluck_oneday_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPluckOnedaySetBinding bind(@NonNull View rootView) {
    // The current id is kept so the error can name the first missing view.
    int id;
    // Lookups run in a fixed order, and the first null result jumps past the return with id still
    // set to that view, so later views are not checked.
    missingId: {
      id = R.id.btn_sale_status;
      MediumTextView btnSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnSaleStatus == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MediumTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_day;
      MediumTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new ActivityPluckOnedaySetBinding((LinearLayoutCompat) rootView, btnSaleStatus,
          btnSave, recyclerView, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
