/*
 * Binds the activity_promote_greatly_calendar layout: a ConstraintLayout root with two
 * RecyclerViews, a nested ConstraintLayout, a CollapsingToolbarLayout, a Layer, a StatusBarView,
 * several ImageViews and a TextView. An instance can only come from bind, either directly or
 * through an inflate overload. bind checks twelve ids in a fixed order and builds the object only
 * when every one resolves. Otherwise it throws at the first gap, so the fields are always non-null
 * once construction succeeds.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;

public final class ActivityPromoteGreatlyCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityRv;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnHelp;

  /**
   * A Layer is a ConstraintLayout helper that groups other views, not a widget with its own
   * content. Callers get the helper itself under this id.
   */
  @NonNull
  public final Layer btnShowCalendar;

  /**
   * This is a ConstraintLayout found below the root. It is a separate view from rootView, even
   * though both have the same class.
   */
  @NonNull
  public final ConstraintLayout calendarRoot;

  @NonNull
  public final RecyclerView calendarRv;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ImageView topBg1;

  private ActivityPromoteGreatlyCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityRv, @NonNull ImageView btnBack, @NonNull TextView btnHelp,
      @NonNull Layer btnShowCalendar, @NonNull ConstraintLayout calendarRoot,
      @NonNull RecyclerView calendarRv, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull StatusBarView statusBarView,
      @NonNull ImageView topBg, @NonNull ImageView topBg1) {
    this.rootView = rootView;
    this.activityRv = activityRv;
    this.btnBack = btnBack;
    this.btnHelp = btnHelp;
    this.btnShowCalendar = btnShowCalendar;
    this.calendarRoot = calendarRoot;
    this.calendarRv = calendarRv;
    this.collapsingLayout = collapsingLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.statusBarView = statusBarView;
    this.topBg = topBg;
    this.topBg1 = topBg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoteGreatlyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from any container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoteGreatlyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, and addView follows only on request. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_promote_greatly_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoteGreatlyCalendarBinding bind(@NonNull View rootView) {
    // The current id is kept so the error can name the first missing view.
    int id;
    // Each view is looked up in the listed order. A missing one leaves the block with id still
    // naming it, so a layout missing both btn_help and icon2 reports only btn_help.
    missingId: {
      id = R.id.activity_rv;
      RecyclerView activityRv = ViewBindings.findChildViewById(rootView, id);
      if (activityRv == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_help;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_show_calendar;
      // The lookup result is assigned to the declared class. If the view with this id is of
      // another class, the assignment throws ClassCastException instead of taking the missing
      // path.
      Layer btnShowCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnShowCalendar == null) {
        break missingId;
      }

      id = R.id.calendar_root;
      ConstraintLayout calendarRoot = ViewBindings.findChildViewById(rootView, id);
      if (calendarRoot == null) {
        break missingId;
      }

      id = R.id.calendar_rv;
      RecyclerView calendarRv = ViewBindings.findChildViewById(rootView, id);
      if (calendarRv == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_bg1;
      ImageView topBg1 = ViewBindings.findChildViewById(rootView, id);
      if (topBg1 == null) {
        break missingId;
      }

      // Runs only after all twelve lookups return non-null. The cast requires rootView itself to
      // be a ConstraintLayout.
      return new ActivityPromoteGreatlyCalendarBinding((ConstraintLayout) rootView, activityRv,
          btnBack, btnHelp, btnShowCalendar, calendarRoot, calendarRv, collapsingLayout, icon1,
          icon2, statusBarView, topBg, topBg1);
    }
    // The name has the form package:type/entry, e.g. "Missing required view with ID:
    // com.midevan.nbgys:id/btn_help".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing. bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
