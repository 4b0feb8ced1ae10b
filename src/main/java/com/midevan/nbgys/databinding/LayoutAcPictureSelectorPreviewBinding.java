/*
 * Binds the layout_ac_picture_selector_preview layout, rooted in a FrameLayout, to four typed
 * children. Both inflate overloads build the tree and delegate to bind. bind resolves the children
 * by id in field order and either constructs the binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.luck.picture.lib.magical.MagicalView;

public final class LayoutAcPictureSelectorPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTitleBarPreview;

  /**
   * A MagicalView from com.luck.picture.lib. The layout must declare that class at R.id.magical,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final MagicalView magical;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSelected;

  private LayoutAcPictureSelectorPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTitleBarPreview, @NonNull MagicalView magical,
      @NonNull TextView tvBack, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.llTitleBarPreview = llTitleBarPreview;
    this.magical = magical;
    this.tvBack = tvBack;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcPictureSelectorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcPictureSelectorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand below, so a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_ac_picture_selector_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcPictureSelectorPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll_titleBar_preview;
      LinearLayout llTitleBarPreview = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBarPreview == null) {
        break missingId;
      }

      id = R.id.magical;
      MagicalView magical = ViewBindings.findChildViewById(rootView, id);
      if (magical == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and runs only after all four children are found.
      return new LayoutAcPictureSelectorPreviewBinding((FrameLayout) rootView, llTitleBarPreview,
          magical, tvBack, tvSelected);
    }
    // id holds the failing lookup. For example, with tvBack missing, ll_titleBar_preview and
    // magical have resolved, tvSelected is never tried, and the message names tvBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
