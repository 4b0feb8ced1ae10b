/*
 * Binds the dialog_city_select layout: a LinearLayout root with a shared bottom-dialog header,
 * province and city texts, a RecyclerView and a confirm text. bind resolves the header first and
 * lets DialogBottomCommonTitleBinding bind its inner views, then checks the remaining children.
 * The root is exposed both through getRoot and as llContainer.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class DialogCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomCommonTitleBinding header;

  /**
   * Holds the root view itself, the same instance getRoot returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final MediumTextView tvConfirm;

  @NonNull
  public final TextView tvProvince;

  private DialogCitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomCommonTitleBinding header, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCity,
      @NonNull MediumTextView tvConfirm, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.header = header;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only on request, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCitySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order is header, recyclerView, tv_city, tv_confirm, tv_province. A nested failure inside the
    // header is thrown before any of the later ids are checked.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // May throw with fl_close or tv_dialog_title in the message, or with ClassCastException if
      // the header root is not a FrameLayout.
      DialogBottomCommonTitleBinding binding_header = DialogBottomCommonTitleBinding.bind(header);

      // Cast from the root instead of looked up, so it needs no missing-view check. A root that is
      // not a LinearLayout fails here before recyclerView is searched.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MediumTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // rootView and llContainer receive the same object.
      return new DialogCitySelectBinding((LinearLayout) rootView, binding_header, llContainer,
          recyclerView, tvCity, tvConfirm, tvProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
