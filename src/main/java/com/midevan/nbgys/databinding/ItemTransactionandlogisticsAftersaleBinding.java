/*
 * Holds typed references to the after-sale message item's views so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind, which resolves
 * four required children by id and returns an immutable holder. bind also works on a view that was
 * already inflated. Any missing child stops binding with an exception that names its id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemTransactionandlogisticsAftersaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView goodsIv;

  @NonNull
  public final TextView msgContentTv;

  @NonNull
  public final TextView msgTimeTv;

  @NonNull
  public final TextView titleTv;

  private ItemTransactionandlogisticsAftersaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView goodsIv, @NonNull TextView msgContentTv,
      @NonNull TextView msgTimeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.goodsIv = goodsIv;
    this.msgContentTv = msgContentTv;
    this.msgTimeTv = msgTimeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionandlogisticsAftersaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionandlogisticsAftersaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the inflater never attaches. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transactionandlogistics_aftersale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionandlogisticsAftersaleBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.goods_iv;
      // The search covers the root's descendants but not the root itself. A null result means the
      // inflated layout has no view with this id.
      ImageFilterView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.msg_content_tv;
      TextView msgContentTv = ViewBindings.findChildViewById(rootView, id);
      if (msgContentTv == null) {
        break missingId;
      }

      id = R.id.msg_time_tv;
      TextView msgTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemTransactionandlogisticsAftersaleBinding((ConstraintLayout) rootView, goodsIv,
          msgContentTv, msgTimeTv, titleTv);
    }
    // Example: if msg_time_tv is absent, id stops at R.id.msg_time_tv and the message ends with
    // its full resource name, com.midevan.nbgys:id/msg_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
