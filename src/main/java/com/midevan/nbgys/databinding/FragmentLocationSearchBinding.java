/*
 * Binds the fragment_location_search layout. Inflation produces a ConstraintLayout root, and bind
 * finds five required descendants, throwing on the first that is absent. They are an ImageView, a
 * ClearEditText, a RecyclerView, a StatusBarView and an inner ConstraintLayout. The binding holds
 * these as final fields.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.ClearEditText;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;

public final class FragmentLocationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ClearEditText searchEt;

  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ConstraintLayout toolBarRoot;

  private FragmentLocationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ClearEditText searchEt,
      @NonNull RecyclerView searchResultRv, @NonNull StatusBarView statusBarView,
      @NonNull ConstraintLayout toolBarRoot) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.searchEt = searchEt;
    this.searchResultRv = searchResultRv;
    this.statusBarView = statusBarView;
    this.toolBarRoot = toolBarRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parent-less, unattached inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only provides layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_location_search, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSearchBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each find is preceded by setting id, so a null result breaks out with that view's id. For
    // example, if back_iv through statusBarView resolve and tool_bar_root does not, id ends as
    // R.id.tool_bar_root.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      ClearEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_result_rv;
      RecyclerView searchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRv == null) {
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

      // Every view was found; the cast needs a ConstraintLayout root or throws ClassCastException.
      return new FragmentLocationSearchBinding((ConstraintLayout) rootView, backIv, searchEt,
          searchResultRv, statusBarView, toolBarRoot);
    }
    // Reached only via break; getResourceName names the missing id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
