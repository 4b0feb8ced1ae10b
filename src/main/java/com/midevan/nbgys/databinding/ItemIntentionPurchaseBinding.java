/*
 * Holds typed references to the two text views of a purchase spec row, a name and a number.
 * inflate loads the layout and passes its root to bind. bind looks up both children in order and
 * builds the holder only when both exist; otherwise it throws a NullPointerException naming the
 * missing id.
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

public final class ItemIntentionPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView specNameTv;

  @NonNull
  public final TextView specNumTv;

  private ItemIntentionPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView specNameTv, @NonNull TextView specNumTv) {
    this.rootView = rootView;
    this.specNameTv = specNameTv;
    this.specNumTv = specNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntentionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntentionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The add is a separate step, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_intention_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntentionPurchaseBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.spec_name_tv;
      TextView specNameTv = ViewBindings.findChildViewById(rootView, id);
      if (specNameTv == null) {
        break missingId;
      }

      // If spec_name_tv is absent, the break fires before this lookup. The error then names only
      // spec_name_tv, even when spec_num_tv is missing too.
      id = R.id.spec_num_tv;
      TextView specNumTv = ViewBindings.findChildViewById(rootView, id);
      if (specNumTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, since getRoot is declared to
      // return that type.
      return new ItemIntentionPurchaseBinding((ConstraintLayout) rootView, specNameTv, specNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
