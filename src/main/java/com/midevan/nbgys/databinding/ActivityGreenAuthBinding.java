/*
 * Binds the activity_green_auth layout to eleven typed child views under a LinearLayoutCompat
 * root. A caller either inflates the layout through one of the inflate overloads or passes an
 * existing root to bind. Both paths end in bind, which resolves every view by id in field order
 * and builds the binding only when all eleven are present. The first missing id aborts the whole
 * bind with a NullPointerException naming it, so no binding ever holds a null field.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.common.widget.MediumTextView;
import com.midevan.common.widget.TextViewAndEditTextView;
import com.midevan.nbgys.R;

public final class ActivityGreenAuthBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type matches the cast in bind, so the
   * layout's top view must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextView btnSave;

  @NonNull
  public final ShapeableImageView ivAuthLogo;

  @NonNull
  public final TextViewAndEditTextView layoutAuthName;

  @NonNull
  public final TextViewAndEditTextView layoutAuthNo;

  @NonNull
  public final LinearLayout llAuthType;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvAuthType;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Only bind calls this, after every lookup has succeeded, so each public field is non-null for
   * the binding's whole life.
   */
  private ActivityGreenAuthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextView btnSave, @NonNull ShapeableImageView ivAuthLogo,
      @NonNull TextViewAndEditTextView layoutAuthName,
      @NonNull TextViewAndEditTextView layoutAuthNo, @NonNull LinearLayout llAuthType,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llStartDate,
      @NonNull RecyclerView rvPic, @NonNull TextView tvAuthType, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivAuthLogo = ivAuthLogo;
    this.layoutAuthName = layoutAuthName;
    this.layoutAuthNo = layoutAuthNo;
    this.llAuthType = llAuthType;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.rvPic = rvPic;
    this.tvAuthType = tvAuthType;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreenAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the inflated root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreenAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the layout root, not parent, comes back for bind; parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.activity_green_auth, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreenAuthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and the first null stops the block. If
    // btn_save and iv_auth_logo resolve but layout_auth_name does not, id is R.id.layout_auth_name
    // when control leaves the block.
    missingId: {
      id = R.id.btn_save;
      MediumTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_auth_logo;
      ShapeableImageView ivAuthLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthLogo == null) {
        break missingId;
      }

      id = R.id.layout_auth_name;
      TextViewAndEditTextView layoutAuthName = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthName == null) {
        break missingId;
      }

      id = R.id.layout_auth_no;
      TextViewAndEditTextView layoutAuthNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthNo == null) {
        break missingId;
      }

      id = R.id.ll_auth_type;
      LinearLayout llAuthType = ViewBindings.findChildViewById(rootView, id);
      if (llAuthType == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_auth_type;
      TextView tvAuthType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthType == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // All eleven views were found; the cast needs the root to be a LinearLayoutCompat or it
      // throws ClassCastException.
      return new ActivityGreenAuthBinding((LinearLayoutCompat) rootView, btnSave, ivAuthLogo,
          layoutAuthName, layoutAuthNo, llAuthType, llEndDate, llStartDate, rvPic, tvAuthType,
          tvEndDate, tvStartDate);
    }
    // getResourceName gives the full package:type/entry name of whichever id failed, so the
    // message points to the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
