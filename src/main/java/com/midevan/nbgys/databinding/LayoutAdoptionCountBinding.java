/*
 * Binds the layout_adoption_count layout, a LinearLayout root with two EditTexts, an ImageView, a
 * MediumTextView and two BLTextViews, to typed final fields. inflate delegates to bind, which
 * finds the six children by id in order and reuses the root itself as llGoodsAttr. It then builds
 * the binding, or throws naming the first absent id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.noober.background.view.BLTextView;

public final class LayoutAdoptionCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etImei;

  @NonNull
  public final ImageView ivOpen;

  /**
   * Refers to the same view as getRoot(), since bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout llGoodsAttr;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final BLTextView tvUnableEdit;

  @NonNull
  public final BLTextView tvUnableEdit1;

  private LayoutAdoptionCountBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull EditText etImei, @NonNull ImageView ivOpen, @NonNull LinearLayout llGoodsAttr,
      @NonNull MediumTextView tvTitle, @NonNull BLTextView tvUnableEdit,
      @NonNull BLTextView tvUnableEdit1) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.etImei = etImei;
    this.ivOpen = ivOpen;
    this.llGoodsAttr = llGoodsAttr;
    this.tvTitle = tvTitle;
    this.tvUnableEdit = tvUnableEdit;
    this.tvUnableEdit1 = tvUnableEdit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdoptionCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdoptionCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so root remains the layout's root. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_adoption_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdoptionCountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_imei;
      EditText etImei = ViewBindings.findChildViewById(rootView, id);
      if (etImei == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      // No lookup here: the root is this view, so it is taken directly and cannot trigger a break.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llGoodsAttr = (LinearLayout) rootView;

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unable_edit;
      BLTextView tvUnableEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableEdit == null) {
        break missingId;
      }

      // tv_unable_edit_1 is a separate id from tv_unable_edit, and both must be present. A layout
      // lacking both reports tv_unable_edit, because it is checked first.
      id = R.id.tv_unable_edit_1;
      BLTextView tvUnableEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableEdit1 == null) {
        break missingId;
      }

      return new LayoutAdoptionCountBinding((LinearLayout) rootView, etCount, etImei, ivOpen,
          llGoodsAttr, tvTitle, tvUnableEdit, tvUnableEdit1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
