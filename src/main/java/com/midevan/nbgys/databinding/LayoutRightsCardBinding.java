/*
 * Binds the layout_rights_card tree: a LinearLayoutCompat root with fourteen child views,
 * including a plain EditText and a TextInputEditText, a CheckBox, a time row, several status
 * sections and an AddGoodsTitleView header. Callers either inflate the layout through one of the
 * two inflate overloads or hand an already built root to bind. bind resolves all fourteen ids in a
 * fixed order and only constructs the binding once every one is found; otherwise it throws naming
 * the first missing id. References are final, so the binding keeps pointing at the same views for
 * its whole life.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.addgoods.view.AddGoodsTitleView;

public final class LayoutRightsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etCardName;

  @NonNull
  public final TextInputEditText etUseRuleNote;

  @NonNull
  public final LinearLayoutCompat layoutAddStatus;

  @NonNull
  public final LinearLayoutCompat layoutAfterSale;

  @NonNull
  public final LinearLayoutCompat layoutEditStatus;

  @NonNull
  public final LinearLayoutCompat layoutTime;

  @NonNull
  public final AddGoodsTitleView layoutTop;

  @NonNull
  public final LinearLayoutCompat layoutUseRule;

  @NonNull
  public final CheckBox rbAfterSale;

  @NonNull
  public final TextView tvAfterSaleEdit;

  @NonNull
  public final TextView tvCardNameEdit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEdit;

  @NonNull
  public final TextView tvUseNoteEdit;

  /**
   * Called only by bind after all lookups returned views, which keeps every NonNull field
   * non-null.
   */
  private LayoutRightsCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etCardName, @NonNull TextInputEditText etUseRuleNote,
      @NonNull LinearLayoutCompat layoutAddStatus, @NonNull LinearLayoutCompat layoutAfterSale,
      @NonNull LinearLayoutCompat layoutEditStatus, @NonNull LinearLayoutCompat layoutTime,
      @NonNull AddGoodsTitleView layoutTop, @NonNull LinearLayoutCompat layoutUseRule,
      @NonNull CheckBox rbAfterSale, @NonNull TextView tvAfterSaleEdit,
      @NonNull TextView tvCardNameEdit, @NonNull TextView tvTime, @NonNull TextView tvTimeEdit,
      @NonNull TextView tvUseNoteEdit) {
    this.rootView = rootView;
    this.etCardName = etCardName;
    this.etUseRuleNote = etUseRuleNote;
    this.layoutAddStatus = layoutAddStatus;
    this.layoutAfterSale = layoutAfterSale;
    this.layoutEditStatus = layoutEditStatus;
    this.layoutTime = layoutTime;
    this.layoutTop = layoutTop;
    this.layoutUseRule = layoutUseRule;
    this.rbAfterSale = rbAfterSale;
    this.tvAfterSaleEdit = tvAfterSaleEdit;
    this.tvCardNameEdit = tvCardNameEdit;
    this.tvTime = tvTime;
    this.tvTimeEdit = tvTimeEdit;
    this.tvUseNoteEdit = tvUseNoteEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root carries no layout params from a container until something adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; attaching is done by
    // hand below, because inflating with attach set would return the parent instead of the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.layout_rights_card, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so the root stays in the parent even if bind then throws.
    return bind(root);
  }

  @NonNull
  public static LayoutRightsCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id to id before searching, so a break leaves the failing id there.
    // The order is fixed: if tv_time and layout_time are both missing, layout_time is reported,
    // because it is searched first.
    missingId: {
      id = R.id.et_card_name;
      EditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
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

      id = R.id.layout_time;
      // layout_time and tv_time are looked up as separate entries; nothing here checks that one
      // sits inside the other.
      LinearLayoutCompat layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_top;
      AddGoodsTitleView layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_use_rule;
      LinearLayoutCompat layoutUseRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseRule == null) {
        break missingId;
      }

      id = R.id.rb_after_sale;
      CheckBox rbAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (rbAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_edit;
      TextView tvAfterSaleEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleEdit == null) {
        break missingId;
      }

      id = R.id.tv_card_name_edit;
      TextView tvCardNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNameEdit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_edit;
      TextView tvTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEdit == null) {
        break missingId;
      }

      id = R.id.tv_use_note_edit;
      TextView tvUseNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNoteEdit == null) {
        break missingId;
      }

      // The root cast runs only after all fourteen children are found, so a wrong root type shows
      // up as ClassCastException, not as a missing view.
      return new LayoutRightsCardBinding((LinearLayoutCompat) rootView, etCardName, etUseRuleNote,
          layoutAddStatus, layoutAfterSale, layoutEditStatus, layoutTime, layoutTop, layoutUseRule,
          rbAfterSale, tvAfterSaleEdit, tvCardNameEdit, tvTime, tvTimeEdit, tvUseNoteEdit);
    }
    // The resource name of the failing id, not its integer value, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing outright means callers never see a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
