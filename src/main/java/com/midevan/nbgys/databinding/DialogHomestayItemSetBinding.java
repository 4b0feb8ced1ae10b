/*
 * Binds the dialog_homestay_item_set layout into an object holding twelve typed views under a
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind, and bind
 * can also take a view inflated elsewhere. bind finds each child by id in a fixed order. It builds
 * the instance only if all twelve are found; otherwise it throws, naming the first id that was
 * missing.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class DialogHomestayItemSetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled by casting the incoming view at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnSave;

  @NonNull
  public final MediumTextView btnSetStatus;

  @NonNull
  public final EditText etSellPrice;

  @NonNull
  public final EditText etStock;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view. Setting its visibility applies
   * to the views it references in the layout.
   */
  @NonNull
  public final Group groupPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final TextView tvBeforeDay;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvNextDay;

  @NonNull
  public final TextView tvSellPrice;

  /**
   * Typed MediumTextView, unlike the other tv fields. A plain TextView under tv_title would fail
   * the typed assignment in bind.
   */
  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Argument order in bind must match this parameter list. Two EditText and four TextView
   * parameters share types, so a swap would still compile but would bind the wrong views.
   */
  private DialogHomestayItemSetBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnSave, @NonNull MediumTextView btnSetStatus,
      @NonNull EditText etSellPrice, @NonNull EditText etStock, @NonNull Group groupPrice,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llStock, @NonNull TextView tvBeforeDay,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvNextDay, @NonNull TextView tvSellPrice,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSetStatus = btnSetStatus;
    this.etSellPrice = etSellPrice;
    this.etStock = etStock;
    this.groupPrice = groupPrice;
    this.llPrice = llPrice;
    this.llStock = llStock;
    this.tvBeforeDay = tvBeforeDay;
    this.tvMarketPrice = tvMarketPrice;
    this.tvNextDay = tvNextDay;
    this.tvSellPrice = tvSellPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomestayItemSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomestayItemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_homestay_item_set, parent, false);
    // Attaches the root only on request. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomestayItemSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_save;
      MediumTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_set_status;
      MediumTextView btnSetStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnSetStatus == null) {
        break missingId;
      }

      id = R.id.et_sell_price;
      EditText etSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSellPrice == null) {
        break missingId;
      }

      id = R.id.et_stock;
      EditText etStock = ViewBindings.findChildViewById(rootView, id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.group_price;
      // The Group is looked up like any other view, so it must carry the id group_price in the
      // layout or the binding fails.
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      LinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.tv_before_day;
      TextView tvBeforeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeDay == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_next_day;
      TextView tvNextDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDay == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded. The root cast to LinearLayout happens
      // here as the last step.
      return new DialogHomestayItemSetBinding((LinearLayout) rootView, btnSave, btnSetStatus,
          etSellPrice, etStock, groupPrice, llPrice, llStock, tvBeforeDay, tvMarketPrice, tvNextDay,
          tvSellPrice, tvTitle);
    }
    // For example, if et_stock is missing, id holds R.id.et_stock, the lookups from group_price
    // onward are skipped, and the exception names et_stock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
