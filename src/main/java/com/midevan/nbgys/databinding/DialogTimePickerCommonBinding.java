/*
 * Binds the dialog_time_picker_common layout: two WheelView fields named hour and minute, start
 * and end rows, reset and confirm controls, and an included bottom title section. The inflate
 * overloads build the tree and hand its root to bind. bind looks up twelve ids in a fixed order
 * and stops with a NullPointerException naming the first one that is missing; otherwise it calls
 * the private constructor. The included title block is kept as a nested
 * DialogBottomCommonTitleBinding rather than as a raw view, so its children are reached through
 * that object.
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

import com.contrarywind.view.WheelView;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class DialogTimePickerCommonBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike the other fields, it is not looked up by id but is the
   * view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnReset;

  /**
   * A nested binding object rather than a view; bind builds it from the view found under the
   * dialogBottomCommonTitle id.
   */
  @NonNull
  public final DialogBottomCommonTitleBinding dialogBottomCommonTitle;

  /**
   * hour and minute are separate WheelView instances, and bind requires both, so a layout with
   * only one of them fails to bind.
   */
  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final DINTextView tvChooseEndTime;

  @NonNull
  public final DINTextView tvChooseStartTime;

  @NonNull
  public final TextView tvCloseTitle;

  @NonNull
  public final MediumTextView tvConfirm;

  @NonNull
  public final TextView tvStartTitle;

  /**
   * Private, so every instance comes from bind with all twelve references already checked.
   */
  private DialogTimePickerCommonBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnReset,
      @NonNull DialogBottomCommonTitleBinding dialogBottomCommonTitle, @NonNull WheelView hour,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llStart, @NonNull WheelView minute,
      @NonNull LinearLayout timepicker, @NonNull DINTextView tvChooseEndTime,
      @NonNull DINTextView tvChooseStartTime, @NonNull TextView tvCloseTitle,
      @NonNull MediumTextView tvConfirm, @NonNull TextView tvStartTitle) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.dialogBottomCommonTitle = dialogBottomCommonTitle;
    this.hour = hour;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.minute = minute;
    this.timepicker = timepicker;
    this.tvChooseEndTime = tvChooseEndTime;
    this.tvChooseStartTime = tvChooseStartTime;
    this.tvCloseTitle = tvCloseTitle;
    this.tvConfirm = tvConfirm;
    this.tvStartTitle = tvStartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached, and its layout params come only
    // from whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the inflater returns this layout's root and not parent;
    // attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_time_picker_common, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerCommonBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_reset;
      // Looks among the root's descendants; a null result jumps straight to the error path below
      // with id still naming btn_reset.
      MediumTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.dialogBottomCommonTitle;
      // Looked up as a plain View because the id names an included layout; its typed children are
      // resolved in the next step.
      View dialogBottomCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomCommonTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws surfaces before
      // hour and the later ids are checked.
      DialogBottomCommonTitleBinding binddialogBottomCommonTitle = DialogBottomCommonTitleBinding.bind(dialogBottomCommonTitle);

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.minute;
      WheelView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_chooseEndTime;
      DINTextView tvChooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseEndTime == null) {
        break missingId;
      }

      id = R.id.tv_chooseStartTime;
      DINTextView tvChooseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseStartTime == null) {
        break missingId;
      }

      id = R.id.tv_closeTitle;
      TextView tvCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MediumTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_startTitle;
      TextView tvStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twelve lookups, so a root of another
      // type passes every check and then fails with ClassCastException.
      return new DialogTimePickerCommonBinding((LinearLayout) rootView, btnReset,
          binddialogBottomCommonTitle, hour, llEnd, llStart, minute, timepicker, tvChooseEndTime,
          tvChooseStartTime, tvCloseTitle, tvConfirm, tvStartTitle);
    }
    // For example, if tv_confirm is absent, the first ten lookups succeed, the break leaves id =
    // R.id.tv_confirm, and the exception text ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
