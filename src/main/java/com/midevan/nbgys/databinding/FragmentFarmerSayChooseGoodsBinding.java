/*
 * Binds the views of the fragment_farmer_say_choose_goods layout to typed final fields, so callers
 * reach each child without repeated lookups. Both inflate overloads create the layout and then
 * hand it to bind, and callers holding an already inflated view can call bind directly. bind
 * resolves each required child by id and passes them all to the private constructor, which sets
 * every field exactly once. If any required child is absent, bind throws instead of returning a
 * partly filled binding.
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

import com.midevan.common.widget.ClearEditText;
import com.midevan.nbgys.R;

public final class FragmentFarmerSayChooseGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView goodsRv;

  /**
   * Not looked up by id: bind assigns the root view itself here, so rootFrame and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final ClearEditText searchEt;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView titleTv;

  private FragmentFarmerSayChooseGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView confirmTv, @NonNull RecyclerView goodsRv,
      @NonNull ConstraintLayout rootFrame, @NonNull ClearEditText searchEt,
      @NonNull TextView searchTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.goodsRv = goodsRv;
    this.rootFrame = rootFrame;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerSayChooseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerSayChooseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // the view is added afterwards only when requested; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_farmer_say_choose_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerSayChooseGoodsBinding bind(@NonNull View rootView) {
    // id always holds the id looked up most recently, so after a break it names the first required
    // child that was not found; for example, if closeIv resolves but confirmTv does not, the
    // message names confirmTv.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.goodsRv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.searchEt;
      ClearEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentFarmerSayChooseGoodsBinding((ConstraintLayout) rootView, closeIv,
          confirmTv, goodsRv, rootFrame, searchEt, searchTv, titleTv);
    }
    // getResourceName turns the numeric id into its full resource name so the exception states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
