/*
 * Binds the item_business_qualification_child layout, an image and a title text, under a
 * ConstraintLayout root. inflate hands the tree to bind, which looks up both ids and builds the
 * binding through the private constructor. Both fields are final and are set once.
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

public final class ItemBusinessQualificationChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qufIv;

  @NonNull
  public final TextView titleTv;

  private ItemBusinessQualificationChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView qufIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.qufIv = qufIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessQualificationChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessQualificationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching LayoutParams. Attaching happens only
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_business_qualification_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessQualificationChildBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // qufIv is looked up before titleTv. A null result breaks out with id holding that view's id,
    // which the exception then names.
    missingId: {
      id = R.id.qufIv;
      ImageView qufIv = ViewBindings.findChildViewById(rootView, id);
      if (qufIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root of another type throws
      // ClassCastException here.
      return new ItemBusinessQualificationChildBinding((ConstraintLayout) rootView, qufIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
