/*
 * Binds the fragment_dialog_share_poster layout: a poster container, a bottom frame, a menu list
 * and a cancel label, plus the root. bind looks up the four child ids in order and constructs the
 * binding only when all are found. It then reuses the root for the last field, so the binding
 * exposes the root twice.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class FragmentDialogSharePosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bottomFrame;

  @NonNull
  public final MediumTextView cancelTv;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final FrameLayout posterFrame;

  /**
   * Despite the name this is not found by id. bind fills it with the cast root, so
   * binding.rootView == binding.getRoot() holds.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private FragmentDialogSharePosterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout bottomFrame, @NonNull MediumTextView cancelTv,
      @NonNull RecyclerView menuRv, @NonNull FrameLayout posterFrame,
      @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.bottomFrame = bottomFrame;
    this.cancelTv = cancelTv;
    this.menuRv = menuRv;
    this.posterFrame = posterFrame;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDialogSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here whatever the caller asks, so the returned view is always the
    // poster layout's own root; attaching, if requested, happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSharePosterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bottomFrame;
      ConstraintLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      MediumTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.menuRv;
      RecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
      if (menuRv == null) {
        break missingId;
      }

      id = R.id.posterFrame;
      FrameLayout posterFrame = ViewBindings.findChildViewById(rootView, id);
      if (posterFrame == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts need the layout's top
      // element to be a ConstraintLayout, or bind ends in ClassCastException instead of the
      // missing-id error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentDialogSharePosterBinding((ConstraintLayout) rootView, bottomFrame,
          cancelTv, menuRv, posterFrame, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
