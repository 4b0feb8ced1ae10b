/*
 * Binds the ticket count layout, a ConstraintLayout root with nine required children: a
 * LinearLayout, a BLLinearLayout and seven TextViews. inflate creates the view tree from the
 * layout resource and hands its root to bind. bind looks up each child in a fixed order and stops
 * at the first id it cannot find, so an instance is made only when all nine exist. The root is
 * reached only through getRoot(), and the public final fields keep the same views for the
 * binding's lifetime.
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
import com.noober.background.view.BLLinearLayout;

public final class LayoutTicketVerCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final BLLinearLayout llDo;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvUsedCount;

  @NonNull
  public final TextView tvVerCount;

  @NonNull
  public final TextView tvVerCountTitle;

  @NonNull
  public final TextView tvWaitUsedCount;

  private LayoutTicketVerCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCount, @NonNull BLLinearLayout llDo, @NonNull TextView tvAdd,
      @NonNull TextView tvSku, @NonNull TextView tvSub, @NonNull TextView tvUsedCount,
      @NonNull TextView tvVerCount, @NonNull TextView tvVerCountTitle,
      @NonNull TextView tvWaitUsedCount) {
    this.rootView = rootView;
    this.llCount = llCount;
    this.llDo = llDo;
    this.tvAdd = tvAdd;
    this.tvSku = tvSku;
    this.tvSub = tvSub;
    this.tvUsedCount = tvUsedCount;
    this.tvVerCount = tvVerCount;
    this.tvVerCountTitle = tvVerCountTitle;
    this.tvWaitUsedCount = tvWaitUsedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketVerCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_* attributes unused and the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketVerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; the explicit addView below does it when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ticket_ver_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketVerCountBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the nine lookups, so when a break leaves this block it
    // holds exactly the id that failed. That value is what the exception reports after the block.
    missingId: {
      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_do;
      // llDo must be a BLLinearLayout. A view with this id of another type fails the assignment
      // with ClassCastException instead of being reported as missing.
      BLLinearLayout llDo = ViewBindings.findChildViewById(rootView, id);
      if (llDo == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      // The search order matters for the error only. For example, if tv_sub and tv_used_count are
      // both absent, the message names tv_sub, the fifth lookup, and the rest are never searched.
      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_used_count;
      TextView tvUsedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedCount == null) {
        break missingId;
      }

      id = R.id.tv_ver_count;
      TextView tvVerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVerCount == null) {
        break missingId;
      }

      id = R.id.tv_ver_count_title;
      TextView tvVerCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait_used_count;
      TextView tvWaitUsedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitUsedCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children are found. A root of
      // another type throws ClassCastException here rather than the missing-view exception.
      return new LayoutTicketVerCountBinding((ConstraintLayout) rootView, llCount, llDo, tvAdd,
          tvSku, tvSub, tvUsedCount, tvVerCount, tvVerCountTitle, tvWaitUsedCount);
    }
    // getResourceName turns the failing numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
