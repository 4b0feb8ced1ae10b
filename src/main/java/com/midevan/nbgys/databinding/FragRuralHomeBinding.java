/*
 * Binds the views of the frag_rural_home layout to typed final fields, so callers reach each child
 * without doing their own lookups. Both inflate overloads create the layout from
 * R.layout.frag_rural_home and pass its root to bind. bind looks up fifteen child views by id in a
 * fixed order and builds the binding only when all of them are found. The first id that is missing
 * stops the lookup and is reported by its resource name in a NullPointerException. Apart from
 * these references the instance holds no state, and getRoot returns the LinearLayout under which
 * the fields were found.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.midevan.nbgys.ui.widget.StatusRV;
import com.midevan.nbgys.widget.RadiusRv;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragRuralHomeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final CoordinatorLayout coordincatorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLLinearLayout layoutSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RadiusRv rvTopTab;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final StatusRV statusRv;

  @NonNull
  public final MediumTextView tvChooseArea;

  @NonNull
  public final TextView tvSearchType;

  @NonNull
  public final TextView tvSortGeneral;

  @NonNull
  public final TextView tvSortSaleNum;

  @NonNull
  public final TextView tvSortShareNum;

  /**
   * Private, so instances come only from bind, which checks each view for null before passing it
   * in.
   */
  private FragRuralHomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView btnSearch, @NonNull CoordinatorLayout coordincatorLayout,
      @NonNull ImageView ivBack, @NonNull BLLinearLayout layoutSearch,
      @NonNull SmartRefreshLayout refresh, @NonNull RadiusRv rvTopTab, @NonNull EditText searchEt,
      @NonNull StatusBarView statusBarView, @NonNull StatusRV statusRv,
      @NonNull MediumTextView tvChooseArea, @NonNull TextView tvSearchType,
      @NonNull TextView tvSortGeneral, @NonNull TextView tvSortSaleNum,
      @NonNull TextView tvSortShareNum) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSearch = btnSearch;
    this.coordincatorLayout = coordincatorLayout;
    this.ivBack = ivBack;
    this.layoutSearch = layoutSearch;
    this.refresh = refresh;
    this.rvTopTab = rvTopTab;
    this.searchEt = searchEt;
    this.statusBarView = statusBarView;
    this.statusRv = statusRv;
    this.tvChooseArea = tvChooseArea;
    this.tvSearchType = tvSearchType;
    this.tvSortGeneral = tvSortGeneral;
    this.tvSortSaleNum = tvSortSaleNum;
    this.tvSortShareNum = tvSortShareNum;
  }

  /**
   * Returns the top of the inflated layout rather than any of the bound children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragRuralHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRuralHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards if asked. Passing
    // parent still lets the inflater build matching layout params. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.frag_rural_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws even though the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated; rootView must be a LinearLayout whose subtree
   * holds all fifteen ids.
   */
  @NonNull
  public static FragRuralHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every step stores its id before the lookup, so a break leaves id naming the view that
      // failed. For example, if appBarLayout is found but btn_search is not, id equals
      // R.id.btn_search when the block is left.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.coordincatorLayout;
      CoordinatorLayout coordincatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordincatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_search;
      BLLinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_topTab;
      RadiusRv rvTopTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTopTab == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.statusRv;
      StatusRV statusRv = ViewBindings.findChildViewById(rootView, id);
      if (statusRv == null) {
        break missingId;
      }

      id = R.id.tv_chooseArea;
      MediumTextView tvChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseArea == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      id = R.id.tv_sort_general;
      TextView tvSortGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvSortGeneral == null) {
        break missingId;
      }

      id = R.id.tv_sort_saleNum;
      TextView tvSortSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_sort_shareNum;
      TextView tvSortShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSortShareNum == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws a ClassCastException if
      // the root is some other kind of view.
      return new FragRuralHomeBinding((LinearLayout) rootView, appBarLayout, btnSearch,
          coordincatorLayout, ivBack, layoutSearch, refresh, rvTopTab, searchEt, statusBarView,
          statusRv, tvChooseArea, tvSearchType, tvSortGeneral, tvSortSaleNum, tvSortShareNum);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
