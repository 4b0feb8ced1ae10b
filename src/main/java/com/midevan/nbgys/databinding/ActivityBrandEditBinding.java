/*
 * Binds the activity_brand_edit layout, a NestedScrollView whose children are resolved into final
 * fields for the screen to read and fill. Among them are a logo image, an edit box, a proof
 * RecyclerView, several LinearLayoutCompat rows, text labels and a confirm button. inflate
 * produces the tree and passes it to bind. bind checks each required id in turn and throws a
 * NullPointerException naming the first one missing. One child, layout_common_brand, is not stored
 * as a plain view. It is bound through ItemAddGoodsBrandViewBinding, so its own children are
 * reached through that nested binding.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ActivityBrandEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper that positions other views and is not drawn. It
   * still counts as a required child, so removing it from the layout breaks bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageFilterView ivLogo;

  @NonNull
  public final ImageView ivRight;

  /**
   * Holds a nested binding, not a View. Its views are read through this object, for example
   * layoutCommonBrand.getRoot().
   */
  @NonNull
  public final ItemAddGoodsBrandViewBinding layoutCommonBrand;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayoutCompat llProveTime;

  @NonNull
  public final LinearLayoutCompat llPublicBrand;

  @NonNull
  public final LinearLayoutCompat llPublicBrandProve;

  @NonNull
  public final RecyclerView rvProve;

  @NonNull
  public final TextView tvCommonBrand;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvProveTime;

  @NonNull
  public final TextView tvPublicBrandDesc;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order must match the new call at the end of bind. Several TextView and
   * LinearLayoutCompat parameters share a type, so swapping two would compile but wire the wrong
   * views.
   */
  private ActivityBrandEditBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrier,
      @NonNull MediumTextView btnConfirm, @NonNull EditText etContent,
      @NonNull ImageFilterView ivLogo, @NonNull ImageView ivRight,
      @NonNull ItemAddGoodsBrandViewBinding layoutCommonBrand,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayoutCompat llProveTime,
      @NonNull LinearLayoutCompat llPublicBrand, @NonNull LinearLayoutCompat llPublicBrandProve,
      @NonNull RecyclerView rvProve, @NonNull TextView tvCommonBrand, @NonNull TextView tvDesc,
      @NonNull TextView tvLogo, @NonNull TextView tvProveTime, @NonNull TextView tvPublicBrandDesc,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.layoutCommonBrand = layoutCommonBrand;
    this.layoutContainer = layoutContainer;
    this.llProveTime = llProveTime;
    this.llPublicBrand = llPublicBrand;
    this.llPublicBrandProve = llPublicBrandProve;
    this.rvProve = rvProve;
    this.tvCommonBrand = tvCommonBrand;
    this.tvDesc = tvDesc;
    this.tvLogo = tvLogo;
    this.tvProveTime = tvProveTime;
    this.tvPublicBrandDesc = tvPublicBrandDesc;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brand_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup either yields its view or breaks out with id set to the id that failed. The
    // return at the end of the block is therefore reached only when all seventeen children were
    // found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_common_brand;
      // Fetched as a plain View because the nested binding below decides how to interpret it.
      View layoutCommonBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonBrand == null) {
        break missingId;
      }
      // ItemAddGoodsBrandViewBinding.bind is called before the remaining lookups. Any exception it
      // throws for a missing view inside the included layout escapes directly, not through this
      // method's missingId path.
      ItemAddGoodsBrandViewBinding binding_layoutCommonBrand = ItemAddGoodsBrandViewBinding.bind(layoutCommonBrand);

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.ll_prove_time;
      LinearLayoutCompat llProveTime = ViewBindings.findChildViewById(rootView, id);
      if (llProveTime == null) {
        break missingId;
      }

      id = R.id.ll_public_brand;
      LinearLayoutCompat llPublicBrand = ViewBindings.findChildViewById(rootView, id);
      if (llPublicBrand == null) {
        break missingId;
      }

      id = R.id.ll_public_brand_prove;
      LinearLayoutCompat llPublicBrandProve = ViewBindings.findChildViewById(rootView, id);
      if (llPublicBrandProve == null) {
        break missingId;
      }

      id = R.id.rv_prove;
      RecyclerView rvProve = ViewBindings.findChildViewById(rootView, id);
      if (rvProve == null) {
        break missingId;
      }

      id = R.id.tv_common_brand;
      TextView tvCommonBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonBrand == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_prove_time;
      TextView tvProveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProveTime == null) {
        break missingId;
      }

      id = R.id.tv_public_brand_desc;
      TextView tvPublicBrandDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicBrandDesc == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a NestedScrollView. The nested
      // binding, not the raw included view, is what gets stored.
      return new ActivityBrandEditBinding((NestedScrollView) rootView, barrier, btnConfirm,
          etContent, ivLogo, ivRight, binding_layoutCommonBrand, layoutContainer, llProveTime,
          llPublicBrand, llPublicBrandProve, rvProve, tvCommonBrand, tvDesc, tvLogo, tvProveTime,
          tvPublicBrandDesc, tvType);
    }
    // Reports the first missing id only, by its full resource name. Ids after it were never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
