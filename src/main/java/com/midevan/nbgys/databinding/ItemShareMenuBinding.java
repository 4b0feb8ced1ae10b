/*
 * Wraps the item_share_menu layout, a LinearLayout root holding an image and a title text, in
 * typed view references. Both inflate overloads end in bind, which looks up each child by id; the
 * private constructor is reached only from bind after every lookup succeeds, so a returned binding
 * never holds a null view.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemShareMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareMenuIv;

  @NonNull
  public final TextView shareMenuTitle;

  /**
   * Called only from bind, once both children have been found.
   */
  private ItemShareMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareMenuIv,
      @NonNull TextView shareMenuTitle) {
    this.rootView = rootView;
    this.shareMenuIv = shareMenuIv;
    this.shareMenuTitle = shareMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this layout binding, optionally attaching it to the specified
   * {@link ViewGroup} with the given {@code attachToParent} flag.
   */
  @NonNull
  public static ItemShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so parent only supplies layout params;
    // attaching is a separate step, so parent must be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.item_share_menu, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the views of an already inflated layout whose root is {@code rootView}.
   */
  @UiThread
  @NonNull
  public static ItemShareMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found;
    // shareMenuIv is checked before shareMenuTitle.
    missingId: {
      id = R.id.shareMenuIv;
      ImageView shareMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (shareMenuIv == null) {
        break missingId;
      }

      id = R.id.shareMenuTitle;
      TextView shareMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareMenuTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemShareMenuBinding((LinearLayout) rootView, shareMenuIv, shareMenuTitle);
    }
    // getResourceName gives the package:id/entry form, so a missing title produces a message
    // ending in id/shareMenuTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
