/*
 * Exposes the views of the fragment_comment_list layout as final typed fields: a refresh
 * container, a list, a status view, title and input text, and a cancel image. Creation runs one
 * way: inflate builds the tree, then bind checks each required id in a fixed order. Only when all
 * of them are present does bind pass them to the private constructor, so a returned binding never
 * holds a null view. The first absent id stops the whole bind with an exception that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.lishang.library.statuslayout.StatusLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeTitle;

  /**
   * Not looked up by id: bind fills this with the layout root itself, the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final StatusLayout slStatus;

  @NonNull
  public final BLTextView tvInput;

  @NonNull
  public final TextView tvTitle;

  private FragmentCommentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeTitle,
      @NonNull LinearLayout root, @NonNull RecyclerView rvComment,
      @NonNull StatusLayout slStatus, @NonNull BLTextView tvInput, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.refreshLayout = refreshLayout;
    this.relativeTitle = relativeTitle;
    this.root = root;
    this.rvComment = rvComment;
    this.slStatus = slStatus;
    this.tvInput = tvInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when a parent is given, so the parent only supplies
    // layout parameters and the addView below does the single attach.
    View root = inflater.inflate(R.layout.fragment_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null. If both iv_cancel and tv_title are
    // absent, only iv_cancel is reported, and tv_title shows up on the next run once iv_cancel is
    // restored.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type fails with
      // ClassCastException rather than through the missing-id path.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.sl_status;
      StatusLayout slStatus = ViewBindings.findChildViewById(rootView, id);
      if (slStatus == null) {
        break missingId;
      }

      id = R.id.tv_input;
      BLTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCommentListBinding((LinearLayout) rootView, ivCancel, refreshLayout,
          relativeTitle, root, rvComment, slStatus, tvInput, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // ends in something like id/sl_status instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
