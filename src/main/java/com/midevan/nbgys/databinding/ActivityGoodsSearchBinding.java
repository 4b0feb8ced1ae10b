/*
 * Inflates or binds the activity_goods_search layout and keeps typed references to eight
 * descendant views and a ConstraintLayout root. Both inflate overloads delegate to bind after an
 * optional manual attach. bind checks the eight ids in order from back_iv to statusBarView and
 * throws a NullPointerException naming the first one it cannot find. It constructs the binding
 * only after every lookup has succeeded.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Unlike the choose bindings, this one uses a plain EditText for search input and has a single
 * fragment container.
 */
public final class ActivityGoodsSearchBinding implements ViewBinding {
  /**
   * The top view handed to bind, kept under its ConstraintLayout type for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView btnDeleteSearch;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ConstraintLayout searchHistoryRoot;

  @NonNull
  public final RecyclerView searchHistoryRv;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Private, so a binding can only come from bind, which has already checked each argument for
   * null.
   */
  private ActivityGoodsSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView btnDeleteSearch, @NonNull TextView btnSearch,
      @NonNull FragmentContainerView container, @NonNull EditText searchEt,
      @NonNull ConstraintLayout searchHistoryRoot, @NonNull RecyclerView searchHistoryRv,
      @NonNull StatusBarView statusBarView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnDeleteSearch = btnDeleteSearch;
    this.btnSearch = btnSearch;
    this.container = container;
    this.searchEt = searchEt;
    this.searchHistoryRoot = searchHistoryRoot;
    this.searchHistoryRv = searchHistoryRv;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the tree comes back detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value returned is always the layout's own root and not the
    // parent, and bind can treat it as that root.
    View root = inflater.inflate(R.layout.activity_goods_search, parent, false);
    // attachToParent true with a null parent fails on this call, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSearchBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks sets which id gets reported. If both back_iv and search_et were
      // absent, back_iv is reported, because the block exits before search_et is checked.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_delete_search;
      ImageView btnDeleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteSearch == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.search_et;
      // A view with this id must be an EditText or a subclass of it. A view of another type gives
      // a ClassCastException rather than the missing-view error.
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_history_root;
      ConstraintLayout searchHistoryRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRoot == null) {
        break missingId;
      }

      id = R.id.search_history_rv;
      RecyclerView searchHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRv == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only once all eight views were found. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new ActivityGoodsSearchBinding((ConstraintLayout) rootView, backIv, btnDeleteSearch,
          btnSearch, container, searchEt, searchHistoryRoot, searchHistoryRv, statusBarView);
    }
    // Resolves the id of the first failed lookup to its resource name, which becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
