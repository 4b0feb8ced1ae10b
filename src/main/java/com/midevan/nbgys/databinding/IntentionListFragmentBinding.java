/*
 * Binds intention_list_fragment, whose root is a SmartRefreshLayout holding a RecyclerView and a
 * StatusLayout. bind finds the two children by id, reuses the root as refreshLayout, and throws
 * with the name of the first child it cannot find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.lishang.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class IntentionListFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView intentionRv;

  /**
   * The same instance as the private root returned by getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  private IntentionListFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView intentionRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.intentionRv = intentionRv;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntentionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntentionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root that bind expects. The parent,
    // when given, only supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.intention_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntentionListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If intention_rv is absent, the error names it and statusLayout is never searched.
    missingId: {
      id = R.id.intention_rv;
      RecyclerView intentionRv = ViewBindings.findChildViewById(rootView, id);
      if (intentionRv == null) {
        break missingId;
      }

      // The root is cast rather than looked up and does not change id; a root of another type
      // throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new IntentionListFragmentBinding((SmartRefreshLayout) rootView, intentionRv,
          refreshLayout, statusLayout);
    }
    // Turns the stored id into its resource name, so the message reads "Missing required view with
    // ID: " followed by package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
