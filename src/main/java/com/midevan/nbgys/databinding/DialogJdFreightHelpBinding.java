/*
 * Gives typed access to the dialog_jd_freight_help layout, whose LinearLayout root holds a close
 * icon, two DINTextView fields, a confirm text and a title. inflate creates the root, and bind
 * checks the five ids one after another, stopping at the first one that is absent. Only when all
 * five are present does it build the binding around the root. Callers read the public final fields
 * and reach the root through getRoot.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class DialogJdFreightHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DINTextView jdFreightTv;

  @NonNull
  public final DINTextView settlementTv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogJdFreightHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull DINTextView jdFreightTv, @NonNull DINTextView settlementTv,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.jdFreightTv = jdFreightTv;
    this.settlementTv = settlementTv;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJdFreightHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the returned root has no layout params from
    // a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJdFreightHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jd_freight_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJdFreightHelpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The order matters only for the error: the first absent id in the sequence iv_close through
      // tv_title is the one reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.jd_freight_tv;
      // findChildViewById is generic, so the cast to DINTextView happens at this assignment and
      // throws ClassCastException if the view with this id is of another type.
      DINTextView jdFreightTv = ViewBindings.findChildViewById(rootView, id);
      if (jdFreightTv == null) {
        break missingId;
      }

      id = R.id.settlement_tv;
      DINTextView settlementTv = ViewBindings.findChildViewById(rootView, id);
      if (settlementTv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogJdFreightHelpBinding((LinearLayout) rootView, ivClose, jdFreightTv,
          settlementTv, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed text followed by the full name from getResourceName, in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
