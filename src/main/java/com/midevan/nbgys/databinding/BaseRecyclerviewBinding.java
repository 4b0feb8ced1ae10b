/*
 * Binds the base_recyclerview layout, a SmartRefreshLayout root that holds a content LinearLayout,
 * a RecyclerView and a StatusLayout. bind looks up ll_baseContent, recyclerView and statusLayout
 * by id in that order. It stops at the first one not found and throws with its resource name. The
 * refresh layout field is the root itself, so mSmartRefreshLayout and getRoot return one object.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.lishang.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BaseRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llBaseContent;

  /**
   * Same object as rootView, assigned in bind from the cast root rather than found by id.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  private BaseRecyclerviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llBaseContent, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.llBaseContent = llBaseContent;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_baseContent;
      LinearLayout llBaseContent = ViewBindings.findChildViewById(rootView, id);
      if (llBaseContent == null) {
        break missingId;
      }

      // The root is taken as the refresh layout without an id lookup, so it can never be reported
      // missing; a root of another type throws ClassCastException here, after ll_baseContent was
      // already found.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      // If this lookup fails, id was just set to R.id.recyclerView, so the message names
      // recyclerView and not ll_baseContent.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new BaseRecyclerviewBinding((SmartRefreshLayout) rootView, llBaseContent,
          mSmartRefreshLayout, recyclerView, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
