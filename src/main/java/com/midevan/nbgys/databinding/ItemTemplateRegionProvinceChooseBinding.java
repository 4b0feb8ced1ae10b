/*
 * Wraps the item_template_region_province_choose row. inflate inflates the layout and passes the
 * root to bind, which finds the divider, iv_check, iv_open and tv_area by ID and stores them with
 * the root in final fields. bind is the only path to an instance, as the constructor is private.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemTemplateRegionProvinceChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivOpen;

  /**
   * Refers to the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvArea;

  private ItemTemplateRegionProvinceChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivCheck, @NonNull ImageView ivOpen,
      @NonNull ConstraintLayout root, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCheck = ivCheck;
    this.ivOpen = ivOpen;
    this.root = root;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateRegionProvinceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateRegionProvinceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. addView attaches the row
    // when attachToParent is true, and throws NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.item_template_region_province_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateRegionProvinceChooseBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order divider, iv_check, iv_open, tv_area, with id set before each.
    // The first null breaks out, so with both iv_open and tv_area missing, only iv_open is
    // reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      // The root cast comes before the tv_area lookup, so a root that isn't a ConstraintLayout
      // throws ClassCastException even when tv_area is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      return new ItemTemplateRegionProvinceChooseBinding((ConstraintLayout) rootView, divider,
          ivCheck, ivOpen, root, tvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
