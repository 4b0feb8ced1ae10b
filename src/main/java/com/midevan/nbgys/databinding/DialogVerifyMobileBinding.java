/*
 * Binds the dialog_verify_mobile layout: a ConstraintLayout root with an inner contentFrame, a
 * close icon, a confirm Button, a DINTextView for the mobile number, two tip texts, a title, and a
 * VerifyCodeEditText with a companion TextView. The inflate overloads build the tree and pass its
 * root to bind. bind checks nine ids in a fixed order and constructs the binding only if every one
 * is found; otherwise it throws NullPointerException naming the first missing id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;
import com.midevan.nbgys.ui.widget.VerifyCodeEditText;

public final class DialogVerifyMobileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, distinct from contentFrame, which is looked
   * up as a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * A plain Button here, while DialogVerifyBinding binds the same btn_confirm id as a
   * MediumTextView, so code shared between the two dialogs cannot assume one type.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final DINTextView mobileTv;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView titleTv;

  /**
   * Uses the same verify_code_et id as DialogVerifyBinding; ids are app-wide constants, but each
   * lookup searches only this binding's root, so the two do not collide.
   */
  @NonNull
  public final VerifyCodeEditText verifyCodeEt;

  @NonNull
  public final TextView verifyCodeTv;

  /**
   * Private, so instances come only from bind with all nine references verified.
   */
  private DialogVerifyMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout contentFrame, @NonNull DINTextView mobileTv,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView titleTv,
      @NonNull VerifyCodeEditText verifyCodeEt, @NonNull TextView verifyCodeTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.contentFrame = contentFrame;
    this.mobileTv = mobileTv;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.titleTv = titleTv;
    this.verifyCodeEt = verifyCodeEt;
    this.verifyCodeTv = verifyCodeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the return value is this layout's root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_verify_mobile, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyMobileBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_close;
      // On a null result, the break jumps to the error path with id still set to btn_close, and no
      // later view is looked up.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content_frame;
      // The search covers all descendants of rootView, so children inside contentFrame are found
      // directly from the root.
      ConstraintLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      DINTextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.verify_code_et;
      VerifyCodeEditText verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      id = R.id.verify_code_tv;
      TextView verifyCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeTv == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DialogVerifyMobileBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
          contentFrame, mobileTv, tip1, tip2, titleTv, verifyCodeEt, verifyCodeTv);
    }
    // For example, if tip2 is absent, the first five lookups pass, the break leaves id =
    // R.id.tip2, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
