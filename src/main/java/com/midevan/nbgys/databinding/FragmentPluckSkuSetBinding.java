/*
 * Wraps the fragment_pluck_sku_set layout, exposing its two MediumTextViews and a GoodsSkuView as
 * non-null fields next to the LinearLayoutCompat root. bind must find all three ids before it
 * creates an instance, and both inflate overloads end in bind.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.addgoods.view.GoodsSkuView;

public final class FragmentPluckSkuSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextView btnAddSku;

  @NonNull
  public final MediumTextView btnNext;

  @NonNull
  public final GoodsSkuView layoutSku;

  private FragmentPluckSkuSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextView btnAddSku, @NonNull MediumTextView btnNext,
      @NonNull GoodsSkuView layoutSku) {
    this.rootView = rootView;
    this.btnAddSku = btnAddSku;
    this.btnNext = btnNext;
    this.layoutSku = layoutSku;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPluckSkuSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with addView after
   * inflation.
   */
  @NonNull
  public static FragmentPluckSkuSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pluck_sku_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPluckSkuSetBinding bind(@NonNull View rootView) {
    // Lookups run as btn_add_sku, then btn_next, then layout_sku. If btn_next and layout_sku are
    // both missing, the exception names btn_next, because id is assigned before each lookup and
    // the block is left at the first null.
    int id;
    missingId: {
      id = R.id.btn_add_sku;
      MediumTextView btnAddSku = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSku == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MediumTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_sku;
      GoodsSkuView layoutSku = ViewBindings.findChildViewById(rootView, id);
      if (layoutSku == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must really be a
      // LinearLayoutCompat, or the cast throws.
      return new FragmentPluckSkuSetBinding((LinearLayoutCompat) rootView, btnAddSku, btnNext,
          layoutSku);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
