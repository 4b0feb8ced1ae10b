/*
 * Binds the activity_rights_card_edit layout: a LinearLayoutCompat root holding a MediumTextView,
 * two EditTexts, a TextInputEditText, two nested LinearLayoutCompats and a TextView. Both inflate
 * overloads hand the inflated root to bind. bind resolves each of the seven ids in a fixed order
 * and builds the binding only when all are found. Otherwise it throws with the name of the first
 * absent id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ActivityRightsCardEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final EditText etCardName;

  @NonNull
  public final EditText etCount;

  /**
   * The field's declared class is TextInputEditText, not plain EditText, so the view under et_note
   * must be that class or a subclass.
   */
  @NonNull
  public final TextInputEditText etNote;

  /**
   * This is a container found below the root, separate from rootView even though both are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat layoutAfterSale;

  @NonNull
  public final LinearLayoutCompat layoutGoods;

  @NonNull
  public final TextView tvGoodsSet;

  private ActivityRightsCardEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextView btnConfirm, @NonNull EditText etCardName, @NonNull EditText etCount,
      @NonNull TextInputEditText etNote, @NonNull LinearLayoutCompat layoutAfterSale,
      @NonNull LinearLayoutCompat layoutGoods, @NonNull TextView tvGoodsSet) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCardName = etCardName;
    this.etCount = etCount;
    this.etNote = etNote;
    this.layoutAfterSale = layoutAfterSale;
    this.layoutGoods = layoutGoods;
    this.tvGoodsSet = tvGoodsSet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightsCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and addView is called only on request. A null parent
    // together with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_rights_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsCardEditBinding bind(@NonNull View rootView) {
    // The current id is kept so the error can name the first missing view.
    int id;
    // Lookups run in the listed order, and the first null exits the block with id unchanged. For
    // example, if layout_after_sale and tv_goods_set are both absent, only layout_after_sale is
    // named.
    missingId: {
      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_card_name;
      EditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_note;
      // If the view under this id is found but is not a TextInputEditText, the assignment throws
      // ClassCastException rather than reporting it as missing.
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.layout_after_sale;
      LinearLayoutCompat layoutAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfterSale == null) {
        break missingId;
      }

      id = R.id.layout_goods;
      LinearLayoutCompat layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_set;
      TextView tvGoodsSet = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSet == null) {
        break missingId;
      }

      // Runs only when all seven views resolved. The cast requires rootView to be a
      // LinearLayoutCompat.
      return new ActivityRightsCardEditBinding((LinearLayoutCompat) rootView, btnConfirm,
          etCardName, etCount, etNote, layoutAfterSale, layoutGoods, tvGoodsSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup is reported by an exception, never by a null return, so callers need not
    // null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
