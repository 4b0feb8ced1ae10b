/*
 * Binds the collection-account-info layout, a ConstraintLayout holding a fragment container and a
 * status bar view, into typed fields. The inflate methods inflate
 * R.layout.activity_collection_account_info and pass the tree to bind. bind either returns an
 * instance with both fields set or throws naming the missing id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;

public final class ActivityCollectionAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from content_container; as a FragmentContainerView, fragments can be placed into it
   * by that id.
   */
  @NonNull
  public final FragmentContainerView contentContainer;

  @NonNull
  public final StatusBarView statusBarView;

  private ActivityCollectionAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView contentContainer, @NonNull StatusBarView statusBarView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds to parent only on request, so the returned view is the layout root
   * rather than the parent; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityCollectionAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collection_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run content_container first, then statusBarView; the first absent one ends the
    // block, and its id is the one the exception names.
    missingId: {
      id = R.id.content_container;
      FragmentContainerView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new ActivityCollectionAccountInfoBinding((ConstraintLayout) rootView, contentContainer,
          statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
