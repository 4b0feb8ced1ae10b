/*
 * Binds the activity_submit_data layout, whose root is a ConstraintLayout, to nine final fields:
 * four CustomWithTitleEditText inputs, a LeftToRightLayout, a LinearLayoutCompat, two TextViews
 * and a MediumTextView. inflate either inflates detached or attaches to the given parent by hand,
 * then calls bind. bind requires every view; the first id it cannot find ends the labeled block
 * and is reported in a NullPointerException.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.CustomWithTitleEditText;
import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ActivitySubmitDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView btnSubmit;

  @NonNull
  public final CustomWithTitleEditText layoutEmployeeNumber;

  @NonNull
  public final LinearLayoutCompat layoutInputArea;

  @NonNull
  public final CustomWithTitleEditText layoutLowIncome;

  /**
   * Despite the layout_ prefix in its id, bind requires this view to be a TextView; the same holds
   * for layoutUnderReview.
   */
  @NonNull
  public final TextView layoutReviewFailed;

  @NonNull
  public final CustomWithTitleEditText layoutTurnover;

  @NonNull
  public final TextView layoutUnderReview;

  @NonNull
  public final CustomWithTitleEditText layoutWomenNumber;

  @NonNull
  public final LeftToRightLayout layoutYear;

  /**
   * Stores the views bind found; kept private so that no instance exists with any field missing.
   */
  private ActivitySubmitDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnSubmit,
      @NonNull CustomWithTitleEditText layoutEmployeeNumber,
      @NonNull LinearLayoutCompat layoutInputArea,
      @NonNull CustomWithTitleEditText layoutLowIncome, @NonNull TextView layoutReviewFailed,
      @NonNull CustomWithTitleEditText layoutTurnover, @NonNull TextView layoutUnderReview,
      @NonNull CustomWithTitleEditText layoutWomenNumber,
      @NonNull LeftToRightLayout layoutYear) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layoutEmployeeNumber = layoutEmployeeNumber;
    this.layoutInputArea = layoutInputArea;
    this.layoutLowIncome = layoutLowIncome;
    this.layoutReviewFailed = layoutReviewFailed;
    this.layoutTurnover = layoutTurnover;
    this.layoutUnderReview = layoutUnderReview;
    this.layoutWomenNumber = layoutWomenNumber;
    this.layoutYear = layoutYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root, which bind
    // expects to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_submit_data, parent, false);
    // Needs a non-null parent when true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before every lookup, so at a break it holds exactly the id whose view
      // was not found.
      id = R.id.btn_submit;
      MediumTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_employee_number;
      // Typed as CustomWithTitleEditText at assignment, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      CustomWithTitleEditText layoutEmployeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmployeeNumber == null) {
        break missingId;
      }

      id = R.id.layout_input_area;
      LinearLayoutCompat layoutInputArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputArea == null) {
        break missingId;
      }

      id = R.id.layout_low_income;
      CustomWithTitleEditText layoutLowIncome = ViewBindings.findChildViewById(rootView, id);
      if (layoutLowIncome == null) {
        break missingId;
      }

      id = R.id.layout_review_failed;
      TextView layoutReviewFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewFailed == null) {
        break missingId;
      }

      id = R.id.layout_turnover;
      CustomWithTitleEditText layoutTurnover = ViewBindings.findChildViewById(rootView, id);
      if (layoutTurnover == null) {
        break missingId;
      }

      id = R.id.layout_under_review;
      TextView layoutUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnderReview == null) {
        break missingId;
      }

      id = R.id.layout_women_number;
      CustomWithTitleEditText layoutWomenNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutWomenNumber == null) {
        break missingId;
      }

      id = R.id.layout_year;
      LeftToRightLayout layoutYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutYear == null) {
        break missingId;
      }

      // Every required view was found; only now is the root cast to ConstraintLayout, and a root
      // of another type throws ClassCastException here.
      return new ActivitySubmitDataBinding((ConstraintLayout) rootView, btnSubmit,
          layoutEmployeeNumber, layoutInputArea, layoutLowIncome, layoutReviewFailed,
          layoutTurnover, layoutUnderReview, layoutWomenNumber, layoutYear);
    }
    // Translates the failing id to its resource name for the message; an id absent from these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
