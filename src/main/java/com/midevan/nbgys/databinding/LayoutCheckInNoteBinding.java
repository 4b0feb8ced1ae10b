/*
 * Binds the layout_check_in_note view tree, rooted at a LinearLayoutCompat, to nine typed child
 * views. These are three Material TextInputEditText fields, two LinearLayoutCompat containers, an
 * AddGoodsTitleView header and three TextViews. Every inflate path ends in bind, which looks up
 * the ids one at a time and throws for the first missing id. A returned binding therefore has all
 * nine views populated. The references are final and belong to one inflated tree, so inflating
 * again yields a new binding with new views.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.addgoods.view.AddGoodsTitleView;

public final class LayoutCheckInNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * TextInputEditText is the Material edit text that sits inside a TextInputLayout. The field
   * exposes only the edit text, not any surrounding layout.
   */
  @NonNull
  public final TextInputEditText edtvFeiyongShuoming;

  @NonNull
  public final TextInputEditText edtvGaiqianGuize;

  @NonNull
  public final TextInputEditText edtvRuzhuGuize;

  /**
   * Resolved through findChildViewById under the root, so this is a nested container distinct from
   * the view returned by getRoot(), despite sharing the layout's name.
   */
  @NonNull
  public final LinearLayoutCompat layoutCheckInNote;

  @NonNull
  public final LinearLayoutCompat layoutEditStatus;

  @NonNull
  public final AddGoodsTitleView layoutTop;

  @NonNull
  public final TextView tvFeiyongShuomingEdit;

  @NonNull
  public final TextView tvGaiqianGuizeEdit;

  @NonNull
  public final TextView tvRuzhuGuizeEdit;

  /**
   * Private, so callers obtain instances only through bind or inflate.
   */
  private LayoutCheckInNoteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText edtvFeiyongShuoming, @NonNull TextInputEditText edtvGaiqianGuize,
      @NonNull TextInputEditText edtvRuzhuGuize, @NonNull LinearLayoutCompat layoutCheckInNote,
      @NonNull LinearLayoutCompat layoutEditStatus, @NonNull AddGoodsTitleView layoutTop,
      @NonNull TextView tvFeiyongShuomingEdit, @NonNull TextView tvGaiqianGuizeEdit,
      @NonNull TextView tvRuzhuGuizeEdit) {
    this.rootView = rootView;
    this.edtvFeiyongShuoming = edtvFeiyongShuoming;
    this.edtvGaiqianGuize = edtvGaiqianGuize;
    this.edtvRuzhuGuize = edtvRuzhuGuize;
    this.layoutCheckInNote = layoutCheckInNote;
    this.layoutEditStatus = layoutEditStatus;
    this.layoutTop = layoutTop;
    this.tvFeiyongShuomingEdit = tvFeiyongShuomingEdit;
    this.tvGaiqianGuizeEdit = tvGaiqianGuizeEdit;
    this.tvRuzhuGuizeEdit = tvRuzhuGuizeEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckInNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckInNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root and only borrows parent for layout
    // params. bind relies on receiving that root.
    View root = inflater.inflate(R.layout.layout_check_in_note, parent, false);
    // parent must be non-null when attaching, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckInNoteBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edtv_feiyong_shuoming;
      TextInputEditText edtvFeiyongShuoming = ViewBindings.findChildViewById(rootView, id);
      if (edtvFeiyongShuoming == null) {
        break missingId;
      }

      id = R.id.edtv_gaiqian_guize;
      TextInputEditText edtvGaiqianGuize = ViewBindings.findChildViewById(rootView, id);
      if (edtvGaiqianGuize == null) {
        break missingId;
      }

      id = R.id.edtv_ruzhu_guize;
      TextInputEditText edtvRuzhuGuize = ViewBindings.findChildViewById(rootView, id);
      if (edtvRuzhuGuize == null) {
        break missingId;
      }

      id = R.id.layout_check_in_note;
      LinearLayoutCompat layoutCheckInNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckInNote == null) {
        break missingId;
      }

      id = R.id.layout_edit_status;
      LinearLayoutCompat layoutEditStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditStatus == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // AddGoodsTitleView is an app class. The view with id layout_top must be that class,
      // otherwise this assignment throws ClassCastException.
      AddGoodsTitleView layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_feiyong_shuoming_edit;
      TextView tvFeiyongShuomingEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvFeiyongShuomingEdit == null) {
        break missingId;
      }

      id = R.id.tv_gaiqian_guize_edit;
      TextView tvGaiqianGuizeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvGaiqianGuizeEdit == null) {
        break missingId;
      }

      id = R.id.tv_ruzhu_guize_edit;
      TextView tvRuzhuGuizeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvRuzhuGuizeEdit == null) {
        break missingId;
      }

      // The constructor takes ten references in a fixed order. Adding or reordering a view means
      // updating the fields, the constructor and this call together.
      return new LayoutCheckInNoteBinding((LinearLayoutCompat) rootView, edtvFeiyongShuoming,
          edtvGaiqianGuize, edtvRuzhuGuize, layoutCheckInNote, layoutEditStatus, layoutTop,
          tvFeiyongShuomingEdit, tvGaiqianGuizeEdit, tvRuzhuGuizeEdit);
    }
    // Only reached by a break, so id names the first failing lookup. For example, if
    // tv_gaiqian_guize_edit is absent, the message names it, and tv_ruzhu_guize_edit is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
