/*
 * Wraps the item_promote_greatly_calendar layout, a ConstraintLayout root with two TextViews.
 * inflate creates the tree and hands it to bind, which can also wrap an existing tree. bind
 * exposes the root a second time as itemRootView, finds month_tv and year_tv by id, and throws
 * naming the first one absent.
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

public final class ItemPromoteGreatlyCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, the root itself rather than a child. It gives callers a
   * public field for the root alongside getRoot().
   */
  @NonNull
  public final ConstraintLayout itemRootView;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView yearTv;

  private ItemPromoteGreatlyCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRootView, @NonNull TextView monthTv, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.itemRootView = itemRootView;
    this.monthTv = monthTv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoteGreatlyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoteGreatlyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. When attachToParent is true, parent must
    // be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.item_promote_greatly_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoteGreatlyCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root fills this field directly, so no lookup or break can happen for it. A root that
      // is not a ConstraintLayout throws ClassCastException here, before either child is checked.
      ConstraintLayout itemRootView = (ConstraintLayout) rootView;

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as itemRootView, so both refer to one
      // view.
      return new ItemPromoteGreatlyCalendarBinding((ConstraintLayout) rootView, itemRootView,
          monthTv, yearTv);
    }
    // Turns the id of the first missing TextView into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
