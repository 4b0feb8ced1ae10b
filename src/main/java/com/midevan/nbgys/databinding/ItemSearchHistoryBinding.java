/*
 * Binds the item_search_history layout, whose root is a single TextView, to typed fields. bind
 * takes the inflated view as it is, so rootView and searchKey name the same TextView and getRoot
 * returns it too.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.nbgys.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchKey;

  private ItemSearchHistoryBinding(@NonNull TextView rootView, @NonNull TextView searchKey) {
    this.rootView = rootView;
    this.searchKey = searchKey;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view by hand returns the TextView itself. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is this null test on the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // searchKey is the root view cast to TextView, not a separate child; a layout whose root is
    // not a TextView fails here with ClassCastException.
    TextView searchKey = (TextView) rootView;

    return new ItemSearchHistoryBinding((TextView) rootView, searchKey);
  }
}
