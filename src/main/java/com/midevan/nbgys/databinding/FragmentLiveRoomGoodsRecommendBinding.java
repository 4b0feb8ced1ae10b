/*
 * Binds the fragment_live_room_goods_recommend layout. Inflating yields a LinearLayout root, and
 * bind resolves four required descendants, failing on the first one that is absent. They are two
 * MediumTextView buttons, a LoadDataListView and a MediumTextView title. The binding exposes them
 * as final fields alongside getRoot.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.LoadDataListView;

public final class FragmentLiveRoomGoodsRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnAddDistributionGoods;

  @NonNull
  public final MediumTextView btnAddGoods;

  @NonNull
  public final LoadDataListView loadDataView;

  @NonNull
  public final MediumTextView tvTitle;

  private FragmentLiveRoomGoodsRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnAddDistributionGoods, @NonNull MediumTextView btnAddGoods,
      @NonNull LoadDataListView loadDataView, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddDistributionGoods = btnAddDistributionGoods;
    this.btnAddGoods = btnAddGoods;
    this.loadDataView = loadDataView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; attaching happens below when requested
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_room_goods_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomGoodsRecommendBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Setting id ahead of each find means a break carries the failing view's id out of the block.
    // For instance, if btn_add_distribution_goods and btn_add_goods resolve but load_data_view
    // does not, id equals R.id.load_data_view and tv_title is never looked up.
    missingId: {
      id = R.id.btn_add_distribution_goods;
      MediumTextView btnAddDistributionGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDistributionGoods == null) {
        break missingId;
      }

      id = R.id.btn_add_goods;
      MediumTextView btnAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGoods == null) {
        break missingId;
      }

      id = R.id.load_data_view;
      LoadDataListView loadDataView = ViewBindings.findChildViewById(rootView, id);
      if (loadDataView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a LinearLayout throws ClassCastException at
      // this cast.
      return new FragmentLiveRoomGoodsRecommendBinding((LinearLayout) rootView,
          btnAddDistributionGoods, btnAddGoods, loadDataView, tvTitle);
    }
    // Only a break reaches this; the resource name identifies the missing view in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
