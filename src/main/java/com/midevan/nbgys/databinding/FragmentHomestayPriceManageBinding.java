/*
 * Binds the fragment_homestay_price_manage layout to typed fields. Either inflate overload builds
 * the view tree and passes its root to bind, which finds eight required descendants by id and
 * throws on the first one that is absent. The result holds the root ConstraintLayout and those
 * views, including a CalendarList and three MediumTextView buttons, so callers use them without
 * repeated lookups.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.addgoods.view.CalendarList;

public final class FragmentHomestayPriceManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView btnCommit;

  @NonNull
  public final MediumTextView btnPreStep;

  @NonNull
  public final MediumTextView btnPreview;

  @NonNull
  public final CalendarList calendar;

  @NonNull
  public final RelativeLayout layoutAllSet;

  @NonNull
  public final ConstraintLayout layoutCommit;

  @NonNull
  public final TextView tvAllSet;

  @NonNull
  public final TextView tvTitle;

  private FragmentHomestayPriceManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnCommit, @NonNull MediumTextView btnPreStep,
      @NonNull MediumTextView btnPreview, @NonNull CalendarList calendar,
      @NonNull RelativeLayout layoutAllSet, @NonNull ConstraintLayout layoutCommit,
      @NonNull TextView tvAllSet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnPreStep = btnPreStep;
    this.btnPreview = btnPreview;
    this.calendar = calendar;
    this.layoutAllSet = layoutAllSet;
    this.layoutCommit = layoutCommit;
    this.tvAllSet = tvAllSet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomestayPriceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomestayPriceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step, so the view
    // is added to the parent at most once.
    View root = inflater.inflate(R.layout.fragment_homestay_price_manage, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomestayPriceManageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is set before every lookup, so a break leaves it holding the id of the view that was not
    // found. Lookups run in field order and only the first missing one is reported. For example,
    // with btn_commit present but btn_pre_step absent, the block exits at the second check with id
    // equal to R.id.btn_pre_step.
    missingId: {
      id = R.id.btn_commit;
      MediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_pre_step;
      MediumTextView btnPreStep = ViewBindings.findChildViewById(rootView, id);
      if (btnPreStep == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      MediumTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.calendar;
      CalendarList calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.layout_all_set;
      RelativeLayout layoutAllSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllSet == null) {
        break missingId;
      }

      id = R.id.layout_commit;
      ConstraintLayout layoutCommit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommit == null) {
        break missingId;
      }

      id = R.id.tv_all_set;
      TextView tvAllSet = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentHomestayPriceManageBinding((ConstraintLayout) rootView, btnCommit,
          btnPreStep, btnPreview, calendar, layoutAllSet, layoutCommit, tvAllSet, tvTitle);
    }
    // getResourceName converts the numeric id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
