/*
 * Wraps the item_topic_recommend layout, a FrameLayout root with an ImageFilterView and a
 * TextView. inflate inflates the layout and passes its root to bind, which resolves iv_topic and
 * then tv_topic by ID and stores both.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemTopicRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView ivTopic;

  @NonNull
  public final TextView tvTopic;

  private ItemTopicRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView ivTopic, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. The explicit addView below attaches the row when
    // attachToParent is true, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_topic_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_topic first, then tv_topic. When both are missing, only iv_topic is reported,
    // since the first break ends the block with id set to it.
    missingId: {
      id = R.id.iv_topic;
      ImageFilterView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type throws ClassCastException.
      return new ItemTopicRecommendBinding((FrameLayout) rootView, ivTopic, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
