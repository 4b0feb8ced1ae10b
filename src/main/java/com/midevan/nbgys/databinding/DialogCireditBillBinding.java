/*
 * Binds the dialog_ciredit_bill layout, a LinearLayout root. It holds a title, a close icon, start
 * and end time texts with their underline views, a separator, a time picker container, and reset
 * and confirm texts. The inflate methods hand the inflated view to bind. bind checks all eleven
 * children in order and returns a binding only when every one is present.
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

public final class DialogCireditBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  /**
   * A plain View, so any widget type in the layout satisfies this field; the same holds for line
   * and startLine.
   */
  @NonNull
  public final View endLine;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final View startLine;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final FrameLayout timePickerContent;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView untilTv;

  /**
   * Twelve non-null views are passed by position. Three parameters share the View type and several
   * share TextView, so the argument order must match the field order exactly.
   */
  private DialogCireditBillBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView confirmTv, @NonNull View endLine, @NonNull TextView endTimeTv,
      @NonNull View line, @NonNull TextView resetTv, @NonNull View startLine,
      @NonNull TextView startTimeTv, @NonNull FrameLayout timePickerContent,
      @NonNull TextView titleTv, @NonNull TextView untilTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.endLine = endLine;
    this.endTimeTv = endTimeTv;
    this.line = line;
    this.resetTv = resetTv;
    this.startLine = startLine;
    this.startTimeTv = startTimeTv;
    this.timePickerContent = timePickerContent;
    this.titleTv = titleTv;
    this.untilTv = untilTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCireditBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCireditBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only contributes layout parameters. With attachToParent true,
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_ciredit_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCireditBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked alphabetically by id, from close_iv to until_tv. With both end_line and
    // title_tv missing, the message names end_line.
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

      id = R.id.end_line;
      View endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      // This line id is distinct from start_line and end_line; it binds whichever view in the
      // layout carries exactly this id.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.start_line;
      View startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.time_picker_content;
      FrameLayout timePickerContent = ViewBindings.findChildViewById(rootView, id);
      if (timePickerContent == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.until_tv;
      TextView untilTv = ViewBindings.findChildViewById(rootView, id);
      if (untilTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. A different root type raises
      // ClassCastException only after all eleven lookups succeed.
      return new DialogCireditBillBinding((LinearLayout) rootView, closeIv, confirmTv, endLine,
          endTimeTv, line, resetTv, startLine, startTimeTv, timePickerContent, titleTv, untilTv);
    }
    // The resource name lookup makes the exception identify the missing view by name instead of by
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
