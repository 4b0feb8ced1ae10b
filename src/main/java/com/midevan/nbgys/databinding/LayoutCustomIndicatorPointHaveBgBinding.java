/*
 * Same indicator item as the plain variant, but with an extra ConstraintLayout child, bgRoot,
 * nested under the root ConstraintLayout. inflate builds the tree, and bind resolves five children
 * in the order bgRoot, guideView, ivPoint, tvTitle, unReadTv, storing them in final fields for
 * direct access. The first null lookup ends binding with a NullPointerException naming that id.
 * bgRoot is found among the root's descendants, so it is a distinct view from getRoot().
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
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public final class LayoutCustomIndicatorPointHaveBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested layout found by id under the root; unlike the root it is looked up, and its absence
   * triggers the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout bgRoot;

  @NonNull
  public final View guideView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnreadCountTextView unReadTv;

  private LayoutCustomIndicatorPointHaveBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgRoot, @NonNull View guideView, @NonNull ImageView ivPoint,
      @NonNull TextView tvTitle, @NonNull UnreadCountTextView unReadTv) {
    this.rootView = rootView;
    this.bgRoot = bgRoot;
    this.guideView = guideView;
    this.ivPoint = ivPoint;
    this.tvTitle = tvTitle;
    this.unReadTv = unReadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomIndicatorPointHaveBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomIndicatorPointHaveBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is this layout's root even when a parent is given;
    // with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_custom_indicator_point_have_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomIndicatorPointHaveBgBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_root;
      ConstraintLayout bgRoot = ViewBindings.findChildViewById(rootView, id);
      if (bgRoot == null) {
        break missingId;
      }

      id = R.id.guide_view;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.un_read_tv;
      UnreadCountTextView unReadTv = ViewBindings.findChildViewById(rootView, id);
      if (unReadTv == null) {
        break missingId;
      }

      return new LayoutCustomIndicatorPointHaveBgBinding((ConstraintLayout) rootView, bgRoot,
          guideView, ivPoint, tvTitle, unReadTv);
    }
    // Only reached through a break, while id still holds the failing lookup; getResourceName turns
    // it into a readable name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
