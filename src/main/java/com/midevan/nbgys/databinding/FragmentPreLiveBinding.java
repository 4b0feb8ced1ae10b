/*
 * Binds the fragment_pre_live layout, a ConstraintLayout holding fifteen required child views, to
 * public fields. The children include a Button, an EditText, an ImageFilterView, four
 * LeftToRightLayouts and a StatusBarView. Both inflate overloads funnel into bind, which looks up
 * each id in a fixed order and constructs the binding only when none is missing. If a view is
 * absent, it throws a NullPointerException with that view's resource name instead of returning a
 * partly filled object. Since the constructor is private, the fields are set once and never hold
 * null.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;

public final class FragmentPreLiveBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView cameraIv;

  @NonNull
  public final TextView changeCoverTip;

  @NonNull
  public final ConstraintLayout coverImageRoot;

  @NonNull
  public final ImageFilterView coverIv;

  @NonNull
  public final ConstraintLayout infoRoot1;

  @NonNull
  public final ConstraintLayout infoRoot2;

  @NonNull
  public final LeftToRightLayout liveCoupon;

  @NonNull
  public final LeftToRightLayout liveDistributionGoodsView;

  @NonNull
  public final LeftToRightLayout liveGoodsView;

  @NonNull
  public final LeftToRightLayout liveTag;

  @NonNull
  public final AppCompatTextView liveTimeView;

  @NonNull
  public final EditText liveTitleView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView uploadTip;

  /**
   * Only bind calls this constructor, and only after all fifteen lookups have returned views, so
   * each argument is already non-null.
   */
  private FragmentPreLiveBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView cameraIv, @NonNull TextView changeCoverTip,
      @NonNull ConstraintLayout coverImageRoot, @NonNull ImageFilterView coverIv,
      @NonNull ConstraintLayout infoRoot1, @NonNull ConstraintLayout infoRoot2,
      @NonNull LeftToRightLayout liveCoupon, @NonNull LeftToRightLayout liveDistributionGoodsView,
      @NonNull LeftToRightLayout liveGoodsView, @NonNull LeftToRightLayout liveTag,
      @NonNull AppCompatTextView liveTimeView, @NonNull EditText liveTitleView,
      @NonNull StatusBarView statusBarView, @NonNull TextView uploadTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cameraIv = cameraIv;
    this.changeCoverTip = changeCoverTip;
    this.coverImageRoot = coverImageRoot;
    this.coverIv = coverIv;
    this.infoRoot1 = infoRoot1;
    this.infoRoot2 = infoRoot2;
    this.liveCoupon = liveCoupon;
    this.liveDistributionGoodsView = liveDistributionGoodsView;
    this.liveGoodsView = liveGoodsView;
    this.liveTag = liveTag;
    this.liveTimeView = liveTimeView;
    this.liveTitleView = liveTitleView;
    this.statusBarView = statusBarView;
    this.uploadTip = uploadTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The caller must attach the returned
   * root itself.
   */
  @NonNull
  public static FragmentPreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater while attachToRoot stays false, and attaching is done
   * separately with addView. This means a true attachToParent with a null parent throws there.
   */
  @NonNull
  public static FragmentPreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pre_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreLiveBinding bind(@NonNull View rootView) {
    // The lookup order decides which view is reported when several are missing: btn_submit is
    // checked first and upload_tip last. If camera_iv and live_tag were both absent, only
    // camera_iv would appear in the message.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.camera_iv;
      ImageView cameraIv = ViewBindings.findChildViewById(rootView, id);
      if (cameraIv == null) {
        break missingId;
      }

      id = R.id.change_cover_tip;
      TextView changeCoverTip = ViewBindings.findChildViewById(rootView, id);
      if (changeCoverTip == null) {
        break missingId;
      }

      // This id keeps its mixed-case form, coverImage_root, while the field that receives it is
      // coverImageRoot.
      id = R.id.coverImage_root;
      ConstraintLayout coverImageRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverImageRoot == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageFilterView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      // info_root1 and info_root2 are separate ids bound to separate ConstraintLayout fields. Each
      // must be present.
      id = R.id.info_root1;
      ConstraintLayout infoRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (infoRoot1 == null) {
        break missingId;
      }

      id = R.id.info_root2;
      ConstraintLayout infoRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (infoRoot2 == null) {
        break missingId;
      }

      // The next four lookups all return a LeftToRightLayout, each under its own id and field.
      id = R.id.live_coupon;
      LeftToRightLayout liveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (liveCoupon == null) {
        break missingId;
      }

      id = R.id.live_distribution_goods_view;
      LeftToRightLayout liveDistributionGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (liveDistributionGoodsView == null) {
        break missingId;
      }

      id = R.id.live_goods_view;
      LeftToRightLayout liveGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (liveGoodsView == null) {
        break missingId;
      }

      id = R.id.live_tag;
      LeftToRightLayout liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.live_time_view;
      AppCompatTextView liveTimeView = ViewBindings.findChildViewById(rootView, id);
      if (liveTimeView == null) {
        break missingId;
      }

      id = R.id.live_title_view;
      EditText liveTitleView = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleView == null) {
        break missingId;
      }

      // The statusBarView id is bound to a field of the same name, typed as StatusBarView.
      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.upload_tip;
      TextView uploadTip = ViewBindings.findChildViewById(rootView, id);
      if (uploadTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentPreLiveBinding((ConstraintLayout) rootView, btnSubmit, cameraIv,
          changeCoverTip, coverImageRoot, coverIv, infoRoot1, infoRoot2, liveCoupon,
          liveDistributionGoodsView, liveGoodsView, liveTag, liveTimeView, liveTitleView,
          statusBarView, uploadTip);
    }
    // id still holds the last value assigned, which is the lookup that returned null. Its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
