/*
 * Inflates dialog_all_set_calendar, or binds an existing view, and collects nineteen descendants
 * by id into public final fields, with the LinearLayout root held for getRoot. Among them are two
 * EditText inputs, the app's own CalendarList and TimeModelView, and two views kept as plain View.
 * bind checks the ids in a fixed order and throws a NullPointerException naming the first absent
 * one, so callers never receive a partly filled binding. The class holds references only: it sets
 * no listeners, text or visibility, so everything the views do is configured by the code using the
 * fields.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.addgoods.view.CalendarList;
import com.midevan.nbgys.ui.addgoods.view.TimeModelView;

/**
 * The class is final and its constructor private, so the static inflate and bind methods are the
 * only entry points.
 */
public final class DialogAllSetCalendarBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, so the layout's top element must be one. A different root passes
   * every lookup and then fails at the cast in bind's return.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnCloseSale;

  @NonNull
  public final MediumTextView btnCommit;

  @NonNull
  public final MediumTextView btnOpenSale;

  @NonNull
  public final CalendarList calendar;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * An AndroidX LinearLayoutCompat. Since the found view is cast on assignment, only that class or
   * a subclass satisfies this id.
   */
  @NonNull
  public final LinearLayoutCompat layoutAllSaleStatus;

  @NonNull
  public final ConstraintLayout layoutPriceStock;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Plain View fields accept any view class under their ids, so the lookups for this field and
   * tabTimePoint can fail only by absence, never by class.
   */
  @NonNull
  public final View tabTimePart;

  @NonNull
  public final View tabTimePoint;

  @NonNull
  public final TimeModelView timeModel;

  @NonNull
  public final MediumTextView tvDialogTitle;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvTimePart;

  @NonNull
  public final TextView tvTimePoint;

  /**
   * Parameters arrive in the same order as the lookups in bind: nineteen views plus the root,
   * twenty references in all.
   */
  private DialogAllSetCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnCloseSale, @NonNull MediumTextView btnCommit,
      @NonNull MediumTextView btnOpenSale, @NonNull CalendarList calendar,
      @NonNull EditText etPrice, @NonNull EditText etStock, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull LinearLayoutCompat layoutAllSaleStatus,
      @NonNull ConstraintLayout layoutPriceStock, @NonNull LinearLayout llPrice,
      @NonNull View tabTimePart, @NonNull View tabTimePoint, @NonNull TimeModelView timeModel,
      @NonNull MediumTextView tvDialogTitle, @NonNull TextView tvMarketPrice,
      @NonNull TextView tvSellPrice, @NonNull TextView tvTimePart, @NonNull TextView tvTimePoint) {
    this.rootView = rootView;
    this.btnCloseSale = btnCloseSale;
    this.btnCommit = btnCommit;
    this.btnOpenSale = btnOpenSale;
    this.calendar = calendar;
    this.etPrice = etPrice;
    this.etStock = etStock;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.layoutAllSaleStatus = layoutAllSaleStatus;
    this.layoutPriceStock = layoutPriceStock;
    this.llPrice = llPrice;
    this.tabTimePart = tabTimePart;
    this.tabTimePoint = tabTimePoint;
    this.timeModel = timeModel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMarketPrice = tvMarketPrice;
    this.tvSellPrice = tvSellPrice;
    this.tvTimePart = tvTimePart;
    this.tvTimePoint = tvTimePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllSetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false. Layout parameters on
    // the root element are not applied until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllSetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false. With attach true the inflater would return parent, and
    // bind would then search the parent's tree instead of this layout's root.
    View root = inflater.inflate(R.layout.dialog_all_set_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllSetCalendarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error code after it can read the id of the step
    // that failed.
    int id;
    missingId: {
      id = R.id.btn_close_sale;
      MediumTextView btnCloseSale = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSale == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      MediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_open_sale;
      MediumTextView btnOpenSale = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSale == null) {
        break missingId;
      }

      id = R.id.calendar;
      // The found view is cast to CalendarList on assignment, so a plain view under this id fails
      // here with ClassCastException. No null is returned and no missing-id message is produced.
      CalendarList calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_stock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_all_sale_status;
      LinearLayoutCompat layoutAllSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllSaleStatus == null) {
        break missingId;
      }

      id = R.id.layout_price_stock;
      ConstraintLayout layoutPriceStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceStock == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tab_time_part;
      View tabTimePart = ViewBindings.findChildViewById(rootView, id);
      if (tabTimePart == null) {
        break missingId;
      }

      id = R.id.tab_time_point;
      View tabTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (tabTimePoint == null) {
        break missingId;
      }

      id = R.id.time_model;
      // Same cast rule as the calendar lookup: the view under time_model must be a TimeModelView
      // or a subclass.
      TimeModelView timeModel = ViewBindings.findChildViewById(rootView, id);
      if (timeModel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      MediumTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_part;
      TextView tvTimePart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePart == null) {
        break missingId;
      }

      id = R.id.tv_time_point;
      TextView tvTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePoint == null) {
        break missingId;
      }

      // Reached only when all nineteen checks above found their views. The failure path skips this
      // line, so no half-built binding escapes.
      return new DialogAllSetCalendarBinding((LinearLayout) rootView, btnCloseSale, btnCommit,
          btnOpenSale, calendar, etPrice, etStock, ivBack, ivClose, layoutAllSaleStatus,
          layoutPriceStock, llPrice, tabTimePart, tabTimePoint, timeModel, tvDialogTitle,
          tvMarketPrice, tvSellPrice, tvTimePart, tvTimePoint);
    }
    // Reports the first failure only. After that view is added, a later id in the order may be the
    // next to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
