/*
 * Binds the fragment_evaluation layout to typed fields. The views are two menu labels with their
 * selector panels, three lists, content and replay labels, confirm and reset text, and a
 * LoadDataListView. inflate builds the tree and hands it to bind, which resolves all twelve
 * required ids in a fixed order. It builds the binding through the private constructor only when
 * each id is present; the first missing id ends bind with an exception that names it.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.LoadDataListView;

public final class FragmentEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnConfirm and btnReset are typed as TextView, so any TextView subclass in the layout, Button
   * included, will bind to them.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView contentLabel;

  /**
   * contentRv, menu1Rv and replayRv are three distinct RecyclerViews, each found by its own id.
   * Each needs its own adapter and layout manager from the caller before it shows items.
   */
  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final LoadDataListView loadDataView;

  @NonNull
  public final AppCompatTextView menu1;

  @NonNull
  public final RecyclerView menu1Rv;

  @NonNull
  public final ConstraintLayout menu1Selector;

  @NonNull
  public final AppCompatTextView menu2;

  @NonNull
  public final ConstraintLayout menu2Selector;

  @NonNull
  public final TextView replayLabel;

  @NonNull
  public final RecyclerView replayRv;

  /**
   * Private; the parameter order must stay in step with the call in bind. Four TextView, two
   * AppCompatTextView, two non-root ConstraintLayout and three RecyclerView parameters could each
   * be swapped with a same-typed neighbour without a compile error.
   */
  private FragmentEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnReset, @NonNull TextView contentLabel,
      @NonNull RecyclerView contentRv, @NonNull LoadDataListView loadDataView,
      @NonNull AppCompatTextView menu1, @NonNull RecyclerView menu1Rv,
      @NonNull ConstraintLayout menu1Selector, @NonNull AppCompatTextView menu2,
      @NonNull ConstraintLayout menu2Selector, @NonNull TextView replayLabel,
      @NonNull RecyclerView replayRv) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.contentLabel = contentLabel;
    this.contentRv = contentRv;
    this.loadDataView = loadDataView;
    this.menu1 = menu1;
    this.menu1Rv = menu1Rv;
    this.menu1Selector = menu1Selector;
    this.menu2 = menu2;
    this.menu2Selector = menu2Selector;
    this.replayLabel = replayLabel;
    this.replayRv = replayRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view. Attaching afterwards
    // through addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Ids are checked in field order. If menu1_rv and replay_rv are both missing, only menu1_rv is
    // named, since it is reached first.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.content_label;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.load_data_view;
      LoadDataListView loadDataView = ViewBindings.findChildViewById(rootView, id);
      if (loadDataView == null) {
        break missingId;
      }

      id = R.id.menu1;
      AppCompatTextView menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu1_rv;
      RecyclerView menu1Rv = ViewBindings.findChildViewById(rootView, id);
      if (menu1Rv == null) {
        break missingId;
      }

      id = R.id.menu1_selector;
      ConstraintLayout menu1Selector = ViewBindings.findChildViewById(rootView, id);
      if (menu1Selector == null) {
        break missingId;
      }

      id = R.id.menu2;
      AppCompatTextView menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu2_selector;
      ConstraintLayout menu2Selector = ViewBindings.findChildViewById(rootView, id);
      if (menu2Selector == null) {
        break missingId;
      }

      id = R.id.replay_label;
      TextView replayLabel = ViewBindings.findChildViewById(rootView, id);
      if (replayLabel == null) {
        break missingId;
      }

      id = R.id.replay_rv;
      RecyclerView replayRv = ViewBindings.findChildViewById(rootView, id);
      if (replayRv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout's top element
      // to be a ConstraintLayout.
      return new FragmentEvaluationBinding((ConstraintLayout) rootView, btnConfirm, btnReset,
          contentLabel, contentRv, loadDataView, menu1, menu1Rv, menu1Selector, menu2, menu2Selector,
          replayLabel, replayRv);
    }
    // getResourceName maps the failed integer id back to its package:type/entry name, e.g. one
    // ending in id/replay_rv, so the message identifies the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
