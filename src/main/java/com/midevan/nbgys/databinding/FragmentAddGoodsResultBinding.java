/*
 * Gives typed access to the three children of the add-goods result layout, an image and two text
 * views, under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks
 * up iv_result, tv_examine_desc and tv_examine_title in that order and throws a
 * NullPointerException naming the first one that is absent.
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

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class FragmentAddGoodsResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvExamineDesc;

  @NonNull
  public final MediumTextView tvExamineTitle;

  private FragmentAddGoodsResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResult, @NonNull TextView tvExamineDesc,
      @NonNull MediumTextView tvExamineTitle) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.tvExamineDesc = tvExamineDesc;
    this.tvExamineTitle = tvExamineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddGoodsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGoodsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself. Attaching,
    // when asked, is done by hand just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_goods_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddGoodsResultBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failed lookup. Reaching the return means all three views were
    // found.
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_examine_desc;
      TextView tvExamineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineDesc == null) {
        break missingId;
      }

      id = R.id.tv_examine_title;
      // Declared as a MediumTextView from the common widget package, so a view of another class
      // under this ID fails the assignment with ClassCastException.
      MediumTextView tvExamineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineTitle == null) {
        break missingId;
      }

      return new FragmentAddGoodsResultBinding((ConstraintLayout) rootView, ivResult, tvExamineDesc,
          tvExamineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
