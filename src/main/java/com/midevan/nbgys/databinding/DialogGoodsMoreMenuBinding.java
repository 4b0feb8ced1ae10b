/*
 * Binds dialog_goods_more_menu: a FrameLayout root containing a PopMenuCardView pop_menu_card and
 * a RecyclerView recyclerView. Both inflate overloads inflate detached and pass the root to bind,
 * which requires both children before building the holder.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.goods.weiget.PopMenuCardView;

public final class DialogGoodsMoreMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as PopMenuCardView; a view with this id of another class fails with ClassCastException
   * in bind.
   */
  @NonNull
  public final PopMenuCardView popMenuCard;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the only place an instance is made.
   */
  private DialogGoodsMoreMenuBinding(@NonNull FrameLayout rootView,
      @NonNull PopMenuCardView popMenuCard, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.popMenuCard = popMenuCard;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the inflated root stays
    // the view passed to bind; a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_goods_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsMoreMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pop_menu_card;
      PopMenuCardView popMenuCard = ViewBindings.findChildViewById(rootView, id);
      if (popMenuCard == null) {
        break missingId;
      }

      // Checked after pop_menu_card, so a layout missing both reports pop_menu_card.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogGoodsMoreMenuBinding((FrameLayout) rootView, popMenuCard, recyclerView);
    }
    // Looks up the printable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
