/*
 * Binds the dialog_coupon_choose layout to typed fields: a close icon, a confirm text, a
 * LoadDataListView, a title text, and the root ConstraintLayout exposed a second time as
 * rootFrame. Both inflate methods end in bind. bind looks up each required child by id and throws
 * with that id's resource name as soon as one is absent.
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

public final class DialogCouponChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LoadDataListView loadDataView;

  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final TextView titleTv;

  private DialogCouponChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull LoadDataListView loadDataView,
      @NonNull ConstraintLayout rootFrame, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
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
  public static DialogCouponChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_coupon_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before every lookup, so after a break it still names the view that failed, and no
    // later lookups run.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.load_data_view;
      LoadDataListView loadDataView = ViewBindings.findChildViewById(rootView, id);
      if (loadDataView == null) {
        break missingId;
      }

      // rootFrame needs no lookup: it is the root itself, cast, so rootFrame and getRoot() return
      // the same object and this step can never break out.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogCouponChooseBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
          loadDataView, rootFrame, titleTv);
    }
    // Reached only by a break; the message carries the full resource name, for example one ending
    // in id/title_tv when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
