/*
 * Binds the dialog_verify layout: a ConstraintLayout root holding a VerifyCodeEditText, a title, a
 * close icon and a confirm control. inflate creates the view tree and bind resolves four ids in
 * order. It returns a binding only when all four exist; otherwise it throws NullPointerException
 * with the name of the first absent id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.VerifyCodeEditText;

public final class DialogVerifyBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind needs the layout's root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final VerifyCodeEditText verifyCodeEt;

  /**
   * Private; bind is the only caller, after every lookup has returned non-null.
   */
  private DialogVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnConfirm, @NonNull ImageView ivClose,
      @NonNull MediumTextView tvTitle, @NonNull VerifyCodeEditText verifyCodeEt) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.verifyCodeEt = verifyCodeEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the dialog root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.dialog_verify, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // Searches the root's descendants; on null the break skips the other three lookups.
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // The cast to ConstraintLayout happens only after all four lookups, so a root of another
      // type fails here with ClassCastException.
      return new DialogVerifyBinding((ConstraintLayout) rootView, btnConfirm, ivClose, tvTitle,
          verifyCodeEt);
    }
    // For example, if verify_code_et is absent, the first three lookups pass and the message names
    // verify_code_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
