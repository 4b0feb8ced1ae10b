/*
 * Binds the dialog_activity_refuse_result layout, a RelativeLayout root with a close ImageView, a
 * title LinearLayout, two TextViews and two plain Views. The container field is the root itself,
 * taken by cast. The other six are looked up by id in bind in the order iv_close, ll_title,
 * tv_close, tv_result, v_left, v_right. The first one not found stops the lookup and throws with
 * its resource name; otherwise every field is set once and never changes.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class DialogActivityRefuseResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and getRoot; it is never looked up by id, so it cannot cause a
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvResult;

  /**
   * Typed only as View, so bind accepts any view class under v_left; the same holds for vRight.
   */
  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private DialogActivityRefuseResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivClose, @NonNull LinearLayout llTitle,
      @NonNull TextView tvClose, @NonNull TextView tvResult, @NonNull View vLeft,
      @NonNull View vRight) {
    this.rootView = rootView;
    this.container = container;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.tvClose = tvClose;
    this.tvResult = tvResult;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityRefuseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityRefuseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_activity_refuse_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityRefuseResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any child id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      return new DialogActivityRefuseResultBinding((RelativeLayout) rootView, container, ivClose,
          llTitle, tvClose, tvResult, vLeft, vRight);
    }
    // Example: if tv_result is absent, the lookups of iv_close, ll_title and tv_close succeed, id
    // holds R.id.tv_result, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
