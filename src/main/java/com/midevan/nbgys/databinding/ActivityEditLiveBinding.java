/*
 * Turns the edit-live layout into one object holding a close ImageView, a FragmentContainerView
 * and a StatusBarView, with a ConstraintLayout root behind getRoot. The tree comes either from
 * inflate with R.layout.activity_edit_live or from an existing view passed to bind. bind looks up
 * the three ids in a fixed order and throws a NullPointerException naming the first one absent, so
 * every field is non-null once an instance exists.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;

public final class ActivityEditLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Only bind calls this, after it has found all three views.
   */
  private ActivityEditLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull FragmentContainerView fragmentContainer, @NonNull StatusBarView statusBarView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.fragmentContainer = fragmentContainer;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, and the parent only provides layout params. If
    // attachToParent is true, the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_edit_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is btn_close, then fragment_container, then statusBarView. If
    // fragment_container and statusBarView are both absent, the exception names
    // fragment_container.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the given tree is not a
      // ConstraintLayout.
      return new ActivityEditLiveBinding((ConstraintLayout) rootView, btnClose, fragmentContainer,
          statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
