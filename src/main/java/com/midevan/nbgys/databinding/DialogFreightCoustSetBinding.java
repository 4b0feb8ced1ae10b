/*
 * Binds dialog_freight_coust_set: a LinearLayout root with an included header, two EditText fields
 * et_cost and et_count, two TextViews tv_cost and tv_count, and the MediumTextView btn_confirm.
 * Every inflate call ends in bind, which resolves six ids in a fixed order and stops at the first
 * absent one. The holder keeps no input state; text typed into etCost and etCount lives in the
 * EditText views themselves.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class DialogFreightCoustSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MediumTextView; this binding attaches no click handling to it.
   */
  @NonNull
  public final MediumTextView btnConfirm;

  /**
   * Cost and count each have an EditText and a TextView with parallel ids; bind looks up the et_
   * ids before the tv_ ids.
   */
  @NonNull
  public final EditText etCost;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final DialogBottomCommonTitleBinding header;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCount;

  /**
   * Private; bind is the only caller and passes the header binding already built.
   */
  private DialogFreightCoustSetBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnConfirm, @NonNull EditText etCost, @NonNull EditText etCount,
      @NonNull DialogBottomCommonTitleBinding header, @NonNull TextView tvCost,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCost = etCost;
    this.etCount = etCount;
    this.header = header;
    this.tvCost = tvCost;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreightCoustSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreightCoustSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attachToParent takes effect only through the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.dialog_freight_coust_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreightCoustSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_cost;
      EditText etCost = ViewBindings.findChildViewById(rootView, id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.header;
      // The header lookup sits between et_count and tv_cost, so a missing header is reported
      // before any missing tv_ view.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If the nested bind throws, that exception propagates from here and tv_cost and tv_count
      // are never checked.
      DialogBottomCommonTitleBinding binding_header = DialogBottomCommonTitleBinding.bind(header);

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new DialogFreightCoustSetBinding((LinearLayout) rootView, btnConfirm, etCost, etCount,
          binding_header, tvCost, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, for example naming et_cost when
    // only the cost EditText is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
