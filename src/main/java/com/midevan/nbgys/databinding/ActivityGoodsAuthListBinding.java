/*
 * Gives typed access to a button, a FrameLayout and a RecyclerView inside the
 * activity_goods_auth_list layout, whose root is a ConstraintLayout. Both inflate overloads end in
 * bind, which looks the three up by id in that order and builds the binding only when all are
 * found, otherwise throwing with the name of the first absent id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ActivityGoodsAuthListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView btnAdd;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind calls it, after every argument was checked for null.
   */
  private ActivityGoodsAuthListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnAdd, @NonNull FrameLayout layoutBottom,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Root is added to parent only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityGoodsAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_auth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if layout_bottom is absent, btn_add is found, the next check breaks with id set to
   * R.id.layout_bottom, and recyclerView is never searched.
   */
  @NonNull
  public static ActivityGoodsAuthListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btn_add;
      MediumTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityGoodsAuthListBinding((ConstraintLayout) rootView, btnAdd, layoutBottom,
          recyclerView);
    }
    // Reached only after a break; getResourceName turns the failed id into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
