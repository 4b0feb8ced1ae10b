/*
 * Binds the item_cooperation_step layout. inflate creates the view tree and bind resolves three
 * children from it by id: a plain View, a DINTextView and a TextView. bind throws at the first id
 * it cannot find. The binding never changes after construction and holds nothing beyond these
 * references.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ItemCooperationStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods without their own cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final DINTextView tvIndex;

  @NonNull
  public final TextView tvStepDesc;

  private ItemCooperationStepBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull DINTextView tvIndex, @NonNull TextView tvStepDesc) {
    this.rootView = rootView;
    this.line = line;
    this.tvIndex = tvIndex;
    this.tvStepDesc = tvStepDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCooperationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCooperationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching stays manual. When attachToParent is true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_cooperation_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCooperationStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order line, tv_index, tv_step_desc. If line and tv_step_desc are both
      // absent, only line is reported.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_index;
      // The generic lookup is assigned to DINTextView, so a view of another class under tv_index
      // throws ClassCastException rather than being treated as missing.
      DINTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_step_desc;
      TextView tvStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDesc == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type throws ClassCastException at
      // this cast.
      return new ItemCooperationStepBinding((ConstraintLayout) rootView, line, tvIndex,
          tvStepDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
