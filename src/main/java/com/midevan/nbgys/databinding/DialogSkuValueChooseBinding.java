/*
 * Binds the views of the dialog_sku_value_choose layout under a LinearLayout root: two action text
 * views, an EditText with an input row and a unit label, a RecyclerView, a FrameLayout and an
 * included header wrapped as DialogBottomCommonTitleBinding. inflate creates the view tree and
 * calls bind. bind looks up the eight ids in a fixed order and constructs the binding only when
 * all are present. The first absent id aborts the lookup and is named in a NullPointerException.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class DialogSkuValueChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnAdd;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final EditText etContent;

  /**
   * Nested binding for the included title; its root and children come from that class, not from
   * this layout's own lookups.
   */
  @NonNull
  public final DialogBottomCommonTitleBinding header;

  @NonNull
  public final LinearLayout layoutInput;

  /**
   * The binding sets no adapter or layout manager on it, and a RecyclerView shows nothing until
   * the caller provides both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout timePicker;

  @NonNull
  public final TextView tvUnit;

  private DialogSkuValueChooseBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnAdd, @NonNull MediumTextView btnConfirm,
      @NonNull EditText etContent, @NonNull DialogBottomCommonTitleBinding header,
      @NonNull LinearLayout layoutInput, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout timePicker, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.header = header;
    this.layoutInput = layoutInput;
    this.recyclerView = recyclerView;
    this.timePicker = timePicker;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkuValueChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkuValueChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sku_value_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkuValueChooseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code with id naming
    // the failure. For example, a missing tv_unit, checked last, discards the seven views already
    // found.
    missingId: {
      id = R.id.btn_add;
      MediumTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      DialogBottomCommonTitleBinding binding_header = DialogBottomCommonTitleBinding.bind(header);

      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_picker;
      FrameLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogSkuValueChooseBinding((LinearLayout) rootView, btnAdd, btnConfirm,
          etContent, binding_header, layoutInput, recyclerView, timePicker, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
