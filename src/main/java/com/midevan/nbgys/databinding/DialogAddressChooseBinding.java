/*
 * Inflates dialog_address_choose, or binds an existing view, and exposes eleven views. Ten are
 * descendants found by id. The eleventh, container, is the root LinearLayout itself. bind performs
 * the ten lookups in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding never holds a null view. The RecyclerView and the library
 * StatusLayout are resolved exactly like the plain text views.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.lishang.library.statuslayout.StatusLayout;

public final class DialogAddressChooseBinding implements ViewBinding {
  /**
   * Refers to the same object as container once bind has run. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never looked up by id: bind fills it by casting the root, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imaCancel;

  @NonNull
  public final LinearLayout layoutConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvStreet;

  @NonNull
  public final MediumTextView tvTitle;

  private DialogAddressChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imaCancel,
      @NonNull LinearLayout layoutConfirm, @NonNull RecyclerView recyclerView,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvCity, @NonNull TextView tvConfirm,
      @NonNull TextView tvDistrict, @NonNull TextView tvProvince, @NonNull TextView tvStreet,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imaCancel = imaCancel;
    this.layoutConfirm = layoutConfirm;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvDistrict = tvDistrict;
    this.tvProvince = tvProvince;
    this.tvStreet = tvStreet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root. Attaching waits for the flag
    // check below.
    View root = inflater.inflate(R.layout.dialog_address_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned. A root that is not a LinearLayout therefore
      // throws ClassCastException here, and the id-based message below can never name the root.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ima_cancel;
      ImageView imaCancel = ViewBindings.findChildViewById(rootView, id);
      if (imaCancel == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      LinearLayout layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      // This id and statusLayout are camel case, unlike the rest. The missing-view message prints
      // the resource name exactly as declared.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findChildViewById returns a generic view type, and the assignment casts it. A view of
      // another class under this id therefore throws ClassCastException at this line instead of
      // reaching the missing-id message.
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // container and rootView are the same view cast twice, so both constructor arguments carry
      // one reference.
      return new DialogAddressChooseBinding((LinearLayout) rootView, container, imaCancel,
          layoutConfirm, recyclerView, statusLayout, tvCity, tvConfirm, tvDistrict, tvProvince,
          tvStreet, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
