/*
 * Binds the location-selection layout, activity_location_select, to eight typed view fields under
 * a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up each
 * view by id in field order and either constructs the binding or throws an exception naming the
 * first absent id. Instances come only from bind through the private constructor, so every
 * looked-up field is non-null.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.midevan.nbgys.ui.location.widget.LocationAnchorView;

public final class ActivityLocationSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocationAnchorView anchorView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView locationRv;

  @NonNull
  public final FragmentContainerView searchResultContainer;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ConstraintLayout toolBarRoot;

  @NonNull
  public final TextView wordTip;

  /**
   * Stores the references exactly as bind found them, so no binding can be built around views that
   * were never checked.
   */
  private ActivityLocationSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocationAnchorView anchorView, @NonNull ImageView backIv,
      @NonNull RecyclerView locationRv, @NonNull FragmentContainerView searchResultContainer,
      @NonNull TextView searchTv, @NonNull StatusBarView statusBarView,
      @NonNull ConstraintLayout toolBarRoot, @NonNull TextView wordTip) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.backIv = backIv;
    this.locationRv = locationRv;
    this.searchResultContainer = searchResultContainer;
    this.searchTv = searchTv;
    this.statusBarView = statusBarView;
    this.toolBarRoot = toolBarRoot;
    this.wordTip = wordTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because parent.addView is called on it; the
   * one-argument inflate passes null and false, leaving the root detached.
   */
  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters here without attaching the root; the explicit addView
    // keeps the inflated root, not the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.activity_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id. For
    // example, if back_iv is absent, the search stops there, location_rv and the later views are
    // not looked up, and the error names back_iv.
    missingId: {
      id = R.id.anchor_view;
      LocationAnchorView anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.location_rv;
      RecyclerView locationRv = ViewBindings.findChildViewById(rootView, id);
      if (locationRv == null) {
        break missingId;
      }

      id = R.id.search_result_container;
      FragmentContainerView searchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContainer == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tool_bar_root;
      ConstraintLayout toolBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRoot == null) {
        break missingId;
      }

      id = R.id.word_tip;
      TextView wordTip = ViewBindings.findChildViewById(rootView, id);
      if (wordTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all eight views
      // were found.
      return new ActivityLocationSelectBinding((ConstraintLayout) rootView, anchorView, backIv,
          locationRv, searchResultContainer, searchTv, statusBarView, toolBarRoot, wordTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break; the exception carries the resource name looked up just above,
    // with the fixed prefix in front.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
