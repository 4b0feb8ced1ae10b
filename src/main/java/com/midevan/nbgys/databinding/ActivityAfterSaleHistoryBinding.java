/*
 * Binds the activity_after_sale_history layout, whose root is a SmartRefreshLayout with a
 * RecyclerView and a StatusLayout beneath it, to typed fields. inflate passes the inflated root to
 * bind, which finds the two child views by id and throws a NullPointerException naming the first
 * one that is missing.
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

public final class ActivityAfterSaleHistoryBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView afterSaleRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  private ActivityAfterSaleHistoryBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView afterSaleRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.afterSaleRv = afterSaleRv;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root, not parent, is returned and reaches
    // bind.
    View root = inflater.inflate(R.layout.activity_after_sale_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.afterSaleRv;
      RecyclerView afterSaleRv = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleRv == null) {
        break missingId;
      }

      // The root itself serves as refreshLayout, so no lookup is made and this field and getRoot
      // return the same object; a root that is not a SmartRefreshLayout throws ClassCastException
      // here, before statusLayout is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the root is passed twice, as rootView and as
      // refreshLayout.
      return new ActivityAfterSaleHistoryBinding((SmartRefreshLayout) rootView, afterSaleRv,
          refreshLayout, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
