/*
 * Gives typed access to the order guest info layout: three text views plus the LinearLayoutCompat
 * root. The root also serves as the llCheckInPersonInfo field. The inflate overloads inflate the
 * layout and pass it to bind. bind casts the root, then looks up the three children. A missing
 * child ends in a NullPointerException naming its resource ID.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;

public final class LayoutOrderGuestInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as the private root and getRoot, since bind assigns both from one
   * cast of the root view.
   */
  @NonNull
  public final LinearLayoutCompat llCheckInPersonInfo;

  @NonNull
  public final DINBoldTextView tvPersonId;

  @NonNull
  public final DINBoldTextView tvStayInfo;

  @NonNull
  public final TextView tvStayNum;

  private LayoutOrderGuestInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCheckInPersonInfo, @NonNull DINBoldTextView tvPersonId,
      @NonNull DINBoldTextView tvStayInfo, @NonNull TextView tvStayNum) {
    this.rootView = rootView;
    this.llCheckInPersonInfo = llCheckInPersonInfo;
    this.tvPersonId = tvPersonId;
    this.tvStayInfo = tvStayInfo;
    this.tvStayNum = tvStayNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderGuestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderGuestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here. Attaching is left to the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_guest_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderGuestInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, so this step sets no ID and can fail only with
      // ClassCastException. id is first assigned on the next lookup, before any break can occur.
      LinearLayoutCompat llCheckInPersonInfo = (LinearLayoutCompat) rootView;

      id = R.id.tv_person_id;
      DINBoldTextView tvPersonId = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonId == null) {
        break missingId;
      }

      id = R.id.tv_stay_info;
      // Both DIN text views are cast by the assignment, so a view of another class with this ID
      // fails with ClassCastException, not at the null check.
      DINBoldTextView tvStayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStayInfo == null) {
        break missingId;
      }

      id = R.id.tv_stay_num;
      TextView tvStayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStayNum == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as llCheckInPersonInfo, so
      // both fields hold the same view.
      return new LayoutOrderGuestInfoBinding((LinearLayoutCompat) rootView, llCheckInPersonInfo,
          tvPersonId, tvStayInfo, tvStayNum);
    }
    // Reached only after a break, with id naming tv_person_id, tv_stay_info or tv_stay_num,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
