/*
 * Gives typed access to the layout_whole_goods_empty layout: a ConstraintLayout root with a
 * BLTextView tvAddGoods and a TextView tvDesc. inflate builds the view tree and passes its root to
 * bind. bind finds tv_add_goods and then tv_desc, and throws a NullPointerException naming
 * whichever is missing first, so once a binding exists its public fields are non-null.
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
import com.noober.background.view.BLTextView;

public final class LayoutWholeGoodsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView tvAddGoods;

  @NonNull
  public final TextView tvDesc;

  private LayoutWholeGoodsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView tvAddGoods, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvAddGoods = tvAddGoods;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWholeGoodsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWholeGoodsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The root is added to parent below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_whole_goods_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWholeGoodsEmptyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_add_goods;
      BLTextView tvAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Both children were found, so only a root that is not a ConstraintLayout can still fail
      // here, with a ClassCastException from this cast.
      return new LayoutWholeGoodsEmptyBinding((ConstraintLayout) rootView, tvAddGoods, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
