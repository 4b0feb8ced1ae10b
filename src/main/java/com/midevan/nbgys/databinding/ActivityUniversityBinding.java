/*
 * Collects the views of the activity_university layout under a ConstraintLayout root: an
 * AppBarLayout, a CoordinatorLayout, a ConstraintLayout tool bar root, a back button, a title
 * text, a StatusBarView and three RecyclerViews. inflate creates the tree unattached and adds it
 * to the parent only when asked. bind resolves all nine ids in field order and returns a populated
 * binding, or throws with the resource name of the first id it could not find.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;

public final class ActivityUniversityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Three separate RecyclerViews are exposed: menuRv, topMenuRv and universityRv. This class sets
   * up none of them, so adapters and layout managers come from the caller.
   */
  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Found below the root, so it is a different view from getRoot's result even though it has the
   * same type.
   */
  @NonNull
  public final ConstraintLayout toolBarRoot;

  @NonNull
  public final RecyclerView topMenuRv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView universityRv;

  /**
   * Private; only bind constructs an instance, once all nine lookups have returned non-null views.
   */
  private ActivityUniversityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnBack,
      @NonNull CoordinatorLayout coordinator, @NonNull RecyclerView menuRv,
      @NonNull StatusBarView statusBarView, @NonNull ConstraintLayout toolBarRoot,
      @NonNull RecyclerView topMenuRv, @NonNull TextView tvTitle,
      @NonNull RecyclerView universityRv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.coordinator = coordinator;
    this.menuRv = menuRv;
    this.statusBarView = statusBarView;
    this.toolBarRoot = toolBarRoot;
    this.topMenuRv = topMenuRv;
    this.tvTitle = tvTitle;
    this.universityRv = universityRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniversityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back and can be cast in bind; with
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_university, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniversityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups follow field order, so if both menu_rv and tv_title are absent, menu_rv is the id
    // reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.menu_rv;
      RecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
      if (menuRv == null) {
        break missingId;
      }

      // This id keeps camelCase, unlike the snake_case ids around it, and must match the layout
      // exactly.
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

      id = R.id.top_menu_rv;
      RecyclerView topMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (topMenuRv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.university_rv;
      RecyclerView universityRv = ViewBindings.findChildViewById(rootView, id);
      if (universityRv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; passing a tree with any other root type throws
      // ClassCastException.
      return new ActivityUniversityBinding((ConstraintLayout) rootView, appBarLayout, btnBack,
          coordinator, menuRv, statusBarView, toolBarRoot, topMenuRv, tvTitle, universityRv);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
