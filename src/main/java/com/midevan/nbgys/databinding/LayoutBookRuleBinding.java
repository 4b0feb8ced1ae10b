/*
 * Binds the layout_book_rule view tree, rooted at a LinearLayout, to fifteen typed fields. These
 * cover edit texts, containers, two RadioGroups with their buttons, a CheckBox, a text view and an
 * AddGoodsTitleView header. Each inflate path ends in bind, which resolves the ids in a fixed
 * order and throws on the first one that is missing. A returned binding therefore always holds
 * every view. It keeps no state beyond these references, which stay tied to the one inflated tree.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.addgoods.view.AddGoodsTitleView;

public final class LayoutBookRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBookDays;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etUnableDate;

  @NonNull
  public final LinearLayout layoutBookDays;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LeftToRightLayout layoutSpecifiedTime;

  /**
   * Typed as the app's own AddGoodsTitleView, so the view with id layout_top in this layout must
   * be that class or a subclass.
   */
  @NonNull
  public final AddGoodsTitleView layoutTop;

  /**
   * Despite its rb prefix, this is a CheckBox. A RadioGroup makes only its RadioButton children
   * exclusive, so this box toggles independently of rgRuleBook and rgValid.
   */
  @NonNull
  public final CheckBox rbAfterSale;

  @NonNull
  public final RadioButton rbNeedBook;

  @NonNull
  public final RadioButton rbNoBook;

  @NonNull
  public final RadioButton rbSpecifiedTime;

  @NonNull
  public final RadioButton rbValidForever;

  @NonNull
  public final RadioGroup rgRuleBook;

  @NonNull
  public final RadioGroup rgValid;

  @NonNull
  public final TextView tvContentLeft;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private LayoutBookRuleBinding(@NonNull LinearLayout rootView, @NonNull EditText etBookDays,
      @NonNull EditText etContent, @NonNull EditText etUnableDate,
      @NonNull LinearLayout layoutBookDays, @NonNull LinearLayout layoutContent,
      @NonNull LeftToRightLayout layoutSpecifiedTime, @NonNull AddGoodsTitleView layoutTop,
      @NonNull CheckBox rbAfterSale, @NonNull RadioButton rbNeedBook, @NonNull RadioButton rbNoBook,
      @NonNull RadioButton rbSpecifiedTime, @NonNull RadioButton rbValidForever,
      @NonNull RadioGroup rgRuleBook, @NonNull RadioGroup rgValid, @NonNull TextView tvContentLeft) {
    this.rootView = rootView;
    this.etBookDays = etBookDays;
    this.etContent = etContent;
    this.etUnableDate = etUnableDate;
    this.layoutBookDays = layoutBookDays;
    this.layoutContent = layoutContent;
    this.layoutSpecifiedTime = layoutSpecifiedTime;
    this.layoutTop = layoutTop;
    this.rbAfterSale = rbAfterSale;
    this.rbNeedBook = rbNeedBook;
    this.rbNoBook = rbNoBook;
    this.rbSpecifiedTime = rbSpecifiedTime;
    this.rbValidForever = rbValidForever;
    this.rgRuleBook = rgRuleBook;
    this.rgValid = rgValid;
    this.tvContentLeft = tvContentLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not parent. Parent is
    // still passed so the root receives layout params that suit it.
    View root = inflater.inflate(R.layout.layout_book_rule, parent, false);
    // A true flag with a null parent fails inside addView with a NullPointerException, so callers
    // that attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookRuleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_book_days;
      EditText etBookDays = ViewBindings.findChildViewById(rootView, id);
      if (etBookDays == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_unable_date;
      EditText etUnableDate = ViewBindings.findChildViewById(rootView, id);
      if (etUnableDate == null) {
        break missingId;
      }

      id = R.id.layout_book_days;
      LinearLayout layoutBookDays = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookDays == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // findChildViewById returns the view cast to the declared type. If the view under
      // layout_specified_time is not a LeftToRightLayout, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.layout_specified_time;
      LeftToRightLayout layoutSpecifiedTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecifiedTime == null) {
        break missingId;
      }

      id = R.id.layout_top;
      AddGoodsTitleView layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // Only a null result breaks out. A view that exists but is hidden or disabled still binds
      // normally.
      id = R.id.rb_after_sale;
      CheckBox rbAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (rbAfterSale == null) {
        break missingId;
      }

      id = R.id.rb_need_book;
      RadioButton rbNeedBook = ViewBindings.findChildViewById(rootView, id);
      if (rbNeedBook == null) {
        break missingId;
      }

      id = R.id.rb_no_book;
      RadioButton rbNoBook = ViewBindings.findChildViewById(rootView, id);
      if (rbNoBook == null) {
        break missingId;
      }

      id = R.id.rb_specified_time;
      RadioButton rbSpecifiedTime = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecifiedTime == null) {
        break missingId;
      }

      id = R.id.rb_valid_forever;
      RadioButton rbValidForever = ViewBindings.findChildViewById(rootView, id);
      if (rbValidForever == null) {
        break missingId;
      }

      id = R.id.rg_rule_book;
      RadioGroup rgRuleBook = ViewBindings.findChildViewById(rootView, id);
      if (rgRuleBook == null) {
        break missingId;
      }

      id = R.id.rg_valid;
      RadioGroup rgValid = ViewBindings.findChildViewById(rootView, id);
      if (rgValid == null) {
        break missingId;
      }

      id = R.id.tv_content_left;
      TextView tvContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLeft == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list. Swapping two
      // RadioButtons would still compile and would silently mix up the fields.
      return new LayoutBookRuleBinding((LinearLayout) rootView, etBookDays, etContent, etUnableDate,
          layoutBookDays, layoutContent, layoutSpecifiedTime, layoutTop, rbAfterSale, rbNeedBook,
          rbNoBook, rbSpecifiedTime, rbValidForever, rgRuleBook, rgValid, tvContentLeft);
    }
    // id holds the last value assigned before the break. For example, if rb_no_book is missing,
    // the message names rb_no_book, and any later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
