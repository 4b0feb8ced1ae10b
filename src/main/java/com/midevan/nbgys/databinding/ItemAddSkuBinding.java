/*
 * Binds the item_add_sku layout, a ConstraintLayout whose two required children are a LinearLayout
 * and a TextView. inflate reads the layout and passes its root to bind. bind finds both children
 * by id, and if either is absent it throws a NullPointerException naming the first missing id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemAddSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as LinearLayout, so callers can add or remove its children directly. The view under
   * layout_spec_value in the layout must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout layoutSpecValue;

  @NonNull
  public final TextView tvSkuName;

  private ItemAddSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutSpecValue, @NonNull TextView tvSkuName) {
    this.rootView = rootView;
    this.layoutSpecValue = layoutSpecValue;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build matching LayoutParams,
    // and addView applies them. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSkuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_spec_value;
      LinearLayout layoutSpecValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecValue == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found. A root of another
      // class then throws ClassCastException rather than the missing-view exception.
      return new ItemAddSkuBinding((ConstraintLayout) rootView, layoutSpecValue, tvSkuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
