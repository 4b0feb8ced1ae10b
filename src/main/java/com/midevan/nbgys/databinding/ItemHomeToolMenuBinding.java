/*
 * Binds the item_home_tool_menu layout to typed fields: a ConstraintLayout root holding an
 * UnreadCountTextView, an ImageView and a TextView. inflate creates the tree and hands it to bind;
 * bind checks the three children in order and throws on the first missing one, so constructed
 * bindings have all references set.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public final class ItemHomeToolMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind needs the view under dot_tv to be an UnreadCountTextView; another class under that id
   * throws ClassCastException at lookup.
   */
  @NonNull
  public final UnreadCountTextView dotTv;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final TextView menuNameTv;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private ItemHomeToolMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnreadCountTextView dotTv, @NonNull ImageView menuIv,
      @NonNull TextView menuNameTv) {
    this.rootView = rootView;
    this.dotTv = dotTv;
    this.menuIv = menuIv;
    this.menuNameTv = menuNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeToolMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeToolMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens in the branch below, which calls
    // addView and so needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_home_tool_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeToolMenuBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id left in id.
    int id;
    missingId: {
      // Checked first, so when dot_tv is missing along with the others, dot_tv is the name in the
      // error.
      id = R.id.dot_tv;
      UnreadCountTextView dotTv = ViewBindings.findChildViewById(rootView, id);
      if (dotTv == null) {
        break missingId;
      }

      id = R.id.menu_iv;
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.menu_name_tv;
      TextView menuNameTv = ViewBindings.findChildViewById(rootView, id);
      if (menuNameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemHomeToolMenuBinding((ConstraintLayout) rootView, dotTv, menuIv, menuNameTv);
    }
    // Only reached by a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
