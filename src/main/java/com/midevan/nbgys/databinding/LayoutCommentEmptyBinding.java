/*
 * Wraps the inflated empty-comment layout and holds typed references to its icon, button and
 * message views, so callers avoid repeated findViewById calls. Both inflate overloads end in bind,
 * which resolves each child by id once and fails fast, naming the missing id's resource. The
 * LinearLayout root also serves as the llEmpty field, so getRoot() and llEmpty return the same
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.noober.background.view.BLTextView;

public final class LayoutCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final BLTextView tvEmptyBtn;

  @NonNull
  public final TextView tvEmptyMsg;

  private LayoutCommentEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconEmpty,
      @NonNull LinearLayout llEmpty, @NonNull BLTextView tvEmptyBtn,
      @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.iconEmpty = iconEmpty;
    this.llEmpty = llEmpty;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and its layout_* attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind always receives
    // this layout's root; a true flag with a null parent reaches addView on null and throws.
    View root = inflater.inflate(R.layout.layout_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentEmptyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon_empty;
      ImageView iconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iconEmpty == null) {
        break missingId;
      }

      // No lookup here: the root itself is taken as llEmpty, and a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_empty_btn;
      BLTextView tvEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBtn == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      return new LayoutCommentEmptyBinding((LinearLayout) rootView, iconEmpty, llEmpty, tvEmptyBtn,
          tvEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
