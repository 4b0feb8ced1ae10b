/*
 * Binds the item_equity_info layout, a ConstraintLayout root with one plain View and two text
 * views, to final fields. inflate builds the layout and passes its root to bind, which finds the
 * three views by id in a fixed order and stops at the first missing one, throwing an exception
 * that names it.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemEquityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View dotView;

  @NonNull
  public final TextView equityStatusTv;

  @NonNull
  public final TextView equityTitleTv;

  private ItemEquityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View dotView,
      @NonNull TextView equityStatusTv, @NonNull TextView equityTitleTv) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.equityStatusTv = equityStatusTv;
    this.equityTitleTv = equityTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned instead of the parent;
    // attachToParent true needs a non-null parent for the add below.
    View root = inflater.inflate(R.layout.item_equity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquityInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dot_view;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.equity_status_tv;
      TextView equityStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (equityStatusTv == null) {
        break missingId;
      }

      id = R.id.equity_title_tv;
      TextView equityTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (equityTitleTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout fails
      // the cast here.
      return new ItemEquityInfoBinding((ConstraintLayout) rootView, dotView, equityStatusTv,
          equityTitleTv);
    }
    // For example, if only equity_status_tv is missing, dot_view is found first and the message
    // names equity_status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
