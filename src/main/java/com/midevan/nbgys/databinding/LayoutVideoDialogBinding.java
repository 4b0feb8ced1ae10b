/*
 * Wraps the layout_video_dialog layout: a RelativeLayout root holding one
 * JzvdStdVolumeAfterFullscreen player view. inflate inflates the layout and hands the root to
 * bind. bind looks up the jzvdstd id among the root's children and either returns a binding
 * holding that view or throws a NullPointerException naming the missing id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.jiaozi.JzvdStdVolumeAfterFullscreen;

public final class LayoutVideoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JzvdStdVolumeAfterFullscreen jzvdstd;

  private LayoutVideoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull JzvdStdVolumeAfterFullscreen jzvdstd) {
    this.rootView = rootView;
    this.jzvdstd = jzvdstd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.jzvdstd;
      JzvdStdVolumeAfterFullscreen jzvdstd = ViewBindings.findChildViewById(rootView, id);
      if (jzvdstd == null) {
        break missingId;
      }

      return new LayoutVideoDialogBinding((RelativeLayout) rootView, jzvdstd);
    }
    // getResourceName gives the full resource name in package:type/entry form, so when the player
    // view is absent the message ends in id/jzvdstd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
