/*
 * Holds typed references to the seven named children of the activity_withdrawal_result layout,
 * which is rooted at a ConstraintLayout. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id in a fixed order. It either returns a binding with all seven set or
 * throws on the first child it cannot find. Fields are final and set once, so a binding always
 * reflects the tree it was bound to.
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
import com.midevan.nbgys.ui.account.widget.WithdrawalStatusView;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ActivityWithdrawalResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final DINTextView accountTv;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final View line;

  @NonNull
  public final DINTextView moneyTv;

  @NonNull
  public final TextView moneyTvLabel;

  @NonNull
  public final WithdrawalStatusView withdrawStatusView;

  private ActivityWithdrawalResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountLabel, @NonNull DINTextView accountTv, @NonNull TextView confirmBtn,
      @NonNull View line, @NonNull DINTextView moneyTv, @NonNull TextView moneyTvLabel,
      @NonNull WithdrawalStatusView withdrawStatusView) {
    this.rootView = rootView;
    this.accountLabel = accountLabel;
    this.accountTv = accountTv;
    this.confirmBtn = confirmBtn;
    this.line = line;
    this.moneyTv = moneyTv;
    this.moneyTvLabel = moneyTvLabel;
    this.withdrawStatusView = withdrawStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container,
    // so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false still lets the inflater build layout parameters for the
    // root from the parent without adding it; the add happens below only when asked.
    View root = inflater.inflate(R.layout.activity_withdrawal_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups run in this order: account_label, account_tv, confirm_btn, line, money_tv,
    // money_tv_label, withdraw_status_view. If, say, account_tv is absent, id still holds
    // R.id.account_tv at the break, so the thrown message names that id and no later lookup runs.
    missingId: {
      id = R.id.account_label;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.account_tv;
      DINTextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.money_tv;
      DINTextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.money_tv_label;
      TextView moneyTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyTvLabel == null) {
        break missingId;
      }

      id = R.id.withdraw_status_view;
      WithdrawalStatusView withdrawStatusView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawStatusView == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ActivityWithdrawalResultBinding((ConstraintLayout) rootView, accountLabel,
          accountTv, confirmBtn, line, moneyTv, moneyTvLabel, withdrawStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
