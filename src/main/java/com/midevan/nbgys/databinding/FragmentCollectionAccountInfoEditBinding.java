/*
 * Inflates the fragment_collection_account_info_edit layout and binds its LinearLayout root to
 * four CustomWithTitleEditText fields, two LeftToRightLayout views, an UploadImageView and a
 * TitleBar. The ids match those looked up by FragmentCollectionAccountInfoDetailBinding, but the
 * declared classes differ, so each layout must place the matching class under each id. Both
 * inflate overloads end in bind, which checks the eight ids in order and throws naming the first
 * missing one.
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
import com.midevan.common.widget.CustomWithTitleEditText;
import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.UploadImageView;

public final class FragmentCollectionAccountInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWithTitleEditText etAccount;

  @NonNull
  public final CustomWithTitleEditText etBankJointCode;

  /**
   * Unlike most neighbouring fields, this id is bound as a LeftToRightLayout, not a
   * CustomWithTitleEditText; changing the view class in the layout means changing this type too.
   */
  @NonNull
  public final LeftToRightLayout etBankName;

  @NonNull
  public final CustomWithTitleEditText etCompanyName;

  @NonNull
  public final CustomWithTitleEditText etOpenBankName;

  @NonNull
  public final LeftToRightLayout etOpenBankProvince;

  @NonNull
  public final UploadImageView ivOpenPermit;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private and only called from bind once all eight views are found; the parameters follow the
   * same order as the lookups.
   */
  private FragmentCollectionAccountInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWithTitleEditText etAccount,
      @NonNull CustomWithTitleEditText etBankJointCode, @NonNull LeftToRightLayout etBankName,
      @NonNull CustomWithTitleEditText etCompanyName,
      @NonNull CustomWithTitleEditText etOpenBankName,
      @NonNull LeftToRightLayout etOpenBankProvince, @NonNull UploadImageView ivOpenPermit,
      @NonNull TitleBar titleBar) {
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
  public static FragmentCollectionAccountInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionAccountInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_collection_account_info_edit, parent, false);
    // Attaching by hand needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionAccountInfoEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Storing id first lets a break report this exact view; a view found under the id but of
      // another class throws ClassCastException here instead of reaching the missing-view message.
      id = R.id.et_account;
      CustomWithTitleEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_joint_code;
      CustomWithTitleEditText etBankJointCode = ViewBindings.findChildViewById(rootView, id);
      if (etBankJointCode == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      LeftToRightLayout etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      CustomWithTitleEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_open_bank_name;
      CustomWithTitleEditText etOpenBankName = ViewBindings.findChildViewById(rootView, id);
      if (etOpenBankName == null) {
        break missingId;
      }

      id = R.id.et_open_bank_province;
      LeftToRightLayout etOpenBankProvince = ViewBindings.findChildViewById(rootView, id);
      if (etOpenBankProvince == null) {
        break missingId;
      }

      id = R.id.iv_open_permit;
      UploadImageView ivOpenPermit = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenPermit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentCollectionAccountInfoEditBinding((LinearLayout) rootView, etAccount,
          etBankJointCode, etBankName, etCompanyName, etOpenBankName, etOpenBankProvince,
          ivOpenPermit, titleBar);
    }
    // Converts the id to its resource name, for example package:id/iv_open_permit when
    // iv_open_permit is absent, and puts it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
