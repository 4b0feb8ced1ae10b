/*
 * Binds the dialog_verification_check layout: a LinearLayout root with a ConstraintLayout content
 * area, a NestedScrollView, a goods LinearLayout, a title, and close, cancel and confirm controls.
 * The inflate overloads build the tree and pass its root to bind. bind resolves seven ids in turn
 * and constructs the binding only once all are present; the first missing id ends binding with a
 * NullPointerException that carries its resource name.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class DialogVerificationCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind, not from an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MediumTextView tvCancel;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Private, so a binding can only come from bind, where each reference has already been checked.
   */
  private DialogVerificationCheckBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnConfirm, @NonNull ConstraintLayout contentRoot,
      @NonNull ImageView ivClose, @NonNull LinearLayout llGoods, @NonNull NestedScrollView scrollView,
      @NonNull MediumTextView tvCancel, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contentRoot = contentRoot;
    this.ivClose = ivClose;
    this.llGoods = llGoods;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is this layout's root; the optional attach
    // is done by hand just after.
    View root = inflater.inflate(R.layout.dialog_verification_check, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationCheckBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById returns a generic type, so a view of another class under this id throws
      // ClassCastException at this assignment rather than taking the null branch.
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content_root;
      // Every lookup starts from rootView, so nested views such as those inside the scroll view
      // are still found, because the search covers all descendants.
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MediumTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups, so a root of the wrong type
      // passes every check and fails here.
      return new DialogVerificationCheckBinding((LinearLayout) rootView, btnConfirm, contentRoot,
          ivClose, llGoods, scrollView, tvCancel, tvTitle);
    }
    // For example, if scroll_view is absent, the first four lookups pass, the break leaves id =
    // R.id.scroll_view, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
