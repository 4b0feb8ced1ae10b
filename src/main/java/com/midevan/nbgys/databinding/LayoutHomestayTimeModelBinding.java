/*
 * Binds the layout_homestay_time_model tree, rooted at a FrameLayout, to typed fields for its
 * time-part and time-point containers, stay-count row, time-point list and the start, end,
 * point-time and stay-count text views. inflate builds the root and forwards it to bind, which
 * resolves all eight children by id in a fixed order before constructing the binding. Every field
 * is final and set once, so a caller that needs fresh views must inflate or bind again rather than
 * reuse this object.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class LayoutHomestayTimeModelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutTimePart;

  @NonNull
  public final LinearLayout layoutTimePoint;

  @NonNull
  public final LinearLayout llStayNum;

  @NonNull
  public final RecyclerView rvTimePoint;

  @NonNull
  public final MediumTextView tvEndDate;

  @NonNull
  public final TextView tvPointTime;

  @NonNull
  public final MediumTextView tvStartDate;

  @NonNull
  public final TextView tvStayNum;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already passed
   * its null check there.
   */
  private LayoutHomestayTimeModelBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutTimePart, @NonNull LinearLayout layoutTimePoint,
      @NonNull LinearLayout llStayNum, @NonNull RecyclerView rvTimePoint,
      @NonNull MediumTextView tvEndDate, @NonNull TextView tvPointTime,
      @NonNull MediumTextView tvStartDate, @NonNull TextView tvStayNum) {
    this.rootView = rootView;
    this.layoutTimePart = layoutTimePart;
    this.layoutTimePoint = layoutTimePoint;
    this.llStayNum = llStayNum;
    this.rvTimePoint = rvTimePoint;
    this.tvEndDate = tvEndDate;
    this.tvPointTime = tvPointTime;
    this.tvStartDate = tvStartDate;
    this.tvStayNum = tvStayNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomestayTimeModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomestayTimeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_homestay_time_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomestayTimeModelBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in declaration order; the first null breaks out with id set to that
    // child's id, so later children are never searched. For example, if rv_time_point is absent,
    // tv_end_date through tv_stay_num are skipped and the message names rv_time_point.
    missingId: {
      id = R.id.layout_time_part;
      LinearLayout layoutTimePart = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimePart == null) {
        break missingId;
      }

      id = R.id.layout_time_point;
      LinearLayout layoutTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimePoint == null) {
        break missingId;
      }

      id = R.id.ll_stay_num;
      LinearLayout llStayNum = ViewBindings.findChildViewById(rootView, id);
      if (llStayNum == null) {
        break missingId;
      }

      id = R.id.rv_time_point;
      RecyclerView rvTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (rvTimePoint == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      MediumTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_point_time;
      TextView tvPointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTime == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      MediumTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_stay_num;
      TextView tvStayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStayNum == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root type; a different root makes it throw
      // ClassCastException after all lookups succeeded.
      return new LayoutHomestayTimeModelBinding((FrameLayout) rootView, layoutTimePart,
          layoutTimePoint, llStayNum, rvTimePoint, tvEndDate, tvPointTime, tvStartDate, tvStayNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
