/*
 * Binds the fragment_create_live layout to twenty public final view fields plus the root. The
 * views include a video preview, a cover image area, a title input, a Flow menu of text items and
 * several LeftToRightLayout rows. inflate creates the tree, and bind resolves each required id one
 * after another; only when all twenty are found does it call the private constructor, so every
 * field of a returned binding is non-null. A layout change that drops or renames any of these ids
 * makes bind throw at runtime, naming the first id it could not find.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class FragmentCreateLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TXCloudVideoView anchorVideoView;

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
  public final EditText liveTitleEt;

  /**
   * Flow is a ConstraintLayout helper that positions the views listed in its referenced ids. This
   * field gives access to the helper object, not to those positioned views.
   */
  @NonNull
  public final Flow menuFlow;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final AppCompatTextView tvBeauty;

  @NonNull
  public final AppCompatTextView tvCamera;

  @NonNull
  public final LeftToRightLayout tvDistributionGoods;

  @NonNull
  public final AppCompatTextView tvEffect;

  @NonNull
  public final LeftToRightLayout tvGoods;

  @NonNull
  public final AppCompatTextView tvMirror;

  @NonNull
  public final LeftToRightLayout tvTag;

  @NonNull
  public final TextView uploadTip;

  /**
   * Private, so bind is the only way to create a binding. The argument order must match the call
   * in bind exactly. Several parameters share a type: four AppCompatTextView, four
   * LeftToRightLayout and four ConstraintLayout counting the root. Swapping two of the same type
   * would still compile but wire the wrong view to a field.
   */
  private FragmentCreateLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TXCloudVideoView anchorVideoView, @NonNull Button btnSubmit,
      @NonNull ImageView cameraIv, @NonNull TextView changeCoverTip,
      @NonNull ConstraintLayout coverImageRoot, @NonNull ImageFilterView coverIv,
      @NonNull ConstraintLayout infoRoot1, @NonNull ConstraintLayout infoRoot2,
      @NonNull LeftToRightLayout liveCoupon, @NonNull EditText liveTitleEt,
      @NonNull Flow menuFlow, @NonNull StatusBarView statusBarView,
      @NonNull AppCompatTextView tvBeauty, @NonNull AppCompatTextView tvCamera,
      @NonNull LeftToRightLayout tvDistributionGoods, @NonNull AppCompatTextView tvEffect,
      @NonNull LeftToRightLayout tvGoods, @NonNull AppCompatTextView tvMirror,
      @NonNull LeftToRightLayout tvTag, @NonNull TextView uploadTip) {
    this.rootView = rootView;
    this.anchorVideoView = anchorVideoView;
    this.btnSubmit = btnSubmit;
    this.cameraIv = cameraIv;
    this.changeCoverTip = changeCoverTip;
    this.coverImageRoot = coverImageRoot;
    this.coverIv = coverIv;
    this.infoRoot1 = infoRoot1;
    this.infoRoot2 = infoRoot2;
    this.liveCoupon = liveCoupon;
    this.liveTitleEt = liveTitleEt;
    this.menuFlow = menuFlow;
    this.statusBarView = statusBarView;
    this.tvBeauty = tvBeauty;
    this.tvCamera = tvCamera;
    this.tvDistributionGoods = tvDistributionGoods;
    this.tvEffect = tvEffect;
    this.tvGoods = tvGoods;
    this.tvMirror = tvMirror;
    this.tvTag = tvTag;
    this.uploadTip = uploadTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_live, parent, false);
    // Attaching here, instead of through the inflater, keeps root pointing at the inflated layout
    // itself; an inflate call with attach set to true would return the parent instead.
    // attachToParent true therefore requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateLiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block gives every failed lookup one shared exit. break skips the return and
    // jumps straight to the error path, with id still holding the id that failed.
    missingId: {
      id = R.id.anchor_video_view;
      // findChildViewById searches within rootView's hierarchy and returns null when the id is
      // absent. The target type is inferred from the assignment, so a view of another class under
      // this id throws ClassCastException rather than being reported missing.
      TXCloudVideoView anchorVideoView = ViewBindings.findChildViewById(rootView, id);
      if (anchorVideoView == null) {
        break missingId;
      }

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

      id = R.id.live_coupon;
      LeftToRightLayout liveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (liveCoupon == null) {
        break missingId;
      }

      id = R.id.live_title_et;
      EditText liveTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleEt == null) {
        break missingId;
      }

      id = R.id.menu_flow;
      Flow menuFlow = ViewBindings.findChildViewById(rootView, id);
      if (menuFlow == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_beauty;
      AppCompatTextView tvBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tvBeauty == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      AppCompatTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_distribution_goods;
      LeftToRightLayout tvDistributionGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionGoods == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      AppCompatTextView tvEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      LeftToRightLayout tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_mirror;
      AppCompatTextView tvMirror = ViewBindings.findChildViewById(rootView, id);
      if (tvMirror == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      LeftToRightLayout tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.upload_tip;
      TextView uploadTip = ViewBindings.findChildViewById(rootView, id);
      if (uploadTip == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new FragmentCreateLiveBinding((ConstraintLayout) rootView, anchorVideoView, btnSubmit,
          cameraIv, changeCoverTip, coverImageRoot, coverIv, infoRoot1, infoRoot2, liveCoupon,
          liveTitleEt, menuFlow, statusBarView, tvBeauty, tvCamera, tvDistributionGoods, tvEffect,
          tvGoods, tvMirror, tvTag, uploadTip);
    }
    // For a missing cover_iv the message ends in id/cover_iv, the resource's full name, rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
