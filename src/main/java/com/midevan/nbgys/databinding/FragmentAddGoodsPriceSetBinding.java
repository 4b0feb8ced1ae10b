/*
 * Holds typed, final references to the fourteen child views of the goods price-setting layout and
 * to its ConstraintLayout root, so calling code reaches them without repeated lookups. Both
 * inflate overloads create the view tree and then delegate to bind. bind can also be called
 * directly on a tree inflated elsewhere. It resolves each child by resource ID in a fixed order
 * and calls the private constructor only once every lookup has succeeded. The first ID that cannot
 * be found stops binding with a NullPointerException naming that resource.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class FragmentAddGoodsPriceSetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming view to ConstraintLayout, so
   * a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to this declared type, so a view of another class under the same
   * ID makes bind throw ClassCastException rather than return null.
   */
  @NonNull
  public final MaterialCheckBox btnAll;

  @NonNull
  public final MediumTextView btnAllSet;

  @NonNull
  public final MediumTextView btnCommit;

  @NonNull
  public final MediumTextView btnPreStep;

  @NonNull
  public final MediumTextView btnPreview;

  @NonNull
  public final MediumTextView btnSave;

  @NonNull
  public final ConstraintLayout layoutAllSet;

  @NonNull
  public final LinearLayout layoutCommit;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvSpecPrice;

  @NonNull
  public final TextView tvAllSet;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private FragmentAddGoodsPriceSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox btnAll, @NonNull MediumTextView btnAllSet,
      @NonNull MediumTextView btnCommit, @NonNull MediumTextView btnPreStep,
      @NonNull MediumTextView btnPreview, @NonNull MediumTextView btnSave,
      @NonNull ConstraintLayout layoutAllSet, @NonNull LinearLayout layoutCommit,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvSpecPrice, @NonNull TextView tvAllSet, @NonNull TextView tvRemark,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnAllSet = btnAllSet;
    this.btnCommit = btnCommit;
    this.btnPreStep = btnPreStep;
    this.btnPreview = btnPreview;
    this.btnSave = btnSave;
    this.layoutAllSet = layoutAllSet;
    this.layoutCommit = layoutCommit;
    this.layoutTop = layoutTop;
    this.llBottom = llBottom;
    this.rvSpecPrice = rvSpecPrice;
    this.tvAllSet = tvAllSet;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for, so the root's
   * layout attributes from the XML are not applied and the returned tree is not attached anywhere.
   */
  @NonNull
  public static FragmentAddGoodsPriceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGoodsPriceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false even when the caller asks to attach. With
    // true, the inflater would return the parent instead of the layout root, and bind needs the
    // root; the parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_add_goods_price_set, parent, false);
    // Attaching needs a non-null parent. With a null parent and true, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddGoodsPriceSetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the ID of the failed lookup after a
    // break.
    int id;
    // Each step stores the ID before searching, and a null result breaks straight past the
    // constructor call to the error path. For example, if btn_all is found but btn_all_set is not,
    // id equals R.id.btn_all_set when the block exits.
    missingId: {
      id = R.id.btn_all;
      MaterialCheckBox btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_all_set;
      MediumTextView btnAllSet = ViewBindings.findChildViewById(rootView, id);
      if (btnAllSet == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      MediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_pre_step;
      MediumTextView btnPreStep = ViewBindings.findChildViewById(rootView, id);
      if (btnPreStep == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      MediumTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MediumTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_all_set;
      ConstraintLayout layoutAllSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllSet == null) {
        break missingId;
      }

      id = R.id.layout_commit;
      LinearLayout layoutCommit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommit == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_spec_price;
      RecyclerView rvSpecPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecPrice == null) {
        break missingId;
      }

      id = R.id.tv_all_set;
      TextView tvAllSet = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSet == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAddGoodsPriceSetBinding((ConstraintLayout) rootView, btnAll, btnAllSet,
          btnCommit, btnPreStep, btnPreview, btnSave, layoutAllSet, layoutCommit, layoutTop,
          llBottom, rvSpecPrice, tvAllSet, tvRemark, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message
    // identifies the view, for example ending in id/btn_all_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
