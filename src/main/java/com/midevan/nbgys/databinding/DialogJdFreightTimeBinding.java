/*
 * Wraps the dialog_jd_freight_time layout. Its LinearLayout root carries a close icon, a confirm
 * text, a plain View named line, a FrameLayout with id time_picker_content, and a title. bind
 * resolves these five ids in order and constructs the binding only when none is null; otherwise it
 * throws a NullPointerException carrying the missing id's resource name. The two inflate overloads
 * only create the root and delegate to bind.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class DialogJdFreightTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout timePickerContent;

  @NonNull
  public final TextView titleTv;

  private DialogJdFreightTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView confirmTv, @NonNull View line, @NonNull FrameLayout timePickerContent,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.line = line;
    this.timePickerContent = timePickerContent;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJdFreightTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJdFreightTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false, so parent contributes only layout params.
    // When attachToParent is true, addView attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_jd_freight_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJdFreightTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.line;
      // A lookup typed as plain View accepts any view with this id, so this step can fail only
      // when the id is absent.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.time_picker_content;
      // The FrameLayout is stored as found; nothing inside it is looked up or bound here.
      FrameLayout timePickerContent = ViewBindings.findChildViewById(rootView, id);
      if (timePickerContent == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The first constructor argument is rootView itself, cast to LinearLayout; the lookups above
      // searched beneath it.
      return new DialogJdFreightTimeBinding((LinearLayout) rootView, closeIv, confirmTv, line,
          timePickerContent, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing layout id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
