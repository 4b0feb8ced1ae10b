/*
 * Binds the layout_adoption_after_sale_note layout to typed fields: a TextInputEditText, an inner
 * LinearLayout and an AddGoodsTitleView, all under a LinearLayout root. inflate hands the inflated
 * view to bind, which looks up each of the three by id and throws if any is missing.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.addgoods.view.AddGoodsTitleView;

public final class LayoutAdoptionAfterSaleNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etAdoptionAfterSaleNote;

  @NonNull
  public final LinearLayout layoutAfterSale;

  /**
   * The id layout_top is also looked up by LayoutAddGoodsSkuBinding, where it is a
   * ConstraintLayout. In this layout it must be an AddGoodsTitleView.
   */
  @NonNull
  public final AddGoodsTitleView layoutTop;

  private LayoutAdoptionAfterSaleNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etAdoptionAfterSaleNote, @NonNull LinearLayout layoutAfterSale,
      @NonNull AddGoodsTitleView layoutTop) {
    this.rootView = rootView;
    this.etAdoptionAfterSaleNote = etAdoptionAfterSaleNote;
    this.layoutAfterSale = layoutAfterSale;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdoptionAfterSaleNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdoptionAfterSaleNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adoption_after_sale_note, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdoptionAfterSaleNoteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_adoption_after_sale_note;
      TextInputEditText etAdoptionAfterSaleNote = ViewBindings.findChildViewById(rootView, id);
      if (etAdoptionAfterSaleNote == null) {
        break missingId;
      }

      id = R.id.layout_after_sale;
      LinearLayout layoutAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfterSale == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // findChildViewById returns whatever type the assignment asks for. So a layout_top of
      // another class in this layout fails with ClassCastException on this line, not with a
      // missing-view error.
      AddGoodsTitleView layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      return new LayoutAdoptionAfterSaleNoteBinding((LinearLayout) rootView,
          etAdoptionAfterSaleNote, layoutAfterSale, layoutTop);
    }
    // Builds the message from the resource name of the failed id, for example layout_after_sale
    // when the note field was found but that layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
