/*
 * Inflates dialog_adoption_shipping_note, or binds an existing view, and exposes a confirm view
 * plus a nested binding for the header. bind finds the header's root by id and hands it to
 * LayoutNormalHeaderDialogBinding.bind. The header's own views are therefore resolved under that
 * view, not under this dialog's root. A missing id at this level throws a NullPointerException
 * naming it.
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
import com.midevan.nbgys.R;

public final class DialogAdoptionShippingNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnConfirm;

  /**
   * A binding object rather than a view, built from the view found under layout_header.
   */
  @NonNull
  public final LayoutNormalHeaderDialogBinding layoutHeader;

  private DialogAdoptionShippingNoteBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnConfirm, @NonNull LayoutNormalHeaderDialogBinding layoutHeader) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdoptionShippingNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdoptionShippingNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_adoption_shipping_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdoptionShippingNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Looked up as a plain View because only the presence of the id is checked here. What it
      // must contain is left to the nested bind.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs only after both lookups at this level succeed, so this layout's missing ids are
      // reported before anything the header binding checks.
      LayoutNormalHeaderDialogBinding binding_layoutHeader = LayoutNormalHeaderDialogBinding.bind(layoutHeader);

      return new DialogAdoptionShippingNoteBinding((LinearLayout) rootView, btnConfirm,
          binding_layoutHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
