/*
 * Binds the fragment_login_by_password layout. Inflate builds a LinearLayout root, and bind finds
 * three required descendants, throwing on the first one missing. They are a MediumTextView button,
 * a plain EditText and a PhoneInputEditText. The returned binding exposes them as final fields.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.common.widget.PhoneInputEditText;
import com.midevan.nbgys.R;

public final class FragmentLoginByPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final PhoneInputEditText etPhone;

  private FragmentLoginByPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnLogin, @NonNull EditText etPassword,
      @NonNull PhoneInputEditText etPhone) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attaching is a separate step so it happens at most
    // once.
    View root = inflater.inflate(R.layout.fragment_login_by_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginByPasswordBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is updated before each lookup so a break reports the view that failed. With btn_login
    // found and et_password missing, id is R.id.et_password and et_phone is not searched.
    missingId: {
      id = R.id.btn_login;
      MediumTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      PhoneInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Reached when all three exist; a non-LinearLayout root makes the cast throw
      // ClassCastException.
      return new FragmentLoginByPasswordBinding((LinearLayout) rootView, btnLogin, etPassword,
          etPhone);
    }
    // The resource name converts the id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
