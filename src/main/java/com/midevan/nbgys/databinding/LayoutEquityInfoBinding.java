/*
 * Binds an equity-info panel: a title, a RecyclerView list, divider lines, a time label and value,
 * a reservation tip with its toggle text, and a ConstraintLayout Group. inflate builds the tree,
 * and bind resolves all nine children by id in declaration order, from btnShowReservationTip to
 * timeTv. The first null lookup aborts with a NullPointerException naming that id, so a returned
 * binding has every field set. Callers read the fields directly; the binding holds no other state.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class LayoutEquityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShowReservationTip;

  @NonNull
  public final MediumTextView equityInfoTitle;

  /**
   * equityLine and timeLine are typed as plain View, so any view class carrying those ids
   * satisfies the lookup.
   */
  @NonNull
  public final View equityLine;

  /**
   * Only the view reference is bound; bind sets no adapter on it.
   */
  @NonNull
  public final RecyclerView equityRv;

  /**
   * A ConstraintLayout helper found by id like any other view; a Group controls the visibility of
   * the widgets it references together.
   */
  @NonNull
  public final Group reservationGroup;

  @NonNull
  public final TextView reservationTip;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final View timeLine;

  @NonNull
  public final DINTextView timeTv;

  private LayoutEquityInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnShowReservationTip, @NonNull MediumTextView equityInfoTitle,
      @NonNull View equityLine, @NonNull RecyclerView equityRv, @NonNull Group reservationGroup,
      @NonNull TextView reservationTip, @NonNull TextView timeLabel, @NonNull View timeLine,
      @NonNull DINTextView timeTv) {
    this.rootView = rootView;
    this.btnShowReservationTip = btnShowReservationTip;
    this.equityInfoTitle = equityInfoTitle;
    this.equityLine = equityLine;
    this.equityRv = equityRv;
    this.reservationGroup = reservationGroup;
    this.reservationTip = reservationTip;
    this.timeLabel = timeLabel;
    this.timeLine = timeLine;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEquityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the root's layout_* attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEquityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the layout root rather than the parent;
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_equity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEquityInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Nine lookups share one id variable in a fixed order, so with time_label and time_tv both
    // absent only time_label is reported.
    missingId: {
      id = R.id.btn_show_reservation_tip;
      TextView btnShowReservationTip = ViewBindings.findChildViewById(rootView, id);
      if (btnShowReservationTip == null) {
        break missingId;
      }

      id = R.id.equity_info_title;
      MediumTextView equityInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (equityInfoTitle == null) {
        break missingId;
      }

      id = R.id.equity_line;
      View equityLine = ViewBindings.findChildViewById(rootView, id);
      if (equityLine == null) {
        break missingId;
      }

      id = R.id.equity_rv;
      RecyclerView equityRv = ViewBindings.findChildViewById(rootView, id);
      if (equityRv == null) {
        break missingId;
      }

      id = R.id.reservation_group;
      Group reservationGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservationGroup == null) {
        break missingId;
      }

      id = R.id.reservation_tip;
      TextView reservationTip = ViewBindings.findChildViewById(rootView, id);
      if (reservationTip == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_line;
      View timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.time_tv;
      DINTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // rootView is cast only here, so a non-ConstraintLayout root surfaces as ClassCastException
      // after all nine lookups succeed.
      return new LayoutEquityInfoBinding((ConstraintLayout) rootView, btnShowReservationTip,
          equityInfoTitle, equityLine, equityRv, reservationGroup, reservationTip, timeLabel,
          timeLine, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
