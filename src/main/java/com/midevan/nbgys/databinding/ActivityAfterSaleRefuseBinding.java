/*
 * Binds the activity_after_sale_refuse layout, rooted in a LinearLayout, to typed fields for an
 * EditText, a LeftToRightLayout, a RelativeLayout and three text views. inflate builds the view
 * tree and bind resolves each id. The binding is built only if all six views are found; otherwise
 * bind throws a NullPointerException that names the first missing id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ActivityAfterSaleRefuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Editable text field; the binding attaches no watcher or filter to it.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LeftToRightLayout layoutReason;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final DINTextView tvLeft;

  @NonNull
  public final TextView tvPlatformSuggest;

  @NonNull
  public final TextView tvReason;

  private ActivityAfterSaleRefuseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull LeftToRightLayout layoutReason,
      @NonNull RelativeLayout rlContent, @NonNull DINTextView tvLeft,
      @NonNull TextView tvPlatformSuggest, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.layoutReason = layoutReason;
    this.rlContent = rlContent;
    this.tvLeft = tvLeft;
    this.tvPlatformSuggest = tvPlatformSuggest;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's LinearLayout root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.activity_after_sale_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout with all six ids beneath it; a view of the wrong class
   * under one of those ids throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityAfterSaleRefuseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if only tv_reason is absent, the five lookups before it succeed, the last one
      // returns null, and the message names tv_reason.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      LeftToRightLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      DINTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_platform_suggest;
      TextView tvPlatformSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformSuggest == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast of rootView happens here, after every lookup, so a missing id is reported before
      // a wrong root type.
      return new ActivityAfterSaleRefuseBinding((LinearLayout) rootView, etContent, layoutReason,
          rlContent, tvLeft, tvPlatformSuggest, tvReason);
    }
    // getResourceName turns the numeric id still held in id into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
