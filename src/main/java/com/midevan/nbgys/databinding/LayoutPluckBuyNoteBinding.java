/*
 * Binds the layout_pluck_buy_note tree: a LinearLayoutCompat root and thirteen child views, among
 * them two text inputs, a radio group with two radio buttons, several LinearLayoutCompat sections
 * and an AddGoodsTitleView header. inflate creates the tree and calls bind. bind resolves each
 * child by id in a fixed order and either builds the binding or throws with the name of the first
 * id it could not find. All fields are final and set once in the private constructor.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.addgoods.view.AddGoodsTitleView;

public final class LayoutPluckBuyNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText etRule;

  @NonNull
  public final TextInputEditText etUseRuleNote;

  @NonNull
  public final LinearLayoutCompat layoutAddStatus;

  @NonNull
  public final LinearLayoutCompat layoutAfterSale;

  @NonNull
  public final LinearLayoutCompat layoutEditStatus;

  @NonNull
  public final AddGoodsTitleView layoutTop;

  @NonNull
  public final LinearLayoutCompat layoutUseRule;

  @NonNull
  public final RadioButton rbAfterSale1;

  @NonNull
  public final RadioButton rbAfterSale2;

  /**
   * The group and its two radio buttons are found separately by id, so the binding does not check
   * how they are nested.
   */
  @NonNull
  public final RadioGroup rgAfterSale;

  @NonNull
  public final TextView tvAfterSaleEdit;

  @NonNull
  public final TextView tvRuleEdit;

  @NonNull
  public final TextView tvUseNoteEdit;

  /**
   * Reached only from bind once all thirteen lookups have succeeded, so no field is ever null.
   */
  private LayoutPluckBuyNoteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText etRule, @NonNull TextInputEditText etUseRuleNote,
      @NonNull LinearLayoutCompat layoutAddStatus, @NonNull LinearLayoutCompat layoutAfterSale,
      @NonNull LinearLayoutCompat layoutEditStatus, @NonNull AddGoodsTitleView layoutTop,
      @NonNull LinearLayoutCompat layoutUseRule, @NonNull RadioButton rbAfterSale1,
      @NonNull RadioButton rbAfterSale2, @NonNull RadioGroup rgAfterSale,
      @NonNull TextView tvAfterSaleEdit, @NonNull TextView tvRuleEdit,
      @NonNull TextView tvUseNoteEdit) {
    this.rootView = rootView;
    this.etRule = etRule;
    this.etUseRuleNote = etUseRuleNote;
    this.layoutAddStatus = layoutAddStatus;
    this.layoutAfterSale = layoutAfterSale;
    this.layoutEditStatus = layoutEditStatus;
    this.layoutTop = layoutTop;
    this.layoutUseRule = layoutUseRule;
    this.rbAfterSale1 = rbAfterSale1;
    this.rbAfterSale2 = rbAfterSale2;
    this.rgAfterSale = rgAfterSale;
    this.tvAfterSaleEdit = tvAfterSaleEdit;
    this.tvRuleEdit = tvRuleEdit;
    this.tvUseNoteEdit = tvUseNoteEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPluckBuyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPluckBuyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: inflating with attach set returns the
    // parent rather than this layout's root, which bind could not resolve against.
    View root = inflater.inflate(R.layout.layout_pluck_buy_note, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent at this point when attaching was asked for, so a failure
    // in bind leaves it attached.
    return bind(root);
  }

  @NonNull
  public static LayoutPluckBuyNoteBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break carries the id that failed.
    // Order matters: if both et_rule and tv_rule_edit are missing, the message names et_rule, the
    // first searched.
    missingId: {
      id = R.id.et_rule;
      TextInputEditText etRule = ViewBindings.findChildViewById(rootView, id);
      if (etRule == null) {
        break missingId;
      }

      id = R.id.et_use_rule_note;
      TextInputEditText etUseRuleNote = ViewBindings.findChildViewById(rootView, id);
      if (etUseRuleNote == null) {
        break missingId;
      }

      id = R.id.layout_add_status;
      LinearLayoutCompat layoutAddStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddStatus == null) {
        break missingId;
      }

      id = R.id.layout_after_sale;
      LinearLayoutCompat layoutAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfterSale == null) {
        break missingId;
      }

      id = R.id.layout_edit_status;
      LinearLayoutCompat layoutEditStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditStatus == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // The AddGoodsTitleView header is resolved like any built-in widget; the result is cast to
      // this field type on assignment, so a different widget under this id would throw
      // ClassCastException.
      AddGoodsTitleView layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_use_rule;
      LinearLayoutCompat layoutUseRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseRule == null) {
        break missingId;
      }

      id = R.id.rb_after_sale_1;
      RadioButton rbAfterSale1 = ViewBindings.findChildViewById(rootView, id);
      if (rbAfterSale1 == null) {
        break missingId;
      }

      id = R.id.rb_after_sale_2;
      RadioButton rbAfterSale2 = ViewBindings.findChildViewById(rootView, id);
      if (rbAfterSale2 == null) {
        break missingId;
      }

      id = R.id.rg_after_sale;
      RadioGroup rgAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (rgAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_edit;
      TextView tvAfterSaleEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleEdit == null) {
        break missingId;
      }

      id = R.id.tv_rule_edit;
      TextView tvRuleEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleEdit == null) {
        break missingId;
      }

      id = R.id.tv_use_note_edit;
      TextView tvUseNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNoteEdit == null) {
        break missingId;
      }

      // The root cast only happens after every child lookup has succeeded, so a root of another
      // type fails with ClassCastException and not with the missing-view message.
      return new LayoutPluckBuyNoteBinding((LinearLayoutCompat) rootView, etRule, etUseRuleNote,
          layoutAddStatus, layoutAfterSale, layoutEditStatus, layoutTop, layoutUseRule, rbAfterSale1,
          rbAfterSale2, rgAfterSale, tvAfterSaleEdit, tvRuleEdit, tvUseNoteEdit);
    }
    // The integer id is turned into its full resource name so the message names the entry that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is always fatal here; there is no optional view in this layout that bind
    // would allow to be absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
