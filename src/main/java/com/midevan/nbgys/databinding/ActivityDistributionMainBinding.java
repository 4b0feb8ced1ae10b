/*
 * Wraps a layout whose root is itself the content FrameLayout, so flContent and getRoot return the
 * same view object. No view is looked up by id: bind only checks for null and casts the root, and
 * it throws ClassCastException when the root is not a FrameLayout.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.nbgys.R;

public final class ActivityDistributionMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private ActivityDistributionMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_distribution_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionMainBinding bind(@NonNull View rootView) {
    // The error message names the parameter rather than a missing id, because this bind never
    // searches for child views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContent is the root view itself, not a child found by id.
    FrameLayout flContent = (FrameLayout) rootView;

    return new ActivityDistributionMainBinding((FrameLayout) rootView, flContent);
  }
}
