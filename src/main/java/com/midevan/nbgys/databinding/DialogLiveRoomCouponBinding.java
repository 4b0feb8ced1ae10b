/*
 * Binds the dialog_live_room_coupon layout: a ConstraintLayout root with a close icon, a
 * LoadDataListView and a title text. bind resolves btn_close, load_data_view and title_tv in that
 * order and fails with a NullPointerException naming the first one it cannot find. The root itself
 * is stored twice, as rootView and as rootFrame.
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

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.LoadDataListView;

public final class DialogLiveRoomCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LoadDataListView loadDataView;

  /**
   * Refers to the root view itself, not a child, so it is never null once the binding exists.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final TextView titleTv;

  private DialogLiveRoomCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull LoadDataListView loadDataView,
      @NonNull ConstraintLayout rootFrame, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.loadDataView = loadDataView;
    this.rootFrame = rootFrame;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching happens only through the addView
    // below, which needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_room_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.load_data_view;
      LoadDataListView loadDataView = ViewBindings.findChildViewById(rootView, id);
      if (loadDataView == null) {
        break missingId;
      }

      // Cast from rootView without a lookup, so it cannot trigger the missing-id error; a root of
      // another type throws ClassCastException here instead.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogLiveRoomCouponBinding((ConstraintLayout) rootView, btnClose, loadDataView,
          rootFrame, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any id that reaches here was assigned just before the failed lookup, so the message always
    // names a child id, never the root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
