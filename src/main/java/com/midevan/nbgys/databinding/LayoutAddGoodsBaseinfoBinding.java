/*
 * Binds the layout_add_goods_baseinfo layout, rooted in a LinearLayoutCompat, to fourteen typed
 * children: three EditTexts, three RecyclerViews, six text views and two containers. inflate
 * builds the tree and passes its root to bind, the same entry used for an already inflated view.
 * bind looks the ids up in field order and constructs the binding only if every one resolves. A
 * single absent id stops the lookup and raises a NullPointerException naming it. So a layout
 * change that drops or renames any of these ids makes bind throw for every caller.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class LayoutAddGoodsBaseinfoBinding implements ViewBinding {
  /**
   * The LinearLayoutCompat root, returned by getRoot. layoutGoodsArea is a separate
   * LinearLayoutCompat child found by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etGoodsReplenish;

  @NonNull
  public final EditText etGoodsSellingPoint;

  @NonNull
  public final LinearLayoutCompat layoutGoodsArea;

  /**
   * rvCover, rvMainPhoto and rvVideo are three distinct RecyclerViews at three ids; this class
   * only holds the references and sets nothing on them.
   */
  @NonNull
  public final RecyclerView rvCover;

  @NonNull
  public final RecyclerView rvMainPhoto;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvGoodsArea;

  /**
   * tvGoodsNamePreview is a MediumTextView from com.midevan.common.widget. The layout must use
   * that class at this id, or bind throws ClassCastException.
   */
  @NonNull
  public final MediumTextView tvGoodsNamePreview;

  @NonNull
  public final TextView tvMainPhotoHint;

  @NonNull
  public final TextView tvNameExample;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvVideoHint;

  /**
   * vStore is a RelativeLayout container, unlike tvStore, which is a TextView at its own id.
   */
  @NonNull
  public final RelativeLayout vStore;

  private LayoutAddGoodsBaseinfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etGoodsName, @NonNull EditText etGoodsReplenish,
      @NonNull EditText etGoodsSellingPoint, @NonNull LinearLayoutCompat layoutGoodsArea,
      @NonNull RecyclerView rvCover, @NonNull RecyclerView rvMainPhoto,
      @NonNull RecyclerView rvVideo, @NonNull TextView tvGoodsArea,
      @NonNull MediumTextView tvGoodsNamePreview, @NonNull TextView tvMainPhotoHint,
      @NonNull TextView tvNameExample, @NonNull TextView tvStore, @NonNull TextView tvVideoHint,
      @NonNull RelativeLayout vStore) {
    this.rootView = rootView;
    this.etGoodsName = etGoodsName;
    this.etGoodsReplenish = etGoodsReplenish;
    this.etGoodsSellingPoint = etGoodsSellingPoint;
    this.layoutGoodsArea = layoutGoodsArea;
    this.rvCover = rvCover;
    this.rvMainPhoto = rvMainPhoto;
    this.rvVideo = rvVideo;
    this.tvGoodsArea = tvGoodsArea;
    this.tvGoodsNamePreview = tvGoodsNamePreview;
    this.tvMainPhotoHint = tvMainPhotoHint;
    this.tvNameExample = tvNameExample;
    this.tvStore = tvStore;
    this.tvVideoHint = tvVideoHint;
    this.vStore = vStore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddGoodsBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the caller adds the root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddGoodsBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching stays false. The manual addView then
    // attaches, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_add_goods_baseinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddGoodsBaseinfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.et_goods_name;
      EditText etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.et_goods_replenish;
      EditText etGoodsReplenish = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsReplenish == null) {
        break missingId;
      }

      id = R.id.et_goods_selling_point;
      EditText etGoodsSellingPoint = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsSellingPoint == null) {
        break missingId;
      }

      // layoutGoodsArea is typed as LinearLayoutCompat, so the view at this id must be one. It has
      // the same class as the root but is found among the children.
      id = R.id.layout_goods_area;
      LinearLayoutCompat layoutGoodsArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsArea == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RecyclerView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.rv_main_photo;
      RecyclerView rvMainPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvMainPhoto == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_goods_area;
      TextView tvGoodsArea = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsArea == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_preview;
      MediumTextView tvGoodsNamePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNamePreview == null) {
        break missingId;
      }

      id = R.id.tv_main_photo_hint;
      TextView tvMainPhotoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPhotoHint == null) {
        break missingId;
      }

      id = R.id.tv_name_example;
      TextView tvNameExample = ViewBindings.findChildViewById(rootView, id);
      if (tvNameExample == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_video_hint;
      TextView tvVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoHint == null) {
        break missingId;
      }

      id = R.id.v_store;
      RelativeLayout vStore = ViewBindings.findChildViewById(rootView, id);
      if (vStore == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The cast then throws ClassCastException if
      // the layout's root is not a LinearLayoutCompat.
      return new LayoutAddGoodsBaseinfoBinding((LinearLayoutCompat) rootView, etGoodsName, etGoodsReplenish, etGoodsSellingPoint, layoutGoodsArea, rvCover, rvMainPhoto, rvVideo, tvGoodsArea, tvGoodsNamePreview, tvMainPhotoHint, tvNameExample, tvStore, tvVideoHint, vStore);
    }
    // id is the last id assigned before the break. For example, if rv_video and v_store are both
    // absent, the lookup stops at rv_video, so only rv_video is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
