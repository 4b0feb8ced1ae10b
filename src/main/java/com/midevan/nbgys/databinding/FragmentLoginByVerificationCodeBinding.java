/*
 * Binds the fragment_login_by_verification_code layout. The inflate overloads create a
 * LinearLayout root, and bind locates two required descendants, a PhoneInputEditText and a
 * MediumTextView, failing on whichever is missing first.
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

import com.midevan.common.widget.MediumTextView;
import com.midevan.common.widget.PhoneInputEditText;
import com.midevan.nbgys.R;

public final class FragmentLoginByVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhoneInputEditText etPhone;

  @NonNull
  public final MediumTextView tvGetCode;

  private FragmentLoginByVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull PhoneInputEditText etPhone, @NonNull MediumTextView tvGetCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginByVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginByVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; if attachToParent is true the parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_login_by_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginByVerificationCodeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id tracks the current lookup, so a break carries it out. If et_phone is missing, id is
    // R.id.et_phone and tv_getCode is never checked.
    missingId: {
      id = R.id.et_phone;
      PhoneInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_getCode;
      MediumTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Both views were found; the root is cast to LinearLayout, which throws ClassCastException
      // for any other root type.
      return new FragmentLoginByVerificationCodeBinding((LinearLayout) rootView, etPhone,
          tvGetCode);
    }
    // Reached only after a failed lookup; the exception text names the missing id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
