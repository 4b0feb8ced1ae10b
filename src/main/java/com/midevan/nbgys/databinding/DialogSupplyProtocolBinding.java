/*
 * Turns the dialog_supply_protocol layout into typed fields under a LinearLayout root. The fields
 * are two ImageViews (iv_check and iv_close), three MediumTextViews (title, cancel, confirm), a
 * protocol TextView, and three LinearLayouts, one of them with id webview. inflate creates the
 * tree and defers to bind. bind looks up all nine children in order and constructs the binding
 * only if none is absent, otherwise it throws. Nothing here sets text, images or listeners.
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

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class DialogSupplyProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutAgreeProtocol;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final MediumTextView tvCancel;

  @NonNull
  public final MediumTextView tvConfirm;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Typed LinearLayout because that is the class the layout declares for this id; nothing in this
   * class adds a child to it.
   */
  @NonNull
  public final LinearLayout webview;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private DialogSupplyProtocolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutAgreeProtocol,
      @NonNull LinearLayout layoutBtn, @NonNull MediumTextView tvCancel,
      @NonNull MediumTextView tvConfirm, @NonNull TextView tvProtocol,
      @NonNull MediumTextView tvTitle, @NonNull LinearLayout webview) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.layoutAgreeProtocol = layoutAgreeProtocol;
    this.layoutBtn = layoutBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupplyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupplyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning the layout root instead of the parent, and bind
    // relies on getting that root.
    View root = inflater.inflate(R.layout.dialog_supply_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupplyProtocolBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_check;
      // The search covers rootView's descendants but not rootView itself. A view with this id but
      // another class fails on the implicit cast.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_agree_protocol;
      LinearLayout layoutAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MediumTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MediumTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      LinearLayout webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only with all nine views found. The root has to be a LinearLayout, or this cast
      // throws.
      return new DialogSupplyProtocolBinding((LinearLayout) rootView, ivCheck, ivClose,
          layoutAgreeProtocol, layoutBtn, tvCancel, tvConfirm, tvProtocol, tvTitle, webview);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
