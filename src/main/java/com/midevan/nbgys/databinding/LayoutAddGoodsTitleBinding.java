/*
 * Binds the six child views of the layout_add_goods_title layout, plus its LinearLayoutCompat
 * root, to typed final fields. inflate inflates that layout and delegates to bind. bind finds each
 * child by id in the order of the fields, casts the root and builds the binding, or throws naming
 * the first id it could not find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.noober.background.view.BLTextView;

public final class LayoutAddGoodsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageFilterView ivContent;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final TextView tvUnableContent;

  @NonNull
  public final BLTextView tvUnableEditLabel;

  /**
   * Reached only from bind, so every field here has been checked non-null before the object
   * exists. The fields are final and keep these view references for the binding's lifetime.
   */
  private LayoutAddGoodsTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView ivContent, @NonNull ImageView ivOpen, @NonNull TextView tvChoose,
      @NonNull MediumTextView tvTitle, @NonNull TextView tvUnableContent,
      @NonNull BLTextView tvUnableEditLabel) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivOpen = ivOpen;
    this.tvChoose = tvChoose;
    this.tvTitle = tvTitle;
    this.tvUnableContent = tvUnableContent;
    this.tvUnableEditLabel = tvUnableEditLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the returned view as the layout's root. Attaching is done by hand
    // below, so bind receives that root rather than parent.
    View root = inflater.inflate(R.layout.layout_add_goods_title, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddGoodsTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in a fixed order, so when several views are absent the exception names the
      // first in this sequence, here iv_content.
      id = R.id.iv_content;
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unable_content;
      TextView tvUnableContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableContent == null) {
        break missingId;
      }

      id = R.id.tv_unable_edit_label;
      BLTextView tvUnableEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableEditLabel == null) {
        break missingId;
      }

      return new LayoutAddGoodsTitleBinding((LinearLayoutCompat) rootView, ivContent, ivOpen,
          tvChoose, tvTitle, tvUnableContent, tvUnableEditLabel);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tv_choose when
    // that view is the first missing one, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
