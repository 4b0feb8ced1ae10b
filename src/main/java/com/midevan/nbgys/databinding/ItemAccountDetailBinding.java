/*
 * Binds item_account_detail: a ConstraintLayout root with five children, three DINTextViews, an
 * ImageView and a TextView, found by id in a fixed order. inflate creates the tree and passes it
 * to bind. bind either returns a binding whose fields are all set or throws NullPointerException
 * naming the first view it did not find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

/**
 * Fields are final and set once in the private constructor, so a binding always points at the
 * views of the tree it was built from.
 */
public final class ItemAccountDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DINTextView moneyTv;

  @NonNull
  public final ImageView platformLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final DINTextView tvOrderNo;

  @NonNull
  public final DINTextView tvTime;

  /**
   * Stores the references without checks; bind has already ensured none is null.
   */
  private ItemAccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DINTextView moneyTv, @NonNull ImageView platformLogo, @NonNull TextView tvContent,
      @NonNull DINTextView tvOrderNo, @NonNull DINTextView tvTime) {
    this.rootView = rootView;
    this.moneyTv = moneyTv;
    this.platformLogo = platformLogo;
    this.tvContent = tvContent;
    this.tvOrderNo = tvOrderNo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the returned view for bind; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order moneyTv, platform_logo, tv_content, tv_orderNo, tv_time. If both
    // tv_content and tv_time are missing, only tv_content is reported.
    missingId: {
      id = R.id.moneyTv;
      DINTextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.platform_logo;
      ImageView platformLogo = ViewBindings.findChildViewById(rootView, id);
      if (platformLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      DINTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DINTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAccountDetailBinding((ConstraintLayout) rootView, moneyTv, platformLogo,
          tvContent, tvOrderNo, tvTime);
    }
    // Converts the numeric id of the missing view into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
