/*
 * Turns the dialog_start_end_date_picker layout into typed fields: six WheelView columns, start
 * and end rows, four TextViews and two MediumTextView buttons, all under a LinearLayout root.
 * Callers either call inflate, which builds the view tree and hands its root to bind, or pass a
 * root they already inflated straight to bind. bind finds every view before it calls the private
 * constructor, so a returned binding has no null field. If any view is absent, bind throws instead
 * of returning a partial binding.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

/**
 * Each field is final and set once, so it keeps pointing at the view found at bind time even if
 * that view is later removed or replaced in the tree.
 */
public final class DialogStartEndDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnReset;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvChooseEndTime;

  @NonNull
  public final TextView tvChooseStartTime;

  @NonNull
  public final TextView tvCloseTitle;

  @NonNull
  public final MediumTextView tvConfirm;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final WheelView year;

  private DialogStartEndDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnReset, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llStart, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView tvChooseEndTime, @NonNull TextView tvChooseStartTime,
      @NonNull TextView tvCloseTitle, @NonNull MediumTextView tvConfirm,
      @NonNull TextView tvStartTitle, @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.day = day;
    this.hour = hour;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvChooseEndTime = tvChooseEndTime;
    this.tvChooseStartTime = tvChooseStartTime;
    this.tvCloseTitle = tvCloseTitle;
    this.tvConfirm = tvConfirm;
    this.tvStartTitle = tvStartTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartEndDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartEndDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent, which
    // bind needs. Attaching by hand afterwards gives the same tree.
    View root = inflater.inflate(R.layout.dialog_start_end_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartEndDatePickerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break jumps past the return to the throw below, while id still names the lookup that
    // failed.
    missingId: {
      id = R.id.btn_reset;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself. The result is cast to the declared type, so an id bound to a different view class
      // fails with ClassCastException here.
      MediumTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_chooseEndTime;
      TextView tvChooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseEndTime == null) {
        break missingId;
      }

      id = R.id.tv_chooseStartTime;
      TextView tvChooseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseStartTime == null) {
        break missingId;
      }

      id = R.id.tv_closeTitle;
      TextView tvCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MediumTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_startTitle;
      TextView tvStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all 15 views were found. rootView must itself be a LinearLayout, or this
      // cast throws.
      return new DialogStartEndDatePickerBinding((LinearLayout) rootView, btnReset, day, hour,
          llEnd, llStart, min, month, second, timepicker, tvChooseEndTime, tvChooseStartTime,
          tvCloseTitle, tvConfirm, tvStartTitle, year);
    }
    // getResourceName gives a readable name of the form package:id/entry, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
