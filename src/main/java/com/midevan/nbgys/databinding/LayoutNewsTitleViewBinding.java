/*
 * Gives typed access to the news title layout: a clear button, a title TextView and the
 * ConstraintLayout root. bind looks up the two children and reuses the root itself as an extra
 * public field. A missing child raises a NullPointerException naming its resource ID.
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

public final class LayoutNewsTitleViewBinding implements ViewBinding {
  /**
   * Carries a trailing underscore because the public field rootView takes the plain name. bind
   * fills both from the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView btnClearMsg;

  /**
   * The same instance that getRoot returns, exposed as a public field; it is the cast root, not a
   * searched child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  private LayoutNewsTitleViewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView btnClearMsg, @NonNull ConstraintLayout rootView,
      @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.btnClearMsg = btnClearMsg;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutNewsTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsTitleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_clear_msg;
      ImageView btnClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnClearMsg == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, so no ID is set for this step and it
      // cannot fail except by ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as the public rootView field,
      // so both fields refer to one view.
      return new LayoutNewsTitleViewBinding((ConstraintLayout) rootView, btnClearMsg, rootLayout,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
