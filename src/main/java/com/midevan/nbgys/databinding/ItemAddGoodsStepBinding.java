/*
 * Binds the item_add_goods_step layout, a ConstraintLayout with two plain View children and two
 * MediumTextView children. The inflate overloads read the layout and hand the root to bind. bind
 * looks up the children by id in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ItemAddGoodsStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View leftDotted;

  @NonNull
  public final View rightDotted;

  @NonNull
  public final MediumTextView tvContent;

  @NonNull
  public final MediumTextView tvIndex;

  private ItemAddGoodsStepBinding(@NonNull ConstraintLayout rootView, @NonNull View leftDotted,
      @NonNull View rightDotted, @NonNull MediumTextView tvContent,
      @NonNull MediumTextView tvIndex) {
    this.rootView = rootView;
    this.leftDotted = leftDotted;
    this.rightDotted = rightDotted;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGoodsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_width and layout_height are not applied, because the
    // inflater has no parent to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGoodsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent can supply LayoutParams, then attaches with addView.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_goods_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGoodsStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks left_dotted, right_dotted, tv_content and tv_index in that order. If right_dotted
      // and tv_index are both absent, the message names right_dotted.
      id = R.id.left_dotted;
      View leftDotted = ViewBindings.findChildViewById(rootView, id);
      if (leftDotted == null) {
        break missingId;
      }

      id = R.id.right_dotted;
      View rightDotted = ViewBindings.findChildViewById(rootView, id);
      if (rightDotted == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MediumTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      MediumTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new ItemAddGoodsStepBinding((ConstraintLayout) rootView, leftDotted, rightDotted,
          tvContent, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
