/*
 * Binds the root of the activity_jdfreight layout and two of its children to fields, using the
 * same inflate-then-bind sequence and throwing if any id is missing.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ActivityJdfreightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout container, separate from the ConstraintLayout root that getRoot returns.
   */
  @NonNull
  public final FrameLayout dataListRoot;

  @NonNull
  public final AppCompatTextView timeTv;

  private ActivityJdfreightBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dataListRoot, @NonNull AppCompatTextView timeTv) {
    this.rootView = rootView;
    this.dataListRoot = dataListRoot;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJdfreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJdfreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root; addView below attaches it only
    // on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jdfreight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJdfreightBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first missing one, break out with its id.
    int id;
    // There are only two lookups. If data_list_root is absent, the break skips the time_tv check,
    // so the message names data_list_root.
    missingId: {
      id = R.id.data_list_root;
      FrameLayout dataListRoot = ViewBindings.findChildViewById(rootView, id);
      if (dataListRoot == null) {
        break missingId;
      }

      id = R.id.time_tv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityJdfreightBinding((ConstraintLayout) rootView, dataListRoot, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
