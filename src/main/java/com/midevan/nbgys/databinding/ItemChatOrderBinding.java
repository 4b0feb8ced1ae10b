/*
 * Builds the view tree for R.layout.item_chat_order and wraps it in a holder with ten typed child
 * references plus the ConstraintLayout root. Control passes from inflate to bind, which resolves
 * every child by id and then calls the private constructor. The holder itself keeps nothing beyond
 * these references. Several children are declared as DINBoldTextView or BLView instead of plain
 * TextView or View, and bind enforces these declared types when it assigns each lookup result.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.noober.background.view.BLView;

public final class ItemChatOrderBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the view bind was given, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is final and non-null once construction finishes. Callers
   * may change the view's contents but cannot swap the reference.
   */
  @NonNull
  public final BLView bg;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final DINBoldTextView tvOrderSn;

  @NonNull
  public final DINBoldTextView tvPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvSnDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final DINBoldTextView tvTime;

  /**
   * Reached only from bind, after all ten lookups have succeeded. The argument order must match
   * the call in bind, because several neighbouring parameters share a type and a swap would still
   * compile.
   */
  private ItemChatOrderBinding(@NonNull ConstraintLayout rootView, @NonNull BLView bg,
      @NonNull ImageView ivGoods, @NonNull TextView tvGoodsName, @NonNull TextView tvNum,
      @NonNull DINBoldTextView tvOrderSn, @NonNull DINBoldTextView tvPrice,
      @NonNull TextView tvSku, @NonNull TextView tvSnDesc, @NonNull TextView tvStatus,
      @NonNull DINBoldTextView tvTime) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvOrderSn = tvOrderSn;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.tvSnDesc = tvSnDesc;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Returns the ConstraintLayout type so callers can use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved. The view receives default
   * LayoutParams when it is added elsewhere.
   */
  @NonNull
  public static ItemChatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets bind always receive the
    // layout's own root. With attachToRoot true, LayoutInflater would return the parent instead. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ten lookups run top to bottom, and id always holds the id currently being tried. If bg
      // through tv_order_sn are present and tv_price is absent, the break exits with id equal to
      // R.id.tv_price, and the message names that view.
      id = R.id.bg;
      BLView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      // The generic lookup result is cast on assignment. A view with this id that is a plain
      // TextView rather than DINBoldTextView throws ClassCastException.
      DINBoldTextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DINBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_sn_desc;
      TextView tvSnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSnDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DINBoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a ConstraintLayout. Any other root
      // type throws ClassCastException even after all lookups succeed.
      return new ItemChatOrderBinding((ConstraintLayout) rootView, bg, ivGoods, tvGoodsName, tvNum,
          tvOrderSn, tvPrice, tvSku, tvSnDesc, tvStatus, tvTime);
    }
    // getResourceName turns the numeric id back into its package-qualified entry name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, "Missing required view with ID: com.midevan.nbgys:id/bg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
