/*
 * Binds the item_search_location_result layout, whose root is a single TextView, to typed fields.
 * bind casts that view directly, so rootView and searchResultTv are one object and getRoot returns
 * the same text view.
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

public final class ItemSearchLocationResultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchResultTv;

  private ItemSearchLocationResultBinding(@NonNull TextView rootView,
      @NonNull TextView searchResultTv) {
    this.rootView = rootView;
    this.searchResultTv = searchResultTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLocationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, then added to parent only when attachToParent
    // is true. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_location_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLocationResultBinding bind(@NonNull View rootView) {
    // A null root is rejected here, since no child lookup would catch it later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // searchResultTv is the root cast to TextView rather than a child found by ID, so writing text
    // to it changes the root view directly. A non-TextView root throws ClassCastException.
    TextView searchResultTv = (TextView) rootView;

    return new ItemSearchLocationResultBinding((TextView) rootView, searchResultTv);
  }
}
