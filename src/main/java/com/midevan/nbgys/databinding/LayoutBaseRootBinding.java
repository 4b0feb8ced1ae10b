/*
 * Binds the layout_base_root layout to typed fields: its LinearLayout root, a StatusBarView and a
 * TitleBar. inflate delegates to bind, which takes the root directly and looks up the other two by
 * id, throwing if either is absent.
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

import com.hjq.bar.TitleBar;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;

public final class LayoutBaseRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as getRoot(), since bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout layoutBaseRoot;

  @NonNull
  public final StatusBarView layoutBaseStatusBar;

  @NonNull
  public final TitleBar layoutBaseTitleBar;

  private LayoutBaseRootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBaseRoot, @NonNull StatusBarView layoutBaseStatusBar,
      @NonNull TitleBar layoutBaseTitleBar) {
    this.rootView = rootView;
    this.layoutBaseRoot = layoutBaseRoot;
    this.layoutBaseStatusBar = layoutBaseStatusBar;
    this.layoutBaseTitleBar = layoutBaseTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseRootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_base_root, parent, false);
    if (attachToParent) {
      // Runs when attachToParent is true, which requires a non-null parent to avoid
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseRootBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // here, before the missing-view checks run.
      LinearLayout layoutBaseRoot = (LinearLayout) rootView;

      id = R.id.layout_base_status_bar;
      StatusBarView layoutBaseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_base_title_bar;
      TitleBar layoutBaseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseTitleBar == null) {
        break missingId;
      }

      return new LayoutBaseRootBinding((LinearLayout) rootView, layoutBaseRoot, layoutBaseStatusBar,
          layoutBaseTitleBar);
    }
    // Only the status bar and title bar lookups can break here, so id is either
    // R.id.layout_base_status_bar or R.id.layout_base_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
