/*
 * Binds the activity_tools_menu layout, whose ConstraintLayout root holds a single RecyclerView
 * that callers reach as toolsRv. inflate builds the tree and hands it to bind. bind looks up
 * tools_rv and returns the binding, or throws with that id's resource name when the list is
 * absent.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ActivityToolsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once built; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView toolsRv;

  private ActivityToolsMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView toolsRv) {
    this.rootView = rootView;
    this.toolsRv = toolsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the ConstraintLayout root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tools_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsMenuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.tools_rv;
      RecyclerView toolsRv = ViewBindings.findChildViewById(rootView, id);
      if (toolsRv == null) {
        break missingId;
      }

      // The cast needs bind to receive a ConstraintLayout root, which inflate supplies.
      return new ActivityToolsMenuBinding((ConstraintLayout) rootView, toolsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
