/*
 * Binds the rural goods store screen's layout. Its LinearLayout root holds a delete bar, a
 * SmartRefreshLayout, a StatusRV list and three text actions. inflate builds the tree from the
 * layout resource and passes it to bind. bind looks up the six children by id in turn and either
 * returns a fully populated binding or throws, naming the first id it could not find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.StatusRV;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRuralGoodsStoreBinding implements ViewBinding {
  /**
   * The root is not looked up by id; bind supplies the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final StatusRV statusRv;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvDelAll;

  @NonNull
  public final TextView tvDelChoose;

  private ActivityRuralGoodsStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDel, @NonNull SmartRefreshLayout refresh,
      @NonNull StatusRV statusRv, @NonNull TextView tvAddGoods, @NonNull TextView tvDelAll,
      @NonNull TextView tvDelChoose) {
    this.rootView = rootView;
    this.llDel = llDel;
    this.refresh = refresh;
    this.statusRv = statusRv;
    this.tvAddGoods = tvAddGoods;
    this.tvDelAll = tvDelAll;
    this.tvDelChoose = tvDelChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuralGoodsStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuralGoodsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attaching done on the next lines. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rural_goods_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuralGoodsStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: the return inside is reached only when all six lookups succeed. Any break
    // skips to the throw below, with id holding the failed lookup.
    missingId: {
      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. A layout missing both statusRv and tv_delAll
      // reports statusRv.
      id = R.id.statusRv;
      StatusRV statusRv = ViewBindings.findChildViewById(rootView, id);
      if (statusRv == null) {
        break missingId;
      }

      id = R.id.tv_addGoods;
      TextView tvAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_delAll;
      TextView tvDelAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDelAll == null) {
        break missingId;
      }

      id = R.id.tv_delChoose;
      TextView tvDelChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvDelChoose == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed. A root that is not a LinearLayout
      // then throws ClassCastException rather than the missing-view error.
      return new ActivityRuralGoodsStoreBinding((LinearLayout) rootView, llDel, refresh, statusRv,
          tvAddGoods, tvDelAll, tvDelChoose);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
