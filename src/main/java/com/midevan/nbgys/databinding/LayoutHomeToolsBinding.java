/*
 * Gives typed access to the single tools list inside layout_home_tools, built either by inflating
 * that layout and binding it or by binding an already inflated root. The binding holds the root
 * and the list found under it, and nothing else is looked up.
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

public final class LayoutHomeToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView toolsRv;

  private LayoutHomeToolsBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutHomeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tools_rv;
      RecyclerView toolsRv = ViewBindings.findChildViewById(rootView, id);
      if (toolsRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException even after the list was found.
      return new LayoutHomeToolsBinding((ConstraintLayout) rootView, toolsRv);
    }
    // Reached only when tools_rv was not found; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
