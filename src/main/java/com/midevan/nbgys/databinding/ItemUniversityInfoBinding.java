/*
 * Gives typed access to the university info item: two constraint barriers, a cover image, title
 * and content text, a divider and a list of flags. inflate builds the tree from its layout and
 * passes the root to bind. bind looks up seven ids in order and returns the holder only when all
 * are found.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemUniversityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageFilterView coverIv;

  @NonNull
  public final RecyclerView flagRv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView titleTv;

  private ItemUniversityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier1, @NonNull TextView contentTv, @NonNull ImageFilterView coverIv,
      @NonNull RecyclerView flagRv, @NonNull View line, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.contentTv = contentTv;
    this.coverIv = coverIv;
    this.flagRv = flagRv;
    this.line = line;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUniversityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUniversityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets params from the parent. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_university_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUniversityInfoBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; on a break it identifies the first of the seven that was
    // missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageFilterView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.flag_rv;
      RecyclerView flagRv = ViewBindings.findChildViewById(rootView, id);
      if (flagRv == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as plain View, so any view type with this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemUniversityInfoBinding((ConstraintLayout) rootView, barrier, barrier1,
          contentTv, coverIv, flagRv, line, titleTv);
    }
    // For example, if flag_rv is missing, the barriers, content_tv and cover_iv are found first.
    // id then holds R.id.flag_rv and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
