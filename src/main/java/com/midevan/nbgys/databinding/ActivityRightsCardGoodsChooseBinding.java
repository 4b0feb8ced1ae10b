/*
 * Binds the activity_rights_card_goods_choose layout: a ConstraintLayout root with an ImageView
 * and a StatusBarView, search views (ClearEditText, TextView, LinearLayout,
 * DrawableCenterTextView), a SmartRefreshLayout, a RecyclerView, a StatusLayout, and a nested
 * ConstraintLayout holding a count TextView and a MediumTextView. Each inflate overload ends in
 * bind, which checks twelve ids in order. It either returns a binding whose fields are all
 * non-null or throws naming the first id it could not resolve. The constructor is private, so bind
 * is the only way to get an instance.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.ClearEditText;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.midevan.nbgys.ui.widget.DrawableCenterTextView;
import com.lishang.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRightsCardGoodsChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ClearEditText etSearch;

  /**
   * This is a ConstraintLayout found below the root, separate from rootView despite sharing its
   * class.
   */
  @NonNull
  public final ConstraintLayout flBottom;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * The field name keeps the m prefix because it matches the view id mSmartRefreshLayout that bind
   * looks up.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This view comes from the StatusLayout library class, and the SmartRefreshLayout above comes
   * from its own library. Both are resolved by id like every other view here.
   */
  @NonNull
  public final StatusLayout slStatus;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvChooseCount;

  /**
   * The field is typed as DrawableCenterTextView, so the view under tv_search_dimension must be
   * that class or a subclass.
   */
  @NonNull
  public final DrawableCenterTextView tvSearchDimension;

  private ActivityRightsCardGoodsChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull MediumTextView btnConfirm, @NonNull TextView btnSearch,
      @NonNull ClearEditText etSearch, @NonNull ConstraintLayout flBottom,
      @NonNull LinearLayout llSearch, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull StatusLayout slStatus,
      @NonNull StatusBarView statusBarView, @NonNull TextView tvChooseCount,
      @NonNull DrawableCenterTextView tvSearchDimension) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnConfirm = btnConfirm;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.flBottom = flBottom;
    this.llSearch = llSearch;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
    this.slStatus = slStatus;
    this.statusBarView = statusBarView;
    this.tvChooseCount = tvChooseCount;
    this.tvSearchDimension = tvSearchDimension;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightsCardGoodsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsCardGoodsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off in the inflate call so bind always receives the inflated root, and the
    // root is added to the parent afterwards only on request. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_rights_card_goods_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsCardGoodsChooseBinding bind(@NonNull View rootView) {
    // The current id is kept so the error can name the first missing view.
    int id;
    // The first null result exits the block with id left on that view, and later ids are skipped.
    // If et_search and slStatus are both absent, only et_search is reported.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      // A view found under et_search that is not a ClearEditText makes this assignment throw
      // ClassCastException instead of taking the missing-view path.
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      ConstraintLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slStatus;
      StatusLayout slStatus = ViewBindings.findChildViewById(rootView, id);
      if (slStatus == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_choose_count;
      TextView tvChooseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCount == null) {
        break missingId;
      }

      id = R.id.tv_search_dimension;
      DrawableCenterTextView tvSearchDimension = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDimension == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityRightsCardGoodsChooseBinding((ConstraintLayout) rootView, backIv,
          btnConfirm, btnSearch, etSearch, flBottom, llSearch, mSmartRefreshLayout, recyclerView,
          slStatus, statusBarView, tvChooseCount, tvSearchDimension);
    }
    // The name has the form package:type/entry, e.g. "Missing required view with ID:
    // com.midevan.nbgys:id/et_search".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown at once, so a caller inflating a layout that lacks any of
    // these ids fails here rather than later on a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
