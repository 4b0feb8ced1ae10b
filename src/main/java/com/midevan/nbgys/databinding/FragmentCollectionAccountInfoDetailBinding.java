/*
 * Inflates the fragment_collection_account_info_detail layout and binds its LinearLayout root to
 * six LeftToRightLayout views, a SeeBigImageView and a TitleBar. Both inflate overloads end in
 * bind, which resolves the eight ids in a fixed order and either constructs the binding or throws
 * naming the first id absent from the tree. The fields are final and set once, so each instance
 * describes a single inflated tree.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.SeeBigImageView;

public final class FragmentCollectionAccountInfoDetailBinding implements ViewBinding {
  /**
   * The same object as the view given to bind; getRoot returns it even when inflate has already
   * added it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeftToRightLayout etAccount;

  @NonNull
  public final LeftToRightLayout etBankJointCode;

  @NonNull
  public final LeftToRightLayout etBankName;

  @NonNull
  public final LeftToRightLayout etCompanyName;

  @NonNull
  public final LeftToRightLayout etOpenBankName;

  @NonNull
  public final LeftToRightLayout etOpenBankProvince;

  @NonNull
  public final SeeBigImageView ivOpenPermit;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances exist only after bind has found every view; its parameter order must
   * match the call in bind.
   */
  private FragmentCollectionAccountInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LeftToRightLayout etAccount, @NonNull LeftToRightLayout etBankJointCode,
      @NonNull LeftToRightLayout etBankName, @NonNull LeftToRightLayout etCompanyName,
      @NonNull LeftToRightLayout etOpenBankName, @NonNull LeftToRightLayout etOpenBankProvince,
      @NonNull SeeBigImageView ivOpenPermit, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etBankJointCode = etBankJointCode;
    this.etBankName = etBankName;
    this.etCompanyName = etCompanyName;
    this.etOpenBankName = etOpenBankName;
    this.etOpenBankProvince = etOpenBankProvince;
    this.ivOpenPermit = ivOpenPermit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionAccountInfoDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped until the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionAccountInfoDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root instead of the parent
    // while still generating layout params from the parent.
    View root = inflater.inflate(R.layout.fragment_collection_account_info_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView; a view found missing
    // afterwards is reported with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionAccountInfoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before the lookup keeps it pointing at the failed view after a break; if
      // et_bank_name and title_bar are both absent, et_bank_name is reported because it is checked
      // first.
      id = R.id.et_account;
      LeftToRightLayout etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_joint_code;
      LeftToRightLayout etBankJointCode = ViewBindings.findChildViewById(rootView, id);
      if (etBankJointCode == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      LeftToRightLayout etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      LeftToRightLayout etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_open_bank_name;
      LeftToRightLayout etOpenBankName = ViewBindings.findChildViewById(rootView, id);
      if (etOpenBankName == null) {
        break missingId;
      }

      id = R.id.et_open_bank_province;
      LeftToRightLayout etOpenBankProvince = ViewBindings.findChildViewById(rootView, id);
      if (etOpenBankProvince == null) {
        break missingId;
      }

      id = R.id.iv_open_permit;
      SeeBigImageView ivOpenPermit = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenPermit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentCollectionAccountInfoDetailBinding((LinearLayout) rootView, etAccount,
          etBankJointCode, etBankName, etCompanyName, etOpenBankName, etOpenBankProvince,
          ivOpenPermit, titleBar);
    }
    // Converts the id to a name such as package:id/iv_open_permit for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
