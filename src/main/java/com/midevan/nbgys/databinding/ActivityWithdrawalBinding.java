/*
 * Binds the activity_withdrawal layout: a NestedScrollView root with text views, an agreement row,
 * buttons, a plain background View, a LeftToRightLayout and a DINTextView. bind resolves eleven
 * children by ID, walking the fields in alphabetical order. It fills rootFrame, the twelfth field,
 * from the root itself, so rootView and rootFrame are the same object. The first missing child
 * ends bind with a NullPointerException naming its resource ID, so the public fields are only ever
 * set all together.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accountAgreement;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final LinearLayout agreementRoot;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView btnAgree;

  @NonNull
  public final AppCompatTextView btnWithdrawTip;

  @NonNull
  public final Button btnWithdrawal;

  @NonNull
  public final LeftToRightLayout layoutBinding;

  @NonNull
  public final DINTextView priceTv;

  /**
   * Same instance as rootView; getRoot returns the private reference, and this field exposes it
   * publicly.
   */
  @NonNull
  public final NestedScrollView rootFrame;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView withdrawTip;

  private ActivityWithdrawalBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accountAgreement, @NonNull TextView accountTitle,
      @NonNull LinearLayout agreementRoot, @NonNull View bg, @NonNull ImageView btnAgree,
      @NonNull AppCompatTextView btnWithdrawTip, @NonNull Button btnWithdrawal,
      @NonNull LeftToRightLayout layoutBinding, @NonNull DINTextView priceTv,
      @NonNull NestedScrollView rootFrame, @NonNull TextView tipTitle,
      @NonNull TextView withdrawTip) {
    this.rootView = rootView;
    this.accountAgreement = accountAgreement;
    this.accountTitle = accountTitle;
    this.agreementRoot = agreementRoot;
    this.bg = bg;
    this.btnAgree = btnAgree;
    this.btnWithdrawTip = btnWithdrawTip;
    this.btnWithdrawal = btnWithdrawal;
    this.layoutBinding = layoutBinding;
    this.priceTv = priceTv;
    this.rootFrame = rootFrame;
    this.tipTitle = tipTitle;
    this.withdrawTip = withdrawTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because an attaching inflate returns the parent, while bind needs the
    // NestedScrollView root.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search so that a break out of this block leaves it naming the absent
    // view. For example, a missing btn_agree stops bind with id equal to R.id.btn_agree, skipping
    // btn_withdraw_tip and all later searches.
    missingId: {
      id = R.id.account_agreement;
      TextView accountAgreement = ViewBindings.findChildViewById(rootView, id);
      if (accountAgreement == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.agreement_root;
      LinearLayout agreementRoot = ViewBindings.findChildViewById(rootView, id);
      if (agreementRoot == null) {
        break missingId;
      }

      id = R.id.bg;
      // Declared as View, so any view class with this ID satisfies the lookup; only its absence
      // can fail.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      ImageView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_tip;
      AppCompatTextView btnWithdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawTip == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      Button btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.layout_binding;
      LeftToRightLayout layoutBinding = ViewBindings.findChildViewById(rootView, id);
      if (layoutBinding == null) {
        break missingId;
      }

      id = R.id.price_tv;
      DINTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // Handled at its alphabetical place between priceTv and tipTitle, but taken from the root by
      // cast without a search, so it has no null check. A root that is not a NestedScrollView
      // throws ClassCastException here.
      NestedScrollView rootFrame = (NestedScrollView) rootView;

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.withdraw_tip;
      TextView withdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTip == null) {
        break missingId;
      }

      // The first argument and rootFrame are the same root object.
      return new ActivityWithdrawalBinding((NestedScrollView) rootView, accountAgreement,
          accountTitle, agreementRoot, bg, btnAgree, btnWithdrawTip, btnWithdrawal, layoutBinding,
          priceTv, rootFrame, tipTitle, withdrawTip);
    }
    // Only a break reaches here. getResourceName converts id to its package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
