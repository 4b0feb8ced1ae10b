/*
 * Binds the fragment_notice_main layout: a ConstraintLayout root with a RecyclerView and a
 * FrameLayout held as unicornRoot. The inflate overloads create the tree and hand its root to
 * bind. bind looks up both children by id and throws with the resource name of the first one
 * missing.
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

import com.midevan.nbgys.R;

public final class FragmentNoticeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView noticeMenuRv;

  /**
   * Typed as FrameLayout. A view of another class under this id makes bind fail with a
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final FrameLayout unicornRoot;

  private FragmentNoticeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView noticeMenuRv, @NonNull FrameLayout unicornRoot) {
    this.rootView = rootView;
    this.noticeMenuRv = noticeMenuRv;
    this.unicornRoot = unicornRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout parameters during inflation. Attaching is a
   * separate addView call, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notice_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeMainBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.notice_menu_rv;
      RecyclerView noticeMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (noticeMenuRv == null) {
        break missingId;
      }

      id = R.id.unicorn_root;
      FrameLayout unicornRoot = ViewBindings.findChildViewById(rootView, id);
      if (unicornRoot == null) {
        break missingId;
      }

      return new FragmentNoticeMainBinding((ConstraintLayout) rootView, noticeMenuRv, unicornRoot);
    }
    // Reached only through a break, with id set to R.id.notice_menu_rv or R.id.unicorn_root,
    // whichever was searched and not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
