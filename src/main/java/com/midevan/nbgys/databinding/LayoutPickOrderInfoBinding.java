/*
 * Binds the four views of R.layout.layout_pick_order_info, whose root is a LinearLayout rather
 * than a ConstraintLayout. inflate produces the root and passes it to bind, which resolves
 * ll_date, ll_store and the two reservation text views in that order. bind returns the holder or
 * throws a NullPointerException that names the first missing id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class LayoutPickOrderInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind's cast fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView tvReservationDate;

  @NonNull
  public final TextView tvReservationStore;

  private LayoutPickOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llStore, @NonNull TextView tvReservationDate,
      @NonNull TextView tvReservationStore) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.llStore = llStore;
    this.tvReservationDate = tvReservationDate;
    this.tvReservationStore = tvReservationStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so parent only informs layout parameters. Attaching
    // is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pick_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to the missing view's id. For example, a
    // missing tv_reservation_store is reported only after the three earlier lookups succeed.
    missingId: {
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.tv_reservation_date;
      TextView tvReservationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationDate == null) {
        break missingId;
      }

      id = R.id.tv_reservation_store;
      TextView tvReservationStore = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationStore == null) {
        break missingId;
      }

      return new LayoutPickOrderInfoBinding((LinearLayout) rootView, llDate, llStore,
          tvReservationDate, tvReservationStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
