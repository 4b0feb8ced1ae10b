/*
 * Wraps the layout_loading_top tree, whose root LinearLayout is also exposed as container, without
 * looking up any children. inflate inflates the layout and hands the root to bind, which only
 * checks and casts it.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.nbgys.R;

public final class LayoutLoadingTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private LayoutLoadingTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingTopBinding bind(@NonNull View rootView) {
    // A null root is rejected here rather than stored in both fields, since casting null would not
    // throw; with no children to search there is no missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the container
    LinearLayout container = (LinearLayout) rootView;
    // container and rootView refer to the same LinearLayout; a root of another type throws
    // ClassCastException at the cast above.
    return new LayoutLoadingTopBinding((LinearLayout) rootView, container);
  }
}
