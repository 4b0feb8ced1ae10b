/*
 * Binds a page-number indicator made of two DINTextView children, one for the current page and one
 * for the total, under a LinearLayout root. inflate creates the view, and bind finds both children
 * by id, current first; if either is absent, binding stops with a NullPointerException naming the
 * first missing id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class LayoutCustomNumberIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so when both ids are absent the error reports current_page_tv.
   */
  @NonNull
  public final DINTextView currentPageTv;

  @NonNull
  public final DINTextView totalPageTv;

  private LayoutCustomNumberIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull DINTextView currentPageTv, @NonNull DINTextView totalPageTv) {
    this.rootView = rootView;
    this.currentPageTv = currentPageTv;
    this.totalPageTv = totalPageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNumberIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNumberIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but attachment is done separately, so
    // bind always gets the inflated root.
    View root = inflater.inflate(R.layout.layout_custom_number_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNumberIndicatorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.current_page_tv;
      DINTextView currentPageTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPageTv == null) {
        break missingId;
      }

      id = R.id.total_page_tv;
      DINTextView totalPageTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPageTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; neither child
      // check covers the root's type.
      return new LayoutCustomNumberIndicatorBinding((LinearLayout) rootView, currentPageTv,
          totalPageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
