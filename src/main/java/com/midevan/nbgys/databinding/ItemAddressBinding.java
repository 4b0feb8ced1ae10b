/*
 * Binds the item_address layout, a ConstraintLayout with seven required children, to typed fields.
 * The inflate overloads read the layout and pass its root to bind. bind looks up address_iv,
 * tv_address_detail, tv_default, tv_edit, tv_name, tv_phone and tv_title in that order. It builds
 * the binding only if all seven are present; otherwise it throws a NullPointerException naming the
 * first missing id. Each child's class in the layout has to match its field type, since every
 * lookup result is cast on assignment.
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

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ItemAddressBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of any other class throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressIv;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final DINTextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all seven children already null-checked.
   */
  private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addressIv,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvDefault, @NonNull ImageView tvEdit,
      @NonNull MediumTextView tvName, @NonNull DINTextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addressIv = addressIv;
    this.tvAddressDetail = tvAddressDetail;
    this.tvDefault = tvDefault;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_width and layout_height are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent supplying the LayoutParams type, then attaches through
    // addView. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null. If tv_default and tv_title are both absent, id still holds
      // R.id.tv_default when the block is left, so only tv_default is reported.
      id = R.id.address_iv;
      ImageView addressIv = ViewBindings.findChildViewById(rootView, id);
      if (addressIv == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      // Assigning the generic result to DINTextView inserts a cast, so a plain TextView under
      // tv_phone throws ClassCastException here instead of reaching the missing-id path.
      DINTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A root of the wrong class is
      // reported after the child checks, not before them.
      return new ItemAddressBinding((ConstraintLayout) rootView, addressIv, tvAddressDetail,
          tvDefault, tvEdit, tvName, tvPhone, tvTitle);
    }
    // For example, a layout without tv_phone fails with "Missing required view with ID:
    // com.midevan.nbgys:id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
