/*
 * Binds the views of the dialog_send_coupon layout to typed, final fields so callers avoid
 * repeated id lookups. Either inflate overload inflates the layout and hands its root to bind.
 * bind looks up seven required child views in a fixed order and builds the binding only when every
 * one is found. The first id that is missing stops the lookup and is reported by resource name in
 * a NullPointerException. Fields are set once in the private constructor and never reassigned.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;

public final class DialogSendCouponBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DINBoldTextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvSubmit;

  private DialogSendCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull ImageView ivClose,
      @NonNull DINBoldTextView tvCouponAmount, @NonNull TextView tvCouponCondition,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponType, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.ivClose = ivClose;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponType = tvCouponType;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the container, while
    // false defers attaching so the add below happens only on request.
    View root = inflater.inflate(R.layout.dialog_send_coupon, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws; the single-argument
    // overload passes false with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found. If tv_coupon_desc is absent, the four views found before it are dropped and the
    // message names tv_coupon_desc.
    missingId: {
      id = R.id.content_root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      DINBoldTextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_condition;
      TextView tvCouponCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast throws ClassCastException if
      // the root given to bind is not a ConstraintLayout.
      return new DialogSendCouponBinding((ConstraintLayout) rootView, contentRoot, ivClose,
          tvCouponAmount, tvCouponCondition, tvCouponDesc, tvCouponType, tvSubmit);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
