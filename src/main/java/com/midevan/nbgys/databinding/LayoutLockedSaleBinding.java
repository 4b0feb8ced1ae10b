/*
 * Gives typed access to the views of the locked sale layout: a checkbox, an AddGoodsTitleView
 * header, four LinearLayout rows, a RadioGroup with two RadioButtons and three date TextViews, all
 * under a LinearLayout root. Both inflate overloads inflate that layout and delegate to bind. bind
 * resolves the twelve children in a fixed order and stops at the first one it cannot find,
 * reporting that ID in a NullPointerException. A returned binding therefore holds every view, and
 * callers can use the public fields without null checks.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.addgoods.view.AddGoodsTitleView;

public final class LayoutLockedSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbContinuitySale;

  @NonNull
  public final AddGoodsTitleView layoutTop;

  @NonNull
  public final LinearLayout llAppointSet;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llEveryDay;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final RadioButton rbAppointNo;

  @NonNull
  public final RadioButton rbAppointYes;

  @NonNull
  public final RadioGroup rgAppoint;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEveryDay;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so the only way to get an instance is bind, which has already checked each argument
   * against null.
   */
  private LayoutLockedSaleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbContinuitySale, @NonNull AddGoodsTitleView layoutTop,
      @NonNull LinearLayout llAppointSet, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llEveryDay, @NonNull LinearLayout llStartDate,
      @NonNull RadioButton rbAppointNo, @NonNull RadioButton rbAppointYes,
      @NonNull RadioGroup rgAppoint, @NonNull TextView tvEndDate, @NonNull TextView tvEveryDay,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.cbContinuitySale = cbContinuitySale;
    this.layoutTop = layoutTop;
    this.llAppointSet = llAppointSet;
    this.llEndDate = llEndDate;
    this.llEveryDay = llEveryDay;
    this.llStartDate = llStartDate;
    this.rbAppointNo = rbAppointNo;
    this.rbAppointYes = rbAppointYes;
    this.rgAppoint = rgAppoint;
    this.tvEndDate = tvEndDate;
    this.tvEveryDay = tvEveryDay;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockedSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the root then has no layout params
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attachment is handled below. Passing parent
    // still lets the root's layout attributes be resolved against it, and attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_locked_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockedSaleBinding bind(@NonNull View rootView) {
    // Shared by every lookup: each step overwrites it before searching, so after a break it still
    // names the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order, so if several IDs are absent only the first in this sequence,
      // here cb_continuity_sale, is reported.
      id = R.id.cb_continuity_sale;
      AppCompatCheckBox cbContinuitySale = ViewBindings.findChildViewById(rootView, id);
      if (cbContinuitySale == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // findChildViewById is generic and the result is cast by this assignment. A view with this
      // ID that is not an AddGoodsTitleView throws ClassCastException, not the missing-view error.
      AddGoodsTitleView layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_appoint_set;
      LinearLayout llAppointSet = ViewBindings.findChildViewById(rootView, id);
      if (llAppointSet == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_every_day;
      LinearLayout llEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (llEveryDay == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.rb_appoint_no;
      RadioButton rbAppointNo = ViewBindings.findChildViewById(rootView, id);
      if (rbAppointNo == null) {
        break missingId;
      }

      id = R.id.rb_appoint_yes;
      RadioButton rbAppointYes = ViewBindings.findChildViewById(rootView, id);
      if (rbAppointYes == null) {
        break missingId;
      }

      id = R.id.rg_appoint;
      // The group and its two buttons are found separately by ID under the root, not by walking
      // the group's children, so each must carry its own ID in the layout.
      RadioGroup rgAppoint = ViewBindings.findChildViewById(rootView, id);
      if (rgAppoint == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_every_day;
      TextView tvEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDay == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast expects a LinearLayout root,
      // matching the type getRoot declares.
      return new LayoutLockedSaleBinding((LinearLayout) rootView, cbContinuitySale, layoutTop,
          llAppointSet, llEndDate, llEveryDay, llStartDate, rbAppointNo, rbAppointYes, rgAppoint,
          tvEndDate, tvEveryDay, tvStartDate);
    }
    // Converts the stored ID to its resource name for the message; this line runs only after a
    // break, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
