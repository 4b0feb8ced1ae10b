/*
 * Binds the bottom_actionsheet_view layout, a LinearLayout root with a confirm MediumTextView and
 * a contentContainer LinearLayout. Both inflate methods build the tree and pass it to bind. bind
 * finds confirm first and content_container second, and throws with the resource name of the first
 * one that is absent.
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

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

/**
 * 底部弹窗
 */
public final class BottomActionsheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView confirm;

  /**
   * bind only requires that this container exists and adds nothing to it, so its children come
   * from the layout or from the caller.
   */
  @NonNull
  public final LinearLayout contentContainer;

  private BottomActionsheetViewBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView confirm, @NonNull LinearLayout contentContainer) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomActionsheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout parameters and left detached, so
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomActionsheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_actionsheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomActionsheetViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.confirm;
      MediumTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout; a different root type throws
      // ClassCastException even though both children were found.
      return new BottomActionsheetViewBinding((LinearLayout) rootView, confirm, contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
