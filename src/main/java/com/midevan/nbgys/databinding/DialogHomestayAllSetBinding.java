/*
 * Binds the dialog_homestay_all_set layout into a single object holding fifteen typed views and
 * one nested header binding. The inflate overloads inflate the layout and pass its root to bind,
 * and bind can also take a view inflated elsewhere. bind checks each required child by id in a
 * fixed order and turns the layout_header view into a LayoutNormalHeaderDialogBinding along the
 * way. Only then does it cast the root and build the instance. The first id not found stops the
 * lookups and is reported by its resource name in a NullPointerException.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.addgoods.view.TimeModelView;
import com.midevan.nbgys.ui.widget.InputTitleLayout;
import com.noober.background.view.BLRadioGroup;

public final class DialogHomestayAllSetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled by the final cast in bind, so a root that is not a
   * LinearLayout fails only after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnCommit;

  @NonNull
  public final InputTitleLayout layoutAllDay;

  /**
   * There is one InputTitleLayout per weekday, plus layoutAllDay. Fields, lookups and constructor
   * parameters follow alphabetical order, not Monday to Sunday, so match these fields by name, not
   * by position.
   */
  @NonNull
  public final InputTitleLayout layoutFridayPrice;

  /**
   * A nested binding object, not a View. Its child views are read through its own fields.
   */
  @NonNull
  public final LayoutNormalHeaderDialogBinding layoutHeader;

  @NonNull
  public final InputTitleLayout layoutMondayPrice;

  @NonNull
  public final RelativeLayout layoutPriceRg;

  @NonNull
  public final InputTitleLayout layoutSaturdayPrice;

  @NonNull
  public final InputTitleLayout layoutSundayPrice;

  @NonNull
  public final InputTitleLayout layoutThursdayPrice;

  @NonNull
  public final InputTitleLayout layoutTuesdayPrice;

  @NonNull
  public final InputTitleLayout layoutWednesdayPrice;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final RadioButton rbAllDay;

  @NonNull
  public final RadioButton rbWeekDay;

  /**
   * bind only requires that a BLRadioGroup exists under rg_set_day. It checks nothing about which
   * button is selected.
   */
  @NonNull
  public final BLRadioGroup rgSetDay;

  @NonNull
  public final TimeModelView timeModel;

  /**
   * The parameter order must match the argument list in bind exactly. Seven parameters share the
   * type InputTitleLayout, so a swap would still compile but would bind the wrong day's field.
   */
  private DialogHomestayAllSetBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnCommit, @NonNull InputTitleLayout layoutAllDay,
      @NonNull InputTitleLayout layoutFridayPrice,
      @NonNull LayoutNormalHeaderDialogBinding layoutHeader,
      @NonNull InputTitleLayout layoutMondayPrice, @NonNull RelativeLayout layoutPriceRg,
      @NonNull InputTitleLayout layoutSaturdayPrice, @NonNull InputTitleLayout layoutSundayPrice,
      @NonNull InputTitleLayout layoutThursdayPrice, @NonNull InputTitleLayout layoutTuesdayPrice,
      @NonNull InputTitleLayout layoutWednesdayPrice, @NonNull LinearLayout llWeek,
      @NonNull RadioButton rbAllDay, @NonNull RadioButton rbWeekDay, @NonNull BLRadioGroup rgSetDay,
      @NonNull TimeModelView timeModel) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.layoutAllDay = layoutAllDay;
    this.layoutFridayPrice = layoutFridayPrice;
    this.layoutHeader = layoutHeader;
    this.layoutMondayPrice = layoutMondayPrice;
    this.layoutPriceRg = layoutPriceRg;
    this.layoutSaturdayPrice = layoutSaturdayPrice;
    this.layoutSundayPrice = layoutSundayPrice;
    this.layoutThursdayPrice = layoutThursdayPrice;
    this.layoutTuesdayPrice = layoutTuesdayPrice;
    this.layoutWednesdayPrice = layoutWednesdayPrice;
    this.llWeek = llWeek;
    this.rbAllDay = rbAllDay;
    this.rbWeekDay = rbWeekDay;
    this.rgSetDay = rgSetDay;
    this.timeModel = timeModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomestayAllSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomestayAllSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_homestay_all_set, parent, false);
    // Attaches the root only on request. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomestayAllSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_commit;
      MediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.layout_all_day;
      InputTitleLayout layoutAllDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllDay == null) {
        break missingId;
      }

      id = R.id.layout_friday_price;
      InputTitleLayout layoutFridayPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutFridayPrice == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never sees null. The header is wrapped
      // before the remaining price lookups run.
      LayoutNormalHeaderDialogBinding layoutHeaderBinding = LayoutNormalHeaderDialogBinding.bind(layoutHeader);

      id = R.id.layout_monday_price;
      InputTitleLayout layoutMondayPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMondayPrice == null) {
        break missingId;
      }

      id = R.id.layout_price_rg;
      RelativeLayout layoutPriceRg = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceRg == null) {
        break missingId;
      }

      id = R.id.layout_saturday_price;
      InputTitleLayout layoutSaturdayPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaturdayPrice == null) {
        break missingId;
      }

      id = R.id.layout_sunday_price;
      InputTitleLayout layoutSundayPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSundayPrice == null) {
        break missingId;
      }

      id = R.id.layout_thursday_price;
      InputTitleLayout layoutThursdayPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutThursdayPrice == null) {
        break missingId;
      }

      id = R.id.layout_tuesday_price;
      InputTitleLayout layoutTuesdayPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTuesdayPrice == null) {
        break missingId;
      }

      id = R.id.layout_wednesday_price;
      InputTitleLayout layoutWednesdayPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutWednesdayPrice == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.rb_all_day;
      RadioButton rbAllDay = ViewBindings.findChildViewById(rootView, id);
      if (rbAllDay == null) {
        break missingId;
      }

      id = R.id.rb_week_day;
      RadioButton rbWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (rbWeekDay == null) {
        break missingId;
      }

      id = R.id.rg_set_day;
      BLRadioGroup rgSetDay = ViewBindings.findChildViewById(rootView, id);
      if (rgSetDay == null) {
        break missingId;
      }

      id = R.id.time_model;
      TimeModelView timeModel = ViewBindings.findChildViewById(rootView, id);
      if (timeModel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups and the header binding have succeeded.
      return new DialogHomestayAllSetBinding((LinearLayout) rootView, btnCommit, layoutAllDay,
          layoutFridayPrice, layoutHeaderBinding, layoutMondayPrice, layoutPriceRg,
          layoutSaturdayPrice, layoutSundayPrice, layoutThursdayPrice, layoutTuesdayPrice,
          layoutWednesdayPrice, llWeek, rbAllDay, rbWeekDay, rgSetDay, timeModel);
    }
    // For example, if every view up to layout_sunday_price exists but layout_thursday_price is
    // absent, id holds R.id.layout_thursday_price. The tuesday, wednesday and later lookups are
    // never tried, and the message names layout_thursday_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
