/*
 * Binds the dialog_goods_sku layout, a LinearLayout root holding an included title block and a
 * RecyclerView, into one object. Both inflate overloads end in bind, which finds the two children
 * in order and wraps the title view in its own binding. bind throws for the first id it cannot
 * find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class DialogGoodsSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included title block, not a View. Reach its views through that binding's
   * fields.
   */
  @NonNull
  public final DialogBottomCommonTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogGoodsSkuBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomCommonTitleBinding layoutTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params. addView attaches the root when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goods_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSkuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs only once layout_title was found. If recyclerView is missing afterwards, this nested
      // binding is discarded along with the rest when the exception is thrown.
      DialogBottomCommonTitleBinding layoutTitleBinding = DialogBottomCommonTitleBinding.bind(layoutTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast of rootView happens last, after both lookups have succeeded.
      return new DialogGoodsSkuBinding((LinearLayout) rootView, layoutTitleBinding, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
