/*
 * Gives typed access to ten views inside the freight template layout so calling code can read and
 * change them without searching the view tree each time. Both inflate methods build the tree from
 * R.layout.layout_freight_template and hand its root to bind, and bind can also be called alone on
 * a root inflated elsewhere. bind resolves every view by id in a fixed order and creates the
 * object only when all are present; otherwise it throws, naming the first absent id. All fields
 * are final and set once in the private constructor.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.addgoods.view.AddGoodsTitleView;
import com.noober.background.view.BLTextView;

/**
 * Instances come only from bind, so any instance a caller holds has every field filled.
 */
public final class LayoutFreightTemplateBinding implements ViewBinding {
  /**
   * The outermost view of the layout, cast from whatever view bind received and returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAgeingDay;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ConstraintLayout layoutAgeing;

  @NonNull
  public final LinearLayout layoutAgeingDay;

  @NonNull
  public final AddGoodsTitleView layoutAgeingTitle;

  @NonNull
  public final LeftToRightLayout layoutExpress;

  @NonNull
  public final LeftToRightLayout layoutSameCity;

  @NonNull
  public final LeftToRightLayout layoutSelfPick;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final BLTextView tvUnableEdit;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private LayoutFreightTemplateBinding(@NonNull LinearLayout rootView, @NonNull EditText etAgeingDay,
      @NonNull ImageView ivOpen, @NonNull ConstraintLayout layoutAgeing,
      @NonNull LinearLayout layoutAgeingDay, @NonNull AddGoodsTitleView layoutAgeingTitle,
      @NonNull LeftToRightLayout layoutExpress, @NonNull LeftToRightLayout layoutSameCity,
      @NonNull LeftToRightLayout layoutSelfPick, @NonNull MediumTextView tvTitle,
      @NonNull BLTextView tvUnableEdit) {
    this.rootView = rootView;
    this.etAgeingDay = etAgeingDay;
    this.ivOpen = ivOpen;
    this.layoutAgeing = layoutAgeing;
    this.layoutAgeingDay = layoutAgeingDay;
    this.layoutAgeingTitle = layoutAgeingTitle;
    this.layoutExpress = layoutExpress;
    this.layoutSameCity = layoutSameCity;
    this.layoutSelfPick = layoutSelfPick;
    this.tvTitle = tvTitle;
    this.tvUnableEdit = tvUnableEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the layout's root tag are not turned into layout
   * params, and the root stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutFreightTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater uses parent only to build the root's
   * layout params, then attaches with addView when asked. attachToParent true needs a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static LayoutFreightTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_freight_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreightTemplateBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    // Checks run top to bottom and stop at the first miss. If et_ageing_day exists but iv_open
    // does not, id is left as R.id.iv_open and none of the later eight lookups run.
    missingId: {
      id = R.id.et_ageing_day;
      EditText etAgeingDay = ViewBindings.findChildViewById(rootView, id);
      if (etAgeingDay == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.layout_ageing;
      ConstraintLayout layoutAgeing = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgeing == null) {
        break missingId;
      }

      id = R.id.layout_ageing_day;
      LinearLayout layoutAgeingDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgeingDay == null) {
        break missingId;
      }

      id = R.id.layout_ageing_title;
      AddGoodsTitleView layoutAgeingTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgeingTitle == null) {
        break missingId;
      }

      id = R.id.layout_express;
      LeftToRightLayout layoutExpress = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpress == null) {
        break missingId;
      }

      id = R.id.layout_same_city;
      LeftToRightLayout layoutSameCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSameCity == null) {
        break missingId;
      }

      id = R.id.layout_self_pick;
      LeftToRightLayout layoutSelfPick = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfPick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unable_edit;
      BLTextView tvUnableEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableEdit == null) {
        break missingId;
      }

      // All ten views were found here; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutFreightTemplateBinding((LinearLayout) rootView, etAgeingDay, ivOpen,
          layoutAgeing, layoutAgeingDay, layoutAgeingTitle, layoutExpress, layoutSameCity,
          layoutSelfPick, tvTitle, tvUnableEdit);
    }
    // getResourceName returns the name in package:type/entry form, so a missing tv_unable_edit
    // gives a message ending in id/tv_unable_edit rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
