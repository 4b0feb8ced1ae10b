/*
 * Wraps the item_tools_menu layout, a ConstraintLayout root holding a title TextView and a
 * RecyclerView of tools. inflate inflates the layout and delegates to bind, which looks both up by
 * ID and fails on the first one absent.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemToolsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView toolsRv;

  private ItemToolsMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTv,
      @NonNull RecyclerView toolsRv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.toolsRv = toolsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params. addView below
    // attaches the row when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tools_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that was not
    // found. If title_tv exists but tools_rv doesn't, the message names tools_rv.
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tools_rv;
      RecyclerView toolsRv = ViewBindings.findChildViewById(rootView, id);
      if (toolsRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root isn't a ConstraintLayout.
      return new ItemToolsMenuBinding((ConstraintLayout) rootView, titleTv, toolsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
