/*
 * Holds typed references to the nine views of the activity_order_search layout under a
 * ConstraintLayout root. These include a back icon, a search button, the ClearEditText query box,
 * a SmartRefreshLayout, a RecyclerView, a StatusLayout and a status bar view. inflate creates the
 * view hierarchy and hands it to bind. bind checks the nine IDs one after another and either
 * returns a fully populated instance or throws. The public final fields are set once in the
 * private constructor, so the references never change for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.ClearEditText;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.midevan.nbgys.ui.widget.DrawableCenterTextView;
import com.lishang.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final ClearEditText orderSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout slStatus;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final DrawableCenterTextView tvSearchDimension;

  private ActivityOrderSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView btnSearch, @NonNull LinearLayout llSearch,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull ClearEditText orderSearch,
      @NonNull RecyclerView recyclerView, @NonNull StatusLayout slStatus,
      @NonNull StatusBarView statusBarView, @NonNull DrawableCenterTextView tvSearchDimension) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnSearch = btnSearch;
    this.llSearch = llSearch;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.orderSearch = orderSearch;
    this.recyclerView = recyclerView;
    this.slStatus = slStatus;
    this.statusBarView = statusBarView;
    this.tvSearchDimension = tvSearchDimension;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated layout's root is returned rather than
    // parent. A given parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      // Adding after inflation means bind always sees the same root whether or not a parent was
      // given. A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order of the constructor's parameters, and each one records its ID
    // first. A break therefore reports exactly the first absent view. For example, if only
    // slStatus were missing, back_iv through recyclerView would be found and the message would
    // name slStatus.
    missingId: {
      id = R.id.back_iv;
      // ViewBindings.findChildViewById searches below rootView and skips rootView itself, so none
      // of these IDs can match the root.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.orderSearch;
      ClearEditText orderSearch = ViewBindings.findChildViewById(rootView, id);
      if (orderSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slStatus;
      StatusLayout slStatus = ViewBindings.findChildViewById(rootView, id);
      if (slStatus == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_search_dimension;
      DrawableCenterTextView tvSearchDimension = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDimension == null) {
        break missingId;
      }

      // Every local here is non-null, which is what lets the constructor's parameters carry
      // @NonNull. The cast fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ActivityOrderSearchBinding((ConstraintLayout) rootView, backIv, btnSearch,
          llSearch, mSmartRefreshLayout, orderSearch, recyclerView, slStatus, statusBarView,
          tvSearchDimension);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
