/*
 * Binds the activity_mine_balance layout, with a ConstraintLayout root, to fifteen required child
 * views: text views for titles, amounts and actions, a TitleBar, a StatusBarView and a ViewPager2.
 * inflate builds the tree from that layout and passes it to bind, which looks each id up in a
 * fixed order and builds the instance only if every lookup succeeds. The fields are final and set
 * once in the private constructor, so a binding never points at another view later. A missing id
 * throws rather than yielding a partial binding.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ActivityMineBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView billMenu;

  @NonNull
  public final AppCompatTextView btnAccount;

  @NonNull
  public final AppCompatTextView btnJdFreightRecord;

  @NonNull
  public final AppCompatTextView btnToAllBill;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView fields around it, so the lookup in
   * bind accepts any TextView found under btn_withdrawal.
   */
  @NonNull
  public final TextView btnWithdrawal;

  @NonNull
  public final AppCompatTextView btnWithdrawalRecord;

  @NonNull
  public final AppCompatTextView mineMoneyTitle;

  /**
   * The view found under this id must be a DINTextView or a subclass; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final DINTextView mineMoneyTv;

  @NonNull
  public final AppCompatTextView settledPaymentTitle;

  @NonNull
  public final DINTextView settledPaymentTv;

  @NonNull
  public final AppCompatTextView settledWithdrawingTitle;

  @NonNull
  public final DINTextView settledWithdrawingTv;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 transactionVp;

  /**
   * Private; the argument order in bind must match this list, since many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private ActivityMineBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView billMenu, @NonNull AppCompatTextView btnAccount,
      @NonNull AppCompatTextView btnJdFreightRecord, @NonNull AppCompatTextView btnToAllBill,
      @NonNull TextView btnWithdrawal, @NonNull AppCompatTextView btnWithdrawalRecord,
      @NonNull AppCompatTextView mineMoneyTitle, @NonNull DINTextView mineMoneyTv,
      @NonNull AppCompatTextView settledPaymentTitle, @NonNull DINTextView settledPaymentTv,
      @NonNull AppCompatTextView settledWithdrawingTitle,
      @NonNull DINTextView settledWithdrawingTv, @NonNull StatusBarView statusBarView,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 transactionVp) {
    this.rootView = rootView;
    this.billMenu = billMenu;
    this.btnAccount = btnAccount;
    this.btnJdFreightRecord = btnJdFreightRecord;
    this.btnToAllBill = btnToAllBill;
    this.btnWithdrawal = btnWithdrawal;
    this.btnWithdrawalRecord = btnWithdrawalRecord;
    this.mineMoneyTitle = mineMoneyTitle;
    this.mineMoneyTv = mineMoneyTv;
    this.settledPaymentTitle = settledPaymentTitle;
    this.settledPaymentTv = settledPaymentTv;
    this.settledWithdrawingTitle = settledWithdrawingTitle;
    this.settledWithdrawingTv = settledWithdrawingTv;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.transactionVp = transactionVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching. The addView below attaches only on request and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBalanceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The fifteen lookups run in field order, and the first null breaks out with id still set to
    // that view's id. For example, if only title_bar is missing, the thirteen lookups before it
    // pass, id becomes R.id.title_bar, and transaction_vp is never searched.
    missingId: {
      id = R.id.bill_menu;
      AppCompatTextView billMenu = ViewBindings.findChildViewById(rootView, id);
      if (billMenu == null) {
        break missingId;
      }

      id = R.id.btn_account;
      AppCompatTextView btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btn_jd_freight_record;
      AppCompatTextView btnJdFreightRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnJdFreightRecord == null) {
        break missingId;
      }

      id = R.id.btn_to_all_bill;
      AppCompatTextView btnToAllBill = ViewBindings.findChildViewById(rootView, id);
      if (btnToAllBill == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      TextView btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal_record;
      AppCompatTextView btnWithdrawalRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawalRecord == null) {
        break missingId;
      }

      id = R.id.mine_money_title;
      AppCompatTextView mineMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineMoneyTitle == null) {
        break missingId;
      }

      id = R.id.mine_money_tv;
      DINTextView mineMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (mineMoneyTv == null) {
        break missingId;
      }

      id = R.id.settled_payment_title;
      AppCompatTextView settledPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (settledPaymentTitle == null) {
        break missingId;
      }

      id = R.id.settled_payment_tv;
      DINTextView settledPaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (settledPaymentTv == null) {
        break missingId;
      }

      id = R.id.settled_withdrawing_title;
      AppCompatTextView settledWithdrawingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settledWithdrawingTitle == null) {
        break missingId;
      }

      id = R.id.settled_withdrawing_tv;
      DINTextView settledWithdrawingTv = ViewBindings.findChildViewById(rootView, id);
      if (settledWithdrawingTv == null) {
        break missingId;
      }

      // Any view found under this id must be the project's StatusBarView type, or the assignment
      // throws ClassCastException.
      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.transaction_vp;
      ViewPager2 transactionVp = ViewBindings.findChildViewById(rootView, id);
      if (transactionVp == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null, so every field is set. The root
      // cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMineBalanceBinding((ConstraintLayout) rootView, billMenu, btnAccount,
          btnJdFreightRecord, btnToAllBill, btnWithdrawal, btnWithdrawalRecord, mineMoneyTitle,
          mineMoneyTv, settledPaymentTitle, settledPaymentTv, settledWithdrawingTitle,
          settledWithdrawingTv, statusBarView, titleBar, transactionVp);
    }
    // Converts the failing id to its resource name, such as package:id/title_bar, so the error
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
