/*
 * Binds the nine views of R.layout.layout_pick_goods_extra_info_check: two ConstraintLayout Group
 * helpers plus label and value text views. inflate inflates the layout and hands the root to bind.
 * bind looks up every child by id in a fixed order, returning a holder only when all are present
 * and otherwise throwing a NullPointerException naming the first absent id. The holder keeps the
 * root private and exposes it through getRoot.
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

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;

public final class LayoutPickGoodsExtraInfoCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is found by id like the text views, so it must exist in the layout
   * too. Setting its visibility applies that visibility to the views it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group storeGroup;

  @NonNull
  public final TextView storeInfoLabel;

  @NonNull
  public final MediumTextView storeInfoTv;

  @NonNull
  public final androidx.constraintlayout.widget.Group timeGroup;

  @NonNull
  public final MediumTextView timeInfoTv;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView userInfoLabel;

  @NonNull
  public final MediumTextView userNameTv;

  @NonNull
  public final DINBoldTextView userPhoneTv;

  private LayoutPickGoodsExtraInfoCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.Group storeGroup,
      @NonNull TextView storeInfoLabel, @NonNull MediumTextView storeInfoTv,
      @NonNull androidx.constraintlayout.widget.Group timeGroup,
      @NonNull MediumTextView timeInfoTv, @NonNull TextView timeLabel,
      @NonNull TextView userInfoLabel, @NonNull MediumTextView userNameTv,
      @NonNull DINBoldTextView userPhoneTv) {
    this.rootView = rootView;
    this.storeGroup = storeGroup;
    this.storeInfoLabel = storeInfoLabel;
    this.storeInfoTv = storeInfoTv;
    this.timeGroup = timeGroup;
    this.timeInfoTv = timeInfoTv;
    this.timeLabel = timeLabel;
    this.userInfoLabel = userInfoLabel;
    this.userNameTv = userNameTv;
    this.userPhoneTv = userPhoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickGoodsExtraInfoCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the resulting root is unattached and carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickGoodsExtraInfoCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes layout parameters here because attaching is forced off.
    // The boolean argument takes effect through the explicit addView below.
    View root = inflater.inflate(R.layout.layout_pick_goods_extra_info_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickGoodsExtraInfoCheckBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.store_group;
      // The lookup's generic result is assigned to the declared type, so a view of another class
      // carrying this id would fail with ClassCastException instead of returning null.
      androidx.constraintlayout.widget.Group storeGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeGroup == null) {
        break missingId;
      }

      id = R.id.store_info_label;
      TextView storeInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoLabel == null) {
        break missingId;
      }

      id = R.id.store_info_tv;
      MediumTextView storeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoTv == null) {
        break missingId;
      }

      id = R.id.time_group;
      androidx.constraintlayout.widget.Group timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      id = R.id.time_info_tv;
      MediumTextView timeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoTv == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.user_info_label;
      TextView userInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLabel == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      MediumTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_phone_tv;
      DINBoldTextView userPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which upholds the @NonNull
      // annotations on the fields.
      return new LayoutPickGoodsExtraInfoCheckBinding((ConstraintLayout) rootView, storeGroup,
          storeInfoLabel, storeInfoTv, timeGroup, timeInfoTv, timeLabel, userInfoLabel, userNameTv,
          userPhoneTv);
    }
    // For example, if store_group and time_group are both missing, only store_group is reported
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
