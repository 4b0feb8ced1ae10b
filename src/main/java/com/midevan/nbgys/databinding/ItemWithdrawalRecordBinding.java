/*
 * Binds the item_withdrawal_record layout to typed fields. inflate builds the view tree from
 * R.layout.item_withdrawal_record and passes its root to bind. bind looks up six children by id
 * and hands them, with the root, to the private constructor. Callers either inflate a fresh tree
 * or call bind on a view they already inflated. Both paths end in bind, so a layout missing any
 * listed id fails the same way, with a NullPointerException naming that id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ItemWithdrawalRecordBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout itself, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView platformLogo;

  /**
   * tvAmount and tvTime are DINTextView rather than plain TextView, so the layout must declare
   * those ids with that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DINTextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final DINTextView tvTime;

  private ItemWithdrawalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView platformLogo, @NonNull DINTextView tvAmount, @NonNull TextView tvBank,
      @NonNull TextView tvBusiness, @NonNull TextView tvStatus, @NonNull DINTextView tvTime) {
    this.rootView = rootView;
    this.platformLogo = platformLogo;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvBusiness = tvBusiness;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are generated for it, but always with attach
    // false. Adding happens on the next line instead, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.platform_logo;
      ImageView platformLogo = ViewBindings.findChildViewById(rootView, id);
      if (platformLogo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      DINTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DINTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all six children were found.
      return new ItemWithdrawalRecordBinding((ConstraintLayout) rootView, platformLogo, tvAmount,
          tvBank, tvBusiness, tvStatus, tvTime);
    }
    // id still holds the last id tried, which is the one that came back null. For example, with
    // tv_bank absent, platform_logo and tv_amount resolve, the lookup stops, and the message names
    // tv_bank's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
