/*
 * Binds the rural goods detail screen's layout: a LinearLayoutCompat root holding twenty-four
 * required child views, among them text labels, buttons, containers, a fragment container, a
 * scroll view and three custom goods widgets. inflate creates the tree from the layout resource
 * and hands it to bind. bind resolves each id in the order the fields are declared and builds the
 * binding through the private constructor. If any lookup returns null, bind stops at that view and
 * throws with its resource name, so a partly filled binding is never returned. The root is stored
 * twice: privately for getRoot and publicly as rootView.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.HeadZoomScrollView;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.rural.widget.GoodsDetailEvaluateView;
import com.midevan.nbgys.rural.widget.GoodsNavBarView;
import com.midevan.nbgys.rural.widget.GoodsParameterDetailView;

public final class ActivityRuralGoodsDetailBinding implements ViewBinding {
  /**
   * getRoot returns this field. It holds the same view as the public rootView field, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final MediumTextView adoptAftersaleLabel;

  @NonNull
  public final TextView adoptAftersaleTv;

  @NonNull
  public final LinearLayout adoptRoot;

  @NonNull
  public final MediumTextView adoptRuleLabel;

  @NonNull
  public final TextView adoptRuleTv;

  @NonNull
  public final MediumTextView btnAdd;

  @NonNull
  public final MediumTextView btnShare;

  @NonNull
  public final ConstraintLayout clAttribute;

  @NonNull
  public final ConstraintLayout clGuarantee;

  @NonNull
  public final LinearLayout containerBuyLayout;

  @NonNull
  public final LinearLayoutCompat containerFarmGoodsAttribute;

  /**
   * Found like any other child. The binding holds only the container view, not any fragment placed
   * inside it.
   */
  @NonNull
  public final FragmentContainerView containerTopBaseInfo;

  @NonNull
  public final MediumTextView deliverGoodsRuleLabel;

  @NonNull
  public final TextView deliverGoodsRuleTv;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final GoodsDetailEvaluateView layoutGoodsEvaluate;

  @NonNull
  public final GoodsNavBarView layoutNavBar;

  @NonNull
  public final GoodsParameterDetailView layoutParameter;

  /**
   * Not looked up by id: bind fills it with the root itself, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final HeadZoomScrollView scrollView;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvAttributeTitle;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final TextView tvGuaranteeTitle;

  @NonNull
  public final TextView tvHiveAttribute;

  /**
   * Private, so instances come only from bind, which has already checked every child for null
   * before calling it.
   */
  private ActivityRuralGoodsDetailBinding(@NonNull LinearLayoutCompat root,
      @NonNull MediumTextView adoptAftersaleLabel, @NonNull TextView adoptAftersaleTv,
      @NonNull LinearLayout adoptRoot, @NonNull MediumTextView adoptRuleLabel,
      @NonNull TextView adoptRuleTv, @NonNull MediumTextView btnAdd,
      @NonNull MediumTextView btnShare, @NonNull ConstraintLayout clAttribute,
      @NonNull ConstraintLayout clGuarantee, @NonNull LinearLayout containerBuyLayout,
      @NonNull LinearLayoutCompat containerFarmGoodsAttribute,
      @NonNull FragmentContainerView containerTopBaseInfo,
      @NonNull MediumTextView deliverGoodsRuleLabel, @NonNull TextView deliverGoodsRuleTv,
      @NonNull FrameLayout layoutContainer, @NonNull GoodsDetailEvaluateView layoutGoodsEvaluate,
      @NonNull GoodsNavBarView layoutNavBar, @NonNull GoodsParameterDetailView layoutParameter,
      @NonNull LinearLayoutCompat rootView, @NonNull HeadZoomScrollView scrollView,
      @NonNull TextView tvAttribute, @NonNull TextView tvAttributeTitle,
      @NonNull TextView tvGuarantee, @NonNull TextView tvGuaranteeTitle,
      @NonNull TextView tvHiveAttribute) {
    this.root = root;
    this.adoptAftersaleLabel = adoptAftersaleLabel;
    this.adoptAftersaleTv = adoptAftersaleTv;
    this.adoptRoot = adoptRoot;
    this.adoptRuleLabel = adoptRuleLabel;
    this.adoptRuleTv = adoptRuleTv;
    this.btnAdd = btnAdd;
    this.btnShare = btnShare;
    this.clAttribute = clAttribute;
    this.clGuarantee = clGuarantee;
    this.containerBuyLayout = containerBuyLayout;
    this.containerFarmGoodsAttribute = containerFarmGoodsAttribute;
    this.containerTopBaseInfo = containerTopBaseInfo;
    this.deliverGoodsRuleLabel = deliverGoodsRuleLabel;
    this.deliverGoodsRuleTv = deliverGoodsRuleTv;
    this.layoutContainer = layoutContainer;
    this.layoutGoodsEvaluate = layoutGoodsEvaluate;
    this.layoutNavBar = layoutNavBar;
    this.layoutParameter = layoutParameter;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAttribute = tvAttribute;
    this.tvAttributeTitle = tvAttributeTitle;
    this.tvGuarantee = tvGuarantee;
    this.tvGuaranteeTitle = tvGuaranteeTitle;
    this.tvHiveAttribute = tvHiveAttribute;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRuralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching left to the next lines. parent
    // must therefore be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_rural_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuralGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A successful pass returns from inside this labeled block. Each break jumps past the return
    // to the throw below, with id left at the lookup that failed.
    missingId: {
      // Lookups run in a fixed order and only the first missing view is reported. If both
      // adopt_root and btn_share are absent, the message names adopt_root.
      id = R.id.adopt_aftersale_label;
      MediumTextView adoptAftersaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (adoptAftersaleLabel == null) {
        break missingId;
      }

      id = R.id.adopt_aftersale_tv;
      TextView adoptAftersaleTv = ViewBindings.findChildViewById(rootView, id);
      if (adoptAftersaleTv == null) {
        break missingId;
      }

      id = R.id.adopt_root;
      LinearLayout adoptRoot = ViewBindings.findChildViewById(rootView, id);
      if (adoptRoot == null) {
        break missingId;
      }

      id = R.id.adopt_rule_label;
      MediumTextView adoptRuleLabel = ViewBindings.findChildViewById(rootView, id);
      if (adoptRuleLabel == null) {
        break missingId;
      }

      id = R.id.adopt_rule_tv;
      TextView adoptRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (adoptRuleTv == null) {
        break missingId;
      }

      id = R.id.btn_add;
      MediumTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MediumTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_attribute;
      ConstraintLayout clAttribute = ViewBindings.findChildViewById(rootView, id);
      if (clAttribute == null) {
        break missingId;
      }

      id = R.id.cl_guarantee;
      ConstraintLayout clGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (clGuarantee == null) {
        break missingId;
      }

      id = R.id.container_buy_layout;
      LinearLayout containerBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerBuyLayout == null) {
        break missingId;
      }

      id = R.id.container_farm_goods_attribute;
      LinearLayoutCompat containerFarmGoodsAttribute = ViewBindings.findChildViewById(rootView, id);
      if (containerFarmGoodsAttribute == null) {
        break missingId;
      }

      id = R.id.container_top_base_info;
      FragmentContainerView containerTopBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerTopBaseInfo == null) {
        break missingId;
      }

      id = R.id.deliver_goods_rule_label;
      MediumTextView deliverGoodsRuleLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsRuleLabel == null) {
        break missingId;
      }

      id = R.id.deliver_goods_rule_tv;
      TextView deliverGoodsRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsRuleTv == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_goods_evaluate;
      // findChildViewById is generic, and its result is cast to the declared type of the local. A
      // view of another class under this id therefore throws ClassCastException instead of being
      // bound.
      GoodsDetailEvaluateView layoutGoodsEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsEvaluate == null) {
        break missingId;
      }

      id = R.id.layout_nav_bar;
      GoodsNavBarView layoutNavBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavBar == null) {
        break missingId;
      }

      id = R.id.layout_parameter;
      GoodsParameterDetailView layoutParameter = ViewBindings.findChildViewById(rootView, id);
      if (layoutParameter == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayoutCompat fails here only
      // after the first eighteen lookups succeed; a missing view earlier in the order is reported
      // first.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      // The id is reassigned again after the cast, so a failure from here on still reports the
      // correct view.
      id = R.id.scrollView;
      HeadZoomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_attribute_title;
      TextView tvAttributeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttributeTitle == null) {
        break missingId;
      }

      id = R.id.tv_guarantee;
      TextView tvGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (tvGuarantee == null) {
        break missingId;
      }

      id = R.id.tv_guarantee_title;
      TextView tvGuaranteeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeTitle == null) {
        break missingId;
      }

      id = R.id.tv_hive_attribute;
      TextView tvHiveAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvHiveAttribute == null) {
        break missingId;
      }

      // The same root is passed twice, once cast inline and once as the local root, so the private
      // root field and the public rootView field reference one view.
      return new ActivityRuralGoodsDetailBinding((LinearLayoutCompat) rootView, adoptAftersaleLabel,
          adoptAftersaleTv, adoptRoot, adoptRuleLabel, adoptRuleTv, btnAdd, btnShare, clAttribute,
          clGuarantee, containerBuyLayout, containerFarmGoodsAttribute, containerTopBaseInfo,
          deliverGoodsRuleLabel, deliverGoodsRuleTv, layoutContainer, layoutGoodsEvaluate,
          layoutNavBar, layoutParameter, root, scrollView, tvAttribute, tvAttributeTitle,
          tvGuarantee, tvGuaranteeTitle, tvHiveAttribute);
    }
    // getResourceName yields the full package:type/entry name of the id that failed, and the
    // message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
