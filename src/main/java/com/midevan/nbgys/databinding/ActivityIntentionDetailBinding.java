/*
 * Binds the views of the activity_intention_detail layout to typed fields, so callers can reach
 * them without doing their own id lookups. Either inflate overload inflates the layout and hands
 * its root to bind. bind can also be called directly on a view that is already inflated. It
 * resolves every listed child by id and passes the results to the private constructor. The binding
 * holds no state beyond these final references, which are set once when it is built. If the layout
 * lacks any listed id, bind throws instead of returning a partial binding.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;

/**
 * The constructor is private, so every instance comes from bind, and each public field refers to a
 * view that bind found under the same root.
 */
public final class ActivityIntentionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; this is the layout's outermost view, cast in bind,
   * and not any of root1 to root4.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView callToCustomerTv;

  @NonNull
  public final TextView customerInfoLabel;

  @NonNull
  public final TextView depositLabel;

  @NonNull
  public final TextView depositTipTv;

  @NonNull
  public final TextView depositTv;

  @NonNull
  public final TextView getNumTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView goodsPicIv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView intentionDesLabel;

  @NonNull
  public final TextView intentionDesTv;

  /**
   * The line1 to line10 fields all have the type View, so the compiler cannot catch two of them
   * being swapped; the constructor orders them by name, which puts line10 between line1 and line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView orderInfoLabel;

  /**
   * This field is typed LeftToRightLayout rather than TextView, so TextView methods are not
   * available on it.
   */
  @NonNull
  public final LeftToRightLayout orderNumTv;

  @NonNull
  public final LeftToRightLayout orderTimeTv;

  @NonNull
  public final RecyclerView purchaseNumRv;

  @NonNull
  public final TextView purchasePriceLabel;

  @NonNull
  public final TextView purchasePriceTv;

  /**
   * root1 to root4 are nested ConstraintLayouts found by id below the root; getRoot never returns
   * any of them.
   */
  @NonNull
  public final ConstraintLayout root1;

  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final ConstraintLayout root3;

  @NonNull
  public final ConstraintLayout root4;

  /**
   * Uses the app's own StatusBarView class; its id is spelled statusBarView, unlike the snake_case
   * ids of the other views.
   */
  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters arrive in the fixed order bind passes them. Many share a type, so adding or
   * reordering a view means changing this list and the call in bind together, or views silently
   * land in the wrong fields.
   */
  private ActivityIntentionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView callToCustomerTv,
      @NonNull TextView customerInfoLabel, @NonNull TextView depositLabel,
      @NonNull TextView depositTipTv, @NonNull TextView depositTv, @NonNull TextView getNumTv,
      @NonNull TextView goodsNameTv, @NonNull ImageView goodsPicIv, @NonNull ImageView headIv,
      @NonNull TextView intentionDesLabel, @NonNull TextView intentionDesTv, @NonNull View line1,
      @NonNull View line10, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull View line7, @NonNull View line8,
      @NonNull View line9, @NonNull TextView nicknameTv, @NonNull TextView orderInfoLabel,
      @NonNull LeftToRightLayout orderNumTv, @NonNull LeftToRightLayout orderTimeTv,
      @NonNull RecyclerView purchaseNumRv, @NonNull TextView purchasePriceLabel,
      @NonNull TextView purchasePriceTv, @NonNull ConstraintLayout root1,
      @NonNull ConstraintLayout root2, @NonNull ConstraintLayout root3,
      @NonNull ConstraintLayout root4, @NonNull StatusBarView statusBarView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.callToCustomerTv = callToCustomerTv;
    this.customerInfoLabel = customerInfoLabel;
    this.depositLabel = depositLabel;
    this.depositTipTv = depositTipTv;
    this.depositTv = depositTv;
    this.getNumTv = getNumTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPicIv = goodsPicIv;
    this.headIv = headIv;
    this.intentionDesLabel = intentionDesLabel;
    this.intentionDesTv = intentionDesTv;
    this.line1 = line1;
    this.line10 = line10;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.nicknameTv = nicknameTv;
    this.orderInfoLabel = orderInfoLabel;
    this.orderNumTv = orderNumTv;
    this.orderTimeTv = orderTimeTv;
    this.purchaseNumRv = purchaseNumRv;
    this.purchasePriceLabel = purchasePriceLabel;
    this.purchasePriceTv = purchasePriceTv;
    this.root1 = root1;
    this.root2 = root2;
    this.root3 = root3;
    this.root4 = root4;
    this.statusBarView = statusBarView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, narrowed from ViewBinding's View to
    // ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityIntentionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntentionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than the
    // parent, and bind needs that root; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_intention_detail, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation; when attachToParent is true, parent must be non-null or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    // bind does the lookups, so a layout missing an id fails here instead of returning.
    return bind(root);
  }

  /**
   * Works on any inflated view whose hierarchy holds these ids, not only one from inflate;
   * rootView itself must be a ConstraintLayout, or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityIntentionDetailBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first missing one, break out with its id.
    int id;
    // Every successful path returns from inside this block, so control reaches the code after it
    // only through a break, and id still holds the id that failed.
    missingId: {
      id = R.id.back_iv;
      // findChildViewById searches rootView's descendants. The result is cast to the local's type
      // on assignment, so a view of the wrong class under this id throws ClassCastException
      // instead of being skipped.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // The lookups run in this fixed order. For example, if back_iv is present and
      // call_to_customer_tv is absent, the break happens here and id names call_to_customer_tv,
      // even if later ids are also absent.
      id = R.id.call_to_customer_tv;
      TextView callToCustomerTv = ViewBindings.findChildViewById(rootView, id);
      if (callToCustomerTv == null) {
        break missingId;
      }

      id = R.id.customer_info_label;
      TextView customerInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoLabel == null) {
        break missingId;
      }

      id = R.id.deposit_label;
      TextView depositLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositLabel == null) {
        break missingId;
      }

      id = R.id.deposit_tip_tv;
      TextView depositTipTv = ViewBindings.findChildViewById(rootView, id);
      if (depositTipTv == null) {
        break missingId;
      }

      id = R.id.deposit_tv;
      TextView depositTv = ViewBindings.findChildViewById(rootView, id);
      if (depositTv == null) {
        break missingId;
      }

      id = R.id.get_num_tv;
      TextView getNumTv = ViewBindings.findChildViewById(rootView, id);
      if (getNumTv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_pic_iv;
      ImageView goodsPicIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPicIv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.intention_des_label;
      TextView intentionDesLabel = ViewBindings.findChildViewById(rootView, id);
      if (intentionDesLabel == null) {
        break missingId;
      }

      id = R.id.intention_des_tv;
      TextView intentionDesTv = ViewBindings.findChildViewById(rootView, id);
      if (intentionDesTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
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

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.order_info_label;
      TextView orderInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLabel == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      LeftToRightLayout orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      LeftToRightLayout orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.purchase_num_rv;
      RecyclerView purchaseNumRv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNumRv == null) {
        break missingId;
      }

      id = R.id.purchase_price_label;
      TextView purchasePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceLabel == null) {
        break missingId;
      }

      id = R.id.purchase_price_tv;
      TextView purchasePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceTv == null) {
        break missingId;
      }

      id = R.id.root1;
      ConstraintLayout root1 = ViewBindings.findChildViewById(rootView, id);
      if (root1 == null) {
        break missingId;
      }

      id = R.id.root2;
      ConstraintLayout root2 = ViewBindings.findChildViewById(rootView, id);
      if (root2 == null) {
        break missingId;
      }

      id = R.id.root3;
      ConstraintLayout root3 = ViewBindings.findChildViewById(rootView, id);
      if (root3 == null) {
        break missingId;
      }

      id = R.id.root4;
      ConstraintLayout root4 = ViewBindings.findChildViewById(rootView, id);
      if (root4 == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all the checks pass, so none of these arguments is null.
      return new ActivityIntentionDetailBinding((ConstraintLayout) rootView, backIv,
          callToCustomerTv, customerInfoLabel, depositLabel, depositTipTv, depositTv, getNumTv,
          goodsNameTv, goodsPicIv, headIv, intentionDesLabel, intentionDesTv, line1, line10, line2,
          line3, line4, line5, line6, line7, line8, line9, nicknameTv, orderInfoLabel, orderNumTv,
          orderTimeTv, purchaseNumRv, purchasePriceLabel, purchasePriceTv, root1, root2, root3,
          root4, statusBarView, titleTv);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the method's NonNull contract, and the message
    // tells callers which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
