/*
 * Binds the menu item's indicator, icon and title to typed fields. inflate creates the tree and
 * calls bind. bind finds the three ids in order under the ConstraintLayout root and builds the
 * holder, or throws naming the first missing id.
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

public final class ItemUniversityMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final TextView menuTitle;

  private ItemUniversityMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorView, @NonNull ImageView menuIv, @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.menuIv = menuIv;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUniversityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUniversityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields matching layout params without attaching. Attaching
    // happens next only if asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_university_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUniversityMenuBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path knows which id failed.
    int id;
    missingId: {
      id = R.id.indicator_view;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.menu_iv;
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      return new ItemUniversityMenuBinding((ConstraintLayout) rootView, indicatorView, menuIv,
          menuTitle);
    }
    // For example, with menu_iv missing, indicator_view is found, id then equals R.id.menu_iv, and
    // the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
