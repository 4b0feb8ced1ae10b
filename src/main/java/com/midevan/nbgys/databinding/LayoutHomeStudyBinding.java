/*
 * Wraps an inflated layout_home_study view tree and hands out typed references to its more button,
 * title text and university list. Callers either use inflate, which inflates the layout and passes
 * the root to bind, or call bind directly on an existing view. bind looks up each child by id
 * once, and the fields keep those same view objects for the binding's life. A missing child stops
 * binding with an exception that names its id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class LayoutHomeStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView universityRv;

  private LayoutHomeStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnMore, @NonNull TextView titleTv,
      @NonNull RecyclerView universityRv) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.titleTv = titleTv;
    this.universityRv = universityRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take the root's layout params
    // from parent without adding it; adding happens separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStudyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent view;
    // e.g. a missing title_tv skips the university_rv lookup and the message reports title_tv's
    // resource name.
    missingId: {
      id = R.id.btn_more;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.university_rv;
      RecyclerView universityRv = ViewBindings.findChildViewById(rootView, id);
      if (universityRv == null) {
        break missingId;
      }

      return new LayoutHomeStudyBinding((ConstraintLayout) rootView, btnMore, titleTv,
          universityRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
