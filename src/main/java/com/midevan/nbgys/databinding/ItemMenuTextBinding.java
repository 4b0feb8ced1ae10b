/*
 * Binds the item_menu_text layout: a ConstraintLayout root holding a plain View named line and a
 * TextView named tvMenu. Either inflate overload builds the tree and passes it to bind, which
 * finds both children by id and throws, naming the first one missing.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemMenuTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class in the layout satisfies the lookup for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvMenu;

  private ItemMenuTextBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.line = line;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attach false so the root gets LayoutParams for the parent. addView
   * then attaches it, and that call needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each id is assigned before its lookup, so a break leaves id at the missing view; line is
    // checked before tv_menu.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      return new ItemMenuTextBinding((ConstraintLayout) rootView, line, tvMenu);
    }
    // Reached only through a break; the int id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
