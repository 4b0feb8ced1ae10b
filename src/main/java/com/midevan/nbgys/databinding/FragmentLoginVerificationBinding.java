/*
 * Binds the fragment_login_verification layout. Inflation yields a LinearLayout root, and bind
 * resolves four required descendants, throwing on the first one that is absent. They are a
 * DINTextView, a TextView, a MediumTextView and a VerifyCodeEditText. The binding exposes them as
 * final fields next to getRoot.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;
import com.midevan.nbgys.ui.widget.VerifyCodeEditText;

public final class FragmentLoginVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DINTextView tvPhone;

  @NonNull
  public final TextView tvTimerState;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final VerifyCodeEditText verifyCodeEt;

  private FragmentLoginVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull DINTextView tvPhone, @NonNull TextView tvTimerState,
      @NonNull MediumTextView tvTitle, @NonNull VerifyCodeEditText verifyCodeEt) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
    this.tvTimerState = tvTimerState;
    this.tvTitle = tvTitle;
    this.verifyCodeEt = verifyCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only yields layout params; attachment is done next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginVerificationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Before each find, id is set to that view's id, so the break leaves the failing one in id.
    // Order matters for the report: if tv_phone and tv_timerState are present but tv_title is
    // missing, id is R.id.tv_title even if verify_code_et is also missing.
    missingId: {
      id = R.id.tv_phone;
      DINTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_timerState;
      TextView tvTimerState = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verify_code_et;
      VerifyCodeEditText verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // All four resolved; a root other than LinearLayout makes this cast throw
      // ClassCastException.
      return new FragmentLoginVerificationBinding((LinearLayout) rootView, tvPhone, tvTimerState,
          tvTitle, verifyCodeEt);
    }
    // Only a break lands here; the full resource name identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
