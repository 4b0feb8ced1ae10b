/*
 * Binds the five child views of the activity_shipping layout, under a ConstraintLayout root, to
 * typed final fields. inflate creates the tree and passes it to bind. bind finds each child in a
 * fixed order and either returns the binding or throws naming the first missing id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ActivityShippingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final MediumTextView btnAddPackage;

  @NonNull
  public final MediumTextView btnCommit;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityShippingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottom,
      @NonNull MediumTextView btnAddPackage, @NonNull MediumTextView btnCommit,
      @NonNull LinearLayoutCompat container, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnAddPackage = btnAddPackage;
    this.btnCommit = btnCommit;
    this.container = container;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater, only by the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it names the first view not found; with container
    // and scroll_view both absent, the exception reports container.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_add_package;
      MediumTextView btnAddPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPackage == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      MediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. Argument order must match
      // the constructor, where btnAddPackage and btnCommit share a type and could be swapped
      // unnoticed.
      return new ActivityShippingBinding((ConstraintLayout) rootView, bottom, btnAddPackage,
          btnCommit, container, scrollView);
    }
    // The message carries the resource name of that id instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
