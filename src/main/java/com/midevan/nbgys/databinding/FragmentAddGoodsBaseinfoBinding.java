/*
 * Binds the views of the fragment_add_goods_baseinfo layout to typed final fields: twenty views
 * plus one nested binding for the part found under layout_base_info. The inflate overloads create
 * the layout and hand its root to bind. bind looks up each id in a fixed order, wraps the
 * layout_base_info view with LayoutAddGoodsBaseinfoBinding.bind, and builds this binding only when
 * every lookup has succeeded. The first missing id ends the lookup and is reported by its resource
 * name in a NullPointerException. getRoot returns the LinearLayout under which all the fields were
 * found, and the instance holds nothing else.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.addgoods.view.AddGoodsTitleView;
import com.midevan.nbgys.ui.addgoods.view.AdoptionAfterSaleNoteView;
import com.midevan.nbgys.ui.addgoods.view.AdoptionRuleNoteView;
import com.midevan.nbgys.ui.addgoods.view.AdoptionVerificationCountView;
import com.midevan.nbgys.ui.addgoods.view.BookRuleView;
import com.midevan.nbgys.ui.addgoods.view.BrandView;
import com.midevan.nbgys.ui.addgoods.view.FreightTemplateView;
import com.midevan.nbgys.ui.addgoods.view.GoodsPropertyView;
import com.midevan.nbgys.ui.addgoods.view.GoodsSkuView;
import com.midevan.nbgys.ui.addgoods.view.HomestayCheckInView;
import com.midevan.nbgys.ui.addgoods.view.LockedSaleView;
import com.midevan.nbgys.ui.addgoods.view.PluckBuyNoteView;
import com.midevan.nbgys.ui.addgoods.view.RightsCardView;

public final class FragmentAddGoodsBaseinfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnCommit;

  @NonNull
  public final MediumTextView btnPreview;

  @NonNull
  public final AdoptionAfterSaleNoteView layoutAdoptionAfterSale;

  @NonNull
  public final AdoptionVerificationCountView layoutAdoptionCount;

  @NonNull
  public final AdoptionRuleNoteView layoutAdoptionRule;

  /**
   * layoutAuth, layoutBasicGuarantee and layoutGoodsLabel share the type AddGoodsTitleView and
   * differ only by the id they were found under.
   */
  @NonNull
  public final AddGoodsTitleView layoutAuth;

  /**
   * Holds a binding object rather than a view; the views under layout_base_info are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutAddGoodsBaseinfoBinding layoutBaseInfo;

  @NonNull
  public final AddGoodsTitleView layoutBasicGuarantee;

  @NonNull
  public final BookRuleView layoutBookRule;

  @NonNull
  public final BrandView layoutBrand;

  @NonNull
  public final HomestayCheckInView layoutCheckIn;

  @NonNull
  public final FreightTemplateView layoutFreightTemplate;

  /**
   * A plain RelativeLayout, unlike the custom view types around it, so only the standard layout
   * API applies to it.
   */
  @NonNull
  public final RelativeLayout layoutGoodsDetail;

  @NonNull
  public final AddGoodsTitleView layoutGoodsLabel;

  @NonNull
  public final LockedSaleView layoutLockedSale;

  @NonNull
  public final PluckBuyNoteView layoutPluckBuyNote;

  @NonNull
  public final GoodsPropertyView layoutProperty;

  @NonNull
  public final RightsCardView layoutRightsCard;

  @NonNull
  public final GoodsSkuView layoutSku;

  @NonNull
  public final TextView tvGoodsDetail;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so bind is the only way to build one, and every argument has already passed its null
   * check there.
   */
  private FragmentAddGoodsBaseinfoBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnCommit, @NonNull MediumTextView btnPreview,
      @NonNull AdoptionAfterSaleNoteView layoutAdoptionAfterSale,
      @NonNull AdoptionVerificationCountView layoutAdoptionCount,
      @NonNull AdoptionRuleNoteView layoutAdoptionRule, @NonNull AddGoodsTitleView layoutAuth,
      @NonNull LayoutAddGoodsBaseinfoBinding layoutBaseInfo,
      @NonNull AddGoodsTitleView layoutBasicGuarantee, @NonNull BookRuleView layoutBookRule,
      @NonNull BrandView layoutBrand, @NonNull HomestayCheckInView layoutCheckIn,
      @NonNull FreightTemplateView layoutFreightTemplate,
      @NonNull RelativeLayout layoutGoodsDetail, @NonNull AddGoodsTitleView layoutGoodsLabel,
      @NonNull LockedSaleView layoutLockedSale, @NonNull PluckBuyNoteView layoutPluckBuyNote,
      @NonNull GoodsPropertyView layoutProperty, @NonNull RightsCardView layoutRightsCard,
      @NonNull GoodsSkuView layoutSku, @NonNull TextView tvGoodsDetail,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnPreview = btnPreview;
    this.layoutAdoptionAfterSale = layoutAdoptionAfterSale;
    this.layoutAdoptionCount = layoutAdoptionCount;
    this.layoutAdoptionRule = layoutAdoptionRule;
    this.layoutAuth = layoutAuth;
    this.layoutBaseInfo = layoutBaseInfo;
    this.layoutBasicGuarantee = layoutBasicGuarantee;
    this.layoutBookRule = layoutBookRule;
    this.layoutBrand = layoutBrand;
    this.layoutCheckIn = layoutCheckIn;
    this.layoutFreightTemplate = layoutFreightTemplate;
    this.layoutGoodsDetail = layoutGoodsDetail;
    this.layoutGoodsLabel = layoutGoodsLabel;
    this.layoutLockedSale = layoutLockedSale;
    this.layoutPluckBuyNote = layoutPluckBuyNote;
    this.layoutProperty = layoutProperty;
    this.layoutRightsCard = layoutRightsCard;
    this.layoutSku = layoutSku;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvRemark = tvRemark;
  }

  /**
   * Returns the outermost view of the inflated layout, which holds all the bound children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static FragmentAddGoodsBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGoodsBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view by
    // hand. Giving the inflater the parent still yields layout params of the right type. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_goods_baseinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing id throws while the root already sits inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view, but rootView must be a LinearLayout and its subtree must hold all
   * twenty-one ids checked below. The order of the checks decides which id is reported when
   * several are missing.
   */
  @NonNull
  public static FragmentAddGoodsBaseinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the view that failed. For example, if
      // btn_commit is found and btn_preview is not, the block is left with id equal to
      // R.id.btn_preview.
      id = R.id.btn_commit;
      MediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      MediumTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.layout_adoption_after_sale;
      AdoptionAfterSaleNoteView layoutAdoptionAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdoptionAfterSale == null) {
        break missingId;
      }

      id = R.id.layout_adoption_count;
      AdoptionVerificationCountView layoutAdoptionCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdoptionCount == null) {
        break missingId;
      }

      id = R.id.layout_adoption_rule;
      AdoptionRuleNoteView layoutAdoptionRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdoptionRule == null) {
        break missingId;
      }

      id = R.id.layout_auth;
      AddGoodsTitleView layoutAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuth == null) {
        break missingId;
      }

      // Looked up as a plain View, because only its presence is checked here; the typed access
      // comes from the nested binding.
      id = R.id.layout_base_info;
      View layoutBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseInfo == null) {
        break missingId;
      }
      // Runs before any of the later ids are checked. Any exception thrown by this nested bind is
      // not caught here and leaves this method directly, so the caller sees that exception instead
      // of this method's missing-view message.
      LayoutAddGoodsBaseinfoBinding binding_layoutBaseInfo = LayoutAddGoodsBaseinfoBinding.bind(layoutBaseInfo);

      // Lookups continue with the same pattern; the nested binding is already built at this point
      // but is used only if every lookup below succeeds.
      id = R.id.layout_basic_guarantee;
      AddGoodsTitleView layoutBasicGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicGuarantee == null) {
        break missingId;
      }

      id = R.id.layout_book_rule;
      BookRuleView layoutBookRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookRule == null) {
        break missingId;
      }

      id = R.id.layout_brand;
      BrandView layoutBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrand == null) {
        break missingId;
      }

      id = R.id.layout_check_in;
      HomestayCheckInView layoutCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckIn == null) {
        break missingId;
      }

      id = R.id.layout_freight_template;
      FreightTemplateView layoutFreightTemplate = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreightTemplate == null) {
        break missingId;
      }

      id = R.id.layout_goods_detail;
      RelativeLayout layoutGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsDetail == null) {
        break missingId;
      }

      id = R.id.layout_goods_label;
      AddGoodsTitleView layoutGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsLabel == null) {
        break missingId;
      }

      id = R.id.layout_locked_sale;
      LockedSaleView layoutLockedSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockedSale == null) {
        break missingId;
      }

      id = R.id.layout_pluck_buy_note;
      PluckBuyNoteView layoutPluckBuyNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutPluckBuyNote == null) {
        break missingId;
      }

      id = R.id.layout_property;
      GoodsPropertyView layoutProperty = ViewBindings.findChildViewById(rootView, id);
      if (layoutProperty == null) {
        break missingId;
      }

      id = R.id.layout_rights_card;
      RightsCardView layoutRightsCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightsCard == null) {
        break missingId;
      }

      id = R.id.layout_sku;
      GoodsSkuView layoutSku = ViewBindings.findChildViewById(rootView, id);
      if (layoutSku == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail;
      TextView tvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws a ClassCastException if the root
      // is not a LinearLayout, and the nested binding is passed in where the other arguments are
      // views.
      return new FragmentAddGoodsBaseinfoBinding((LinearLayout) rootView, btnCommit, btnPreview,
          layoutAdoptionAfterSale, layoutAdoptionCount, layoutAdoptionRule, layoutAuth,
          binding_layoutBaseInfo, layoutBasicGuarantee, layoutBookRule, layoutBrand,
          layoutCheckIn, layoutFreightTemplate, layoutGoodsDetail, layoutGoodsLabel,
          layoutLockedSale, layoutPluckBuyNote, layoutProperty, layoutRightsCard, layoutSku,
          tvGoodsDetail, tvRemark);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view is absent instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
