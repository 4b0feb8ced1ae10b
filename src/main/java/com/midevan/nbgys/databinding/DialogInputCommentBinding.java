/*
 * Binds the dialog_input_comment layout. Either inflate overload inflates its LinearLayout root
 * and passes it to bind, which finds the edit field and the send text view by id. A missing view
 * ends bind with a NullPointerException naming that id, so a returned binding always holds both
 * views.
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

import com.midevan.nbgys.R;
import com.noober.background.view.BLEditText;

public final class DialogInputCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLEditText tvInput;

  @NonNull
  public final TextView tvSend;

  /**
   * The constructor is private, so bind is the only way to build an instance, and only after every
   * lookup has succeeded.
   */
  private DialogInputCommentBinding(@NonNull LinearLayout rootView, @NonNull BLEditText tvInput,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.tvInput = tvInput;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only supplies layout params. Passing attachToParent
    // as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_input_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_input;
      // Lookups run in a fixed order with tv_input first, so if both views are missing the error
      // names tv_input.
      BLEditText tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogInputCommentBinding((LinearLayout) rootView, tvInput, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
