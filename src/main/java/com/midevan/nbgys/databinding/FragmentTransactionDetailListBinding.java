/*
 * Binds the fragment_transaction_detail_list layout, whose root is itself the RecyclerView, so
 * there are no child lookups. inflate hands the tree to bind, which casts the root and stores it
 * twice.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.nbgys.R;

public final class FragmentTransactionDetailListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView and as the result of getRoot; kept as a named field for callers.
   */
  @NonNull
  public final RecyclerView transactionRv;

  private FragmentTransactionDetailListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView transactionRv) {
    this.rootView = rootView;
    this.transactionRv = transactionRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Any
    // attaching happens explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transaction_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailListBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and would yield a binding with null fields, so null is
    // rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a RecyclerView.
    RecyclerView transactionRv = (RecyclerView) rootView;

    return new FragmentTransactionDetailListBinding((RecyclerView) rootView, transactionRv);
  }
}
