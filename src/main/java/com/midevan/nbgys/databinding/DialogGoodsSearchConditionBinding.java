/*
 * Binds the dialog_goods_search_condition layout, a FrameLayout root with seven required child
 * views, into one object with typed fields. The inflate overloads inflate the layout and hand its
 * root to bind, and bind can also be called on a view already inflated. bind finds each child by
 * id in a fixed order and creates the binding only when all seven are present. Otherwise it throws
 * a NullPointerException for the first id it could not find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.ShadowCardView;
import com.midevan.nbgys.R;

public final class DialogGoodsSearchConditionBinding implements ViewBinding {
  /**
   * Root as cast at the end of bind and returned by getRoot. A root that is not a FrameLayout
   * makes that cast throw ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSearch1;

  @NonNull
  public final ImageView ivSearch2;

  @NonNull
  public final LinearLayout layoutSearch1;

  @NonNull
  public final LinearLayout layoutSearch2;

  /**
   * Looked up under the id ll_orderDetail_logistics and typed as ShadowCardView. A view of another
   * class under that id fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final ShadowCardView llOrderDetailLogistics;

  @NonNull
  public final TextView tvSearch1;

  @NonNull
  public final TextView tvSearch2;

  private DialogGoodsSearchConditionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSearch1, @NonNull ImageView ivSearch2,
      @NonNull LinearLayout layoutSearch1, @NonNull LinearLayout layoutSearch2,
      @NonNull ShadowCardView llOrderDetailLogistics, @NonNull TextView tvSearch1,
      @NonNull TextView tvSearch2) {
    this.rootView = rootView;
    this.ivSearch1 = ivSearch1;
    this.ivSearch2 = ivSearch2;
    this.layoutSearch1 = layoutSearch1;
    this.layoutSearch2 = layoutSearch2;
    this.llOrderDetailLogistics = llOrderDetailLogistics;
    this.tvSearch1 = tvSearch1;
    this.tvSearch2 = tvSearch2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSearchConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_goods_search_condition, parent, false);
    // addView attaches the root only on request. This needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSearchConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_search_1;
      ImageView ivSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch1 == null) {
        break missingId;
      }

      id = R.id.iv_search_2;
      ImageView ivSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch2 == null) {
        break missingId;
      }

      id = R.id.layout_search_1;
      LinearLayout layoutSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch1 == null) {
        break missingId;
      }

      id = R.id.layout_search_2;
      LinearLayout layoutSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch2 == null) {
        break missingId;
      }

      id = R.id.ll_orderDetail_logistics;
      ShadowCardView llOrderDetailLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailLogistics == null) {
        break missingId;
      }

      id = R.id.tv_search_1;
      TextView tvSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch1 == null) {
        break missingId;
      }

      id = R.id.tv_search_2;
      TextView tvSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. rootView is cast here, after the lookups, so
      // a wrong root type is detected only once every child has been found.
      return new DialogGoodsSearchConditionBinding((FrameLayout) rootView, ivSearch1, ivSearch2,
          layoutSearch1, layoutSearch2, llOrderDetailLogistics, tvSearch1, tvSearch2);
    }
    // For example, with iv_search_1 and iv_search_2 present but layout_search_1 absent, id holds
    // R.id.layout_search_1 and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
