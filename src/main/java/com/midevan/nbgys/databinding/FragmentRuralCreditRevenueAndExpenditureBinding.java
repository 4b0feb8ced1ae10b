/*
 * Binds the fragment_rural_credit_revenue_and_expenditure layout to public fields. These are a
 * LoadDataListView, three TextViews and an inner ConstraintLayout, all under a ConstraintLayout
 * root. Either inflate overload inflates the layout and hands the tree to bind, which requires all
 * five ids and fails fast with a NullPointerException naming the first one not found.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.LoadDataListView;

public final class FragmentRuralCreditRevenueAndExpenditureBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and returned by getRoot. The view with id top_root is a
   * separate child held in topRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadDataListView loadDataView;

  @NonNull
  public final TextView rb3m;

  @NonNull
  public final TextView rb6m;

  @NonNull
  public final TextView rbTimeChoose;

  @NonNull
  public final ConstraintLayout topRoot;

  private FragmentRuralCreditRevenueAndExpenditureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadDataListView loadDataView, @NonNull TextView rb3m, @NonNull TextView rb6m,
      @NonNull TextView rbTimeChoose, @NonNull ConstraintLayout topRoot) {
    this.rootView = rootView;
    this.loadDataView = loadDataView;
    this.rb3m = rb3m;
    this.rb6m = rb6m;
    this.rbTimeChoose = rbTimeChoose;
    this.topRoot = topRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false.
   */
  @NonNull
  public static FragmentRuralCreditRevenueAndExpenditureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through parent.addView rather than the inflater, so attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentRuralCreditRevenueAndExpenditureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rural_credit_revenue_and_expenditure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRuralCreditRevenueAndExpenditureBinding bind(@NonNull View rootView) {
    // Lookups go load_data_view, rb_3m, rb_6m, rb_time_choose, top_root. id is updated before each
    // one, so the value left after a break identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.load_data_view;
      LoadDataListView loadDataView = ViewBindings.findChildViewById(rootView, id);
      if (loadDataView == null) {
        break missingId;
      }

      id = R.id.rb_3m;
      TextView rb3m = ViewBindings.findChildViewById(rootView, id);
      if (rb3m == null) {
        break missingId;
      }

      id = R.id.rb_6m;
      TextView rb6m = ViewBindings.findChildViewById(rootView, id);
      if (rb6m == null) {
        break missingId;
      }

      id = R.id.rb_time_choose;
      TextView rbTimeChoose = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeChoose == null) {
        break missingId;
      }

      id = R.id.top_root;
      ConstraintLayout topRoot = ViewBindings.findChildViewById(rootView, id);
      if (topRoot == null) {
        break missingId;
      }

      // Constructed only after all five views were found; the root cast fails with
      // ClassCastException if it is not a ConstraintLayout.
      return new FragmentRuralCreditRevenueAndExpenditureBinding((ConstraintLayout) rootView, loadDataView,
          rb3m, rb6m, rbTimeChoose, topRoot);
    }
    // Looks up the resource name of the missing id so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
