/*
 * Maps the inflated activity_after_sale_detail layout onto typed fields, one for each view id the
 * code requires, with a LinearLayout as the root. The inflate overloads inflate the layout
 * resource and pass its root to bind. bind looks up each id in turn and either builds the binding
 * from all the found views or throws a NullPointerException naming the first id it could not find.
 * The fields are final and set once in the private constructor, so a binding holds the views found
 * at bind time. It sets no text, listeners or visibility itself.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.midevan.nbgys.ui.widget.DINTextView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ActivityAfterSaleDetailBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; it is returned by getRoot and is not
   * exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterSaleNoLabel;

  @NonNull
  public final DINBoldTextView afterSaleNoTv;

  @NonNull
  public final TextView applyTimeLabel;

  @NonNull
  public final DINBoldTextView applyTimeTv;

  /**
   * ConstraintLayout helper whose position is derived from the views it references; it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView btnChatToPlatform;

  @NonNull
  public final AppCompatTextView btnChatToUser;

  @NonNull
  public final TextView btnCopyAfterSaleNo;

  @NonNull
  public final TextView btnCopyOrderNo;

  @NonNull
  public final View centerLine;

  /**
   * ConstraintLayout virtual layout that positions the views it references.
   */
  @NonNull
  public final Flow chatFlow;

  /**
   * Hosts fragments; the binding only holds the container, and any fragment placed in it is
   * managed by a fragment manager, not by this class.
   */
  @NonNull
  public final FragmentContainerView containerStatus;

  @NonNull
  public final ConstraintLayout goodsInfoFrame;

  /**
   * ConstraintLayout Group: setting its visibility applies to every view it references, so hiding
   * it hides those views together.
   */
  @NonNull
  public final Group groupLogistics;

  /**
   * Invisible ConstraintLayout anchor that other views can be constrained to.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * ImageFilterView is the ConstraintLayout utility ImageView with extra image adjustments; this
   * binding sets no image on it.
   */
  @NonNull
  public final ImageFilterView ivGoods;

  @NonNull
  public final AppCompatTextView layoutConsult;

  @NonNull
  public final BLLinearLayout layoutFreeType;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final TextView orderNoLabel;

  @NonNull
  public final DINBoldTextView orderNoTv;

  /**
   * This binding sets no adapter or layout manager on it; that is left to the code holding the
   * binding.
   */
  @NonNull
  public final RecyclerView otherReasonRv;

  @NonNull
  public final TextView refundMoneyLabel;

  @NonNull
  public final TextView refundMoneyTv;

  @NonNull
  public final TextView refundOtherReasonLabel;

  @NonNull
  public final TextView refundOtherReasonTv;

  @NonNull
  public final TextView refundReasonLabel;

  @NonNull
  public final TextView refundReasonTv;

  @NonNull
  public final TextView refundTypeLabel;

  @NonNull
  public final TextView refundTypeTv;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final BLTextView tvFreeType;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final DINTextView tvGoodsNum;

  @NonNull
  public final DINBoldTextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvRefundDetail;

  @NonNull
  public final AppCompatTextView tvTitleInfo;

  /**
   * Private, so instances come only from bind; it stores each argument as given and checks
   * nothing, relying on bind having rejected every null lookup first.
   */
  private ActivityAfterSaleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterSaleNoLabel, @NonNull DINBoldTextView afterSaleNoTv,
      @NonNull TextView applyTimeLabel, @NonNull DINBoldTextView applyTimeTv,
      @NonNull Barrier barrier, @NonNull AppCompatTextView btnChatToPlatform,
      @NonNull AppCompatTextView btnChatToUser, @NonNull TextView btnCopyAfterSaleNo,
      @NonNull TextView btnCopyOrderNo, @NonNull View centerLine, @NonNull Flow chatFlow,
      @NonNull FragmentContainerView containerStatus, @NonNull ConstraintLayout goodsInfoFrame,
      @NonNull Group groupLogistics, @NonNull Guideline guideline, @NonNull ImageFilterView ivGoods,
      @NonNull AppCompatTextView layoutConsult, @NonNull BLLinearLayout layoutFreeType,
      @NonNull View line2, @NonNull View line3, @NonNull LinearLayoutCompat llBottom,
      @NonNull TextView orderNoLabel, @NonNull DINBoldTextView orderNoTv,
      @NonNull RecyclerView otherReasonRv, @NonNull TextView refundMoneyLabel,
      @NonNull TextView refundMoneyTv, @NonNull TextView refundOtherReasonLabel,
      @NonNull TextView refundOtherReasonTv, @NonNull TextView refundReasonLabel,
      @NonNull TextView refundReasonTv, @NonNull TextView refundTypeLabel,
      @NonNull TextView refundTypeTv, @NonNull TextView statusLabel, @NonNull TextView statusTv,
      @NonNull BLTextView tvFreeType, @NonNull TextView tvGoodsName,
      @NonNull DINTextView tvGoodsNum, @NonNull DINBoldTextView tvGoodsPrice,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvRefundDetail,
      @NonNull AppCompatTextView tvTitleInfo) {
    this.rootView = rootView;
    this.afterSaleNoLabel = afterSaleNoLabel;
    this.afterSaleNoTv = afterSaleNoTv;
    this.applyTimeLabel = applyTimeLabel;
    this.applyTimeTv = applyTimeTv;
    this.barrier = barrier;
    this.btnChatToPlatform = btnChatToPlatform;
    this.btnChatToUser = btnChatToUser;
    this.btnCopyAfterSaleNo = btnCopyAfterSaleNo;
    this.btnCopyOrderNo = btnCopyOrderNo;
    this.centerLine = centerLine;
    this.chatFlow = chatFlow;
    this.containerStatus = containerStatus;
    this.goodsInfoFrame = goodsInfoFrame;
    this.groupLogistics = groupLogistics;
    this.guideline = guideline;
    this.ivGoods = ivGoods;
    this.layoutConsult = layoutConsult;
    this.layoutFreeType = layoutFreeType;
    this.line2 = line2;
    this.line3 = line3;
    this.llBottom = llBottom;
    this.orderNoLabel = orderNoLabel;
    this.orderNoTv = orderNoTv;
    this.otherReasonRv = otherReasonRv;
    this.refundMoneyLabel = refundMoneyLabel;
    this.refundMoneyTv = refundMoneyTv;
    this.refundOtherReasonLabel = refundOtherReasonLabel;
    this.refundOtherReasonTv = refundOtherReasonTv;
    this.refundReasonLabel = refundReasonLabel;
    this.refundReasonTv = refundReasonTv;
    this.refundTypeLabel = refundTypeLabel;
    this.refundTypeTv = refundTypeTv;
    this.statusLabel = statusLabel;
    this.statusTv = statusTv;
    this.tvFreeType = tvFreeType;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvRefundDetail = tvRefundDetail;
    this.tvTitleInfo = tvTitleInfo;
  }

  /**
   * Satisfies ViewBinding; the result is the same object passed to bind, now typed as
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams; same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root even when attachToParent is false; when
   * attachToParent is true, parent must be non-null because it is dereferenced.
   */
  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; passing true would hand parent to bind, which would then cast the wrong view to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_after_sale_detail, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent, using the LayoutParams computed during inflation.
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws for a missing id, root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only a freshly inflated one, but rootView must be a LinearLayout
   * and must hold every required id beneath it. A view found under a required id but of another
   * class throws ClassCastException at its assignment, because the generic result is cast to the
   * declared type.
   */
  @NonNull
  public static ActivityAfterSaleDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that
    // failed.
    int id;
    // Labelled block: each failed lookup breaks out past the return to the error code below, so
    // success leaves only through the return inside.
    missingId: {
      // Lookups run in alphabetical id order and stop at the first miss, so only the first missing
      // id is reported even if several are absent.
      id = R.id.after_sale_no_label;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id.
      TextView afterSaleNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleNoLabel == null) {
        break missingId;
      }

      id = R.id.after_sale_no_tv;
      DINBoldTextView afterSaleNoTv = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleNoTv == null) {
        break missingId;
      }

      id = R.id.apply_time_label;
      TextView applyTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (applyTimeLabel == null) {
        break missingId;
      }

      id = R.id.apply_time_tv;
      DINBoldTextView applyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTimeTv == null) {
        break missingId;
      }

      // Helper views such as this Barrier are looked up like ordinary views, so a layout that
      // drops one fails binding just as a missing text view would.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_chat_to_platform;
      AppCompatTextView btnChatToPlatform = ViewBindings.findChildViewById(rootView, id);
      if (btnChatToPlatform == null) {
        break missingId;
      }

      id = R.id.btn_chat_to_user;
      AppCompatTextView btnChatToUser = ViewBindings.findChildViewById(rootView, id);
      if (btnChatToUser == null) {
        break missingId;
      }

      id = R.id.btn_copy_after_sale_no;
      TextView btnCopyAfterSaleNo = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAfterSaleNo == null) {
        break missingId;
      }

      id = R.id.btn_copy_order_no;
      TextView btnCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.chat_flow;
      Flow chatFlow = ViewBindings.findChildViewById(rootView, id);
      if (chatFlow == null) {
        break missingId;
      }

      id = R.id.container_status;
      FragmentContainerView containerStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerStatus == null) {
        break missingId;
      }

      id = R.id.goods_info_frame;
      ConstraintLayout goodsInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoFrame == null) {
        break missingId;
      }

      id = R.id.group_logistics;
      Group groupLogistics = ViewBindings.findChildViewById(rootView, id);
      if (groupLogistics == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageFilterView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.layout_consult;
      AppCompatTextView layoutConsult = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsult == null) {
        break missingId;
      }

      id = R.id.layout_free_type;
      BLLinearLayout layoutFreeType = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeType == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.order_no_label;
      TextView orderNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNoLabel == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      DINBoldTextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.other_reason_rv;
      RecyclerView otherReasonRv = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonRv == null) {
        break missingId;
      }

      id = R.id.refund_money_label;
      TextView refundMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyLabel == null) {
        break missingId;
      }

      id = R.id.refund_money_tv;
      TextView refundMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyTv == null) {
        break missingId;
      }

      id = R.id.refund_other_reason_label;
      TextView refundOtherReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (refundOtherReasonLabel == null) {
        break missingId;
      }

      id = R.id.refund_other_reason_tv;
      TextView refundOtherReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (refundOtherReasonTv == null) {
        break missingId;
      }

      id = R.id.refund_reason_label;
      TextView refundReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (refundReasonLabel == null) {
        break missingId;
      }

      id = R.id.refund_reason_tv;
      TextView refundReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (refundReasonTv == null) {
        break missingId;
      }

      id = R.id.refund_type_label;
      TextView refundTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (refundTypeLabel == null) {
        break missingId;
      }

      id = R.id.refund_type_tv;
      TextView refundTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTypeTv == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tv_free_type;
      BLTextView tvFreeType = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeType == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      DINTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      DINBoldTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_refund_detail;
      TextView tvRefundDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDetail == null) {
        break missingId;
      }

      // Last of the 41 lookups; reaching the return means every required view was found.
      id = R.id.tv_title_info;
      AppCompatTextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed, so a root of the wrong
      // type that is also missing a child reports the missing id first.
      return new ActivityAfterSaleDetailBinding((LinearLayout) rootView, afterSaleNoLabel,
          afterSaleNoTv, applyTimeLabel, applyTimeTv, barrier, btnChatToPlatform, btnChatToUser,
          btnCopyAfterSaleNo, btnCopyOrderNo, centerLine, chatFlow, containerStatus, goodsInfoFrame,
          groupLogistics, guideline, ivGoods, layoutConsult, layoutFreeType, line2, line3, llBottom,
          orderNoLabel, orderNoTv, otherReasonRv, refundMoneyLabel, refundMoneyTv,
          refundOtherReasonLabel, refundOtherReasonTv, refundReasonLabel, refundReasonTv,
          refundTypeLabel, refundTypeTv, statusLabel, statusTv, tvFreeType, tvGoodsName, tvGoodsNum,
          tvGoodsPrice, tvGoodsSpec, tvRefundDetail, tvTitleInfo);
    }
    // Example: if chat_flow is absent, the first ten lookups succeed, id is left at
    // R.id.chat_flow, and getResourceName yields a name of the form package:id/chat_flow for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; the message carries the
    // resource name rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
