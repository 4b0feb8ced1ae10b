/*
 * Binds the views of the dialog_shop_work_time_choose layout, a LinearLayout root, to typed
 * fields: a commit view, an included header, two LinearLayout rows, a FrameLayout, a day label and
 * two time labels. Callers usually go through inflate, which inflates the layout and hands the
 * root to bind. bind can also be used on a root inflated elsewhere. Eight ids are looked up in a
 * fixed order, with the header wrapped in its own LayoutNormalHeaderDialogBinding. The first id
 * not found is reported by resource name in a NullPointerException.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class DialogShopWorkTimeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnCommit;

  @NonNull
  public final LayoutNormalHeaderDialogBinding layoutHeader;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  /**
   * Held as a plain FrameLayout, and the binding adds no child to it, so anything shown inside is
   * added by the caller.
   */
  @NonNull
  public final FrameLayout timePicker;

  @NonNull
  public final MediumTextView tvDays;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private DialogShopWorkTimeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnCommit, @NonNull LayoutNormalHeaderDialogBinding layoutHeader,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llStart, @NonNull FrameLayout timePicker,
      @NonNull MediumTextView tvDays, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.layoutHeader = layoutHeader;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.timePicker = timePicker;
    this.tvDays = tvDays;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopWorkTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopWorkTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shop_work_time_choose, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopWorkTimeChooseBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id at the lookup that failed. If ll_start is missing, btnCommit, the
    // header binding and llEnd are discarded and the message names ll_start.
    missingId: {
      id = R.id.btn_commit;
      MediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      LayoutNormalHeaderDialogBinding binding_layoutHeader = LayoutNormalHeaderDialogBinding.bind(layoutHeader);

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

      id = R.id.time_picker;
      FrameLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_days;
      MediumTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Only reached with all eight lookups non-null; the root must be a LinearLayout for the
      // cast.
      return new DialogShopWorkTimeChooseBinding((LinearLayout) rootView, btnCommit,
          binding_layoutHeader, llEnd, llStart, timePicker, tvDays, tvEndTime, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
