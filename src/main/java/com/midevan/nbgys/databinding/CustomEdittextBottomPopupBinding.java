/*
 * Binds the custom_edittext_bottom_popup layout, a RelativeLayout root with a send TextView and a
 * comment EditText. bind finds but_send_message and then et_comment by id and casts the root. If
 * either child is absent, it throws with the resource name of the first one missing.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

/**
 * 底部弹出框
 */
public final class CustomEdittextBottomPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butSendMessage;

  /**
   * Input field; the binding keeps only the reference, so text, focus and keyboard handling stay
   * with whoever holds the binding.
   */
  @NonNull
  public final EditText etComment;

  private CustomEdittextBottomPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView butSendMessage, @NonNull EditText etComment) {
    this.rootView = rootView;
    this.butSendMessage = butSendMessage;
    this.etComment = etComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches here with a null parent and false, so the root gets no parent
    // layout parameters and is not added anywhere.
    View root = inflater.inflate(R.layout.custom_edittext_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEdittextBottomPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.but_send_message;
      TextView butSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (butSendMessage == null) {
        break missingId;
      }

      id = R.id.et_comment;
      // If et_comment is absent, the message names et_comment even though but_send_message was
      // found, because id was overwritten just before this lookup.
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      return new CustomEdittextBottomPopupBinding((RelativeLayout) rootView, butSendMessage,
          etComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
