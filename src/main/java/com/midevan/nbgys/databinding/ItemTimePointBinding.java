/*
 * Wraps the item_time_point layout, whose root is a DINTextView used directly as tvContent.
 * inflate inflates the layout and bind casts the root without any ID lookup.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ItemTimePointBinding implements ViewBinding {
  @NonNull
  private final DINTextView rootView;

  @NonNull
  public final DINTextView tvContent;

  private ItemTimePointBinding(@NonNull DINTextView rootView, @NonNull DINTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public DINTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params; the row is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_time_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimePointBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is any other view type; tvContent and
    // getRoot() then return the same view.
    DINTextView tvContent = (DINTextView) rootView;

    return new ItemTimePointBinding((DINTextView) rootView, tvContent);
  }
}
