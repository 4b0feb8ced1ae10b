/*
 * Binds the views of the dialog_single_picker_common layout under a LinearLayout root: an included
 * title wrapped as DialogBottomCommonTitleBinding, a WheelView and a confirm text view. bind looks
 * the three ids up in that order and stops at the first one missing, naming it in a
 * NullPointerException.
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

import com.contrarywind.view.WheelView;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class DialogSinglePickerCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomCommonTitleBinding dialogBottomCommonTitle;

  /**
   * The WheelView is exposed as found; the binding sets no items on it and reads no selection, so
   * both are left to the caller.
   */
  @NonNull
  public final WheelView pickerContent;

  @NonNull
  public final MediumTextView tvConfirm;

  private DialogSinglePickerCommonBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomCommonTitleBinding dialogBottomCommonTitle,
      @NonNull WheelView pickerContent, @NonNull MediumTextView tvConfirm) {
    this.rootView = rootView;
    this.dialogBottomCommonTitle = dialogBottomCommonTitle;
    this.pickerContent = pickerContent;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSinglePickerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSinglePickerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is attached below, and only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_single_picker_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSinglePickerCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogBottomCommonTitle;
      View dialogBottomCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomCommonTitle == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding, so its children are reached through
      // dialogBottomCommonTitle instead of being looked up here.
      DialogBottomCommonTitleBinding binding_dialogBottomCommonTitle = DialogBottomCommonTitleBinding.bind(dialogBottomCommonTitle);

      id = R.id.pickerContent;
      WheelView pickerContent = ViewBindings.findChildViewById(rootView, id);
      if (pickerContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MediumTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new DialogSinglePickerCommonBinding((LinearLayout) rootView,
          binding_dialogBottomCommonTitle, pickerContent, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
