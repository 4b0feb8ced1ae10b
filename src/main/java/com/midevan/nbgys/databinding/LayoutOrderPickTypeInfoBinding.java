/*
 * Holds typed references to the views of R.layout.layout_order_pick_type_info, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each required child and
 * either builds the holder or throws, naming the first missing id. The root view itself also
 * serves as clContactUser.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;

public final class LayoutOrderPickTypeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root view once for this field and again for rootView,
   * so both fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout clContactUser;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final DINBoldTextView tvTime;

  @NonNull
  public final TextView tvUserNameTitle;

  private LayoutOrderPickTypeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContactUser, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvStoreName, @NonNull DINBoldTextView tvTime,
      @NonNull TextView tvUserNameTitle) {
    this.rootView = rootView;
    this.clContactUser = clContactUser;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.tvUserNameTitle = tvUserNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPickTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPickTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters and attaching
    // happens separately below. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_order_pick_type_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPickTypeInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found. Lookups
    // run in a fixed order and only the first missing id is reported.
    int id;
    missingId: {
      ConstraintLayout clContactUser = (ConstraintLayout) rootView;

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DINBoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name_title;
      TextView tvUserNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTitle == null) {
        break missingId;
      }

      return new LayoutOrderPickTypeInfoBinding((ConstraintLayout) rootView, clContactUser,
          tvPhoneTitle, tvStoreName, tvTime, tvUserNameTitle);
    }
    // For example, if tv_phone_title exists but tv_store_name does not, id still holds
    // R.id.tv_store_name here. The message then ends with that resource's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
