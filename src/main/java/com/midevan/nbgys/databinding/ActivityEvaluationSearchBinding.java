/*
 * Turns the evaluation-search layout into one object with typed fields and a ConstraintLayout
 * root. The fields are a back ImageView, a search TextView, an input EditText, a LoadDataListView
 * for results and a StatusBarView. inflate builds the tree from
 * R.layout.activity_evaluation_search and passes it to bind. bind finds the five ids in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.midevan.nbgys.ui.widget.LoadDataListView;

public final class ActivityEvaluationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LoadDataListView resultRv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Private, so only bind creates instances, after it has checked that every view is present.
   */
  private ActivityEvaluationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView btnSearch, @NonNull LoadDataListView resultRv,
      @NonNull EditText searchEt, @NonNull StatusBarView statusBarView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnSearch = btnSearch;
    this.resultRv = resultRv;
    this.searchEt = searchEt;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only for the root's layout params. The inflated root
    // is returned, not attached.
    View root = inflater.inflate(R.layout.activity_evaluation_search, parent, false);
    // This branch calls addView on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is back_iv, btn_search, result_rv, search_et, statusBarView. For example, a
    // layout lacking result_rv and search_et fails with result_rv in the message.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.result_rv;
      LoadDataListView resultRv = ViewBindings.findChildViewById(rootView, id);
      if (resultRv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // statusBarView is checked last, so it is reported only when the four views before it were
      // all found.
      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityEvaluationSearchBinding((ConstraintLayout) rootView, backIv, btnSearch,
          resultRv, searchEt, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
