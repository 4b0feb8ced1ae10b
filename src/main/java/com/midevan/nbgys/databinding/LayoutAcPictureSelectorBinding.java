/*
 * Binds the layout_ac_picture_selector layout, whose root is a LinearLayout, to sixteen typed
 * fields. Both inflate overloads build the view tree and end in bind. bind resolves fifteen
 * children by id in a fixed order, takes the root itself for the sixteenth, then passes them all
 * to the private constructor. If any child lookup returns null, bind stops at that id and throws a
 * NullPointerException naming it, and the remaining ids are not checked. Several fields use view
 * classes from com.luck.picture.lib, so the layout must declare those ids with those classes.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.RecyclerPreloadView;

public final class LayoutAcPictureSelectorBinding implements ViewBinding {
  /**
   * Same object as rootContainer, since both are set from the one root view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragmentNormal;

  @NonNull
  public final FrameLayout flFragmentPreview;

  @NonNull
  public final LinearLayout llModeIndicator;

  @NonNull
  public final LinearLayout llNormalTitleBar;

  @NonNull
  public final LinearLayout llSelectedItem;

  /**
   * A RecyclerPreloadView from com.luck.picture.lib, separate from rvChooseImg, which is a plain
   * RecyclerView at its own id.
   */
  @NonNull
  public final RecyclerPreloadView recycler;

  /**
   * Not found by id: bind casts the root view to fill it, so it is always the same instance
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final RecyclerView rvChooseImg;

  @NonNull
  public final TextView tvClose;

  /**
   * tvDataEmpty is a MediumBoldTextView; a layout that puts a plain TextView at that id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final MediumBoldTextView tvDataEmpty;

  @NonNull
  public final TextView tvFilterAll;

  @NonNull
  public final TextView tvFilterPhoto;

  @NonNull
  public final TextView tvFilterVideo;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectedNum;

  private LayoutAcPictureSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFragmentNormal, @NonNull FrameLayout flFragmentPreview,
      @NonNull LinearLayout llModeIndicator, @NonNull LinearLayout llNormalTitleBar,
      @NonNull LinearLayout llSelectedItem, @NonNull RecyclerPreloadView recycler,
      @NonNull LinearLayout rootContainer, @NonNull FrameLayout rootFrameLayout,
      @NonNull RecyclerView rvChooseImg, @NonNull TextView tvClose,
      @NonNull MediumBoldTextView tvDataEmpty, @NonNull TextView tvFilterAll,
      @NonNull TextView tvFilterPhoto, @NonNull TextView tvFilterVideo, @NonNull TextView tvNext,
      @NonNull TextView tvSelectedNum) {
    this.rootView = rootView;
    this.flFragmentNormal = flFragmentNormal;
    this.flFragmentPreview = flFragmentPreview;
    this.llModeIndicator = llModeIndicator;
    this.llNormalTitleBar = llNormalTitleBar;
    this.llSelectedItem = llSelectedItem;
    this.recycler = recycler;
    this.rootContainer = rootContainer;
    this.rootFrameLayout = rootFrameLayout;
    this.rvChooseImg = rvChooseImg;
    this.tvClose = tvClose;
    this.tvDataEmpty = tvDataEmpty;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterPhoto = tvFilterPhoto;
    this.tvFilterVideo = tvFilterVideo;
    this.tvNext = tvNext;
    this.tvSelectedNum = tvSelectedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcPictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root has no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ac_picture_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcPictureSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fl_fragment_normal;
      FrameLayout flFragmentNormal = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentNormal == null) {
        break missingId;
      }

      id = R.id.fl_fragment_preview;
      FrameLayout flFragmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentPreview == null) {
        break missingId;
      }

      id = R.id.ll_mode_indicator;
      LinearLayout llModeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llModeIndicator == null) {
        break missingId;
      }

      // Resource ids here mix naming styles (llNormalTitleBar, ll_selectedItem, tv_Next,
      // tvSelectedNum). Each constant must match the layout's android:id exactly.
      id = R.id.llNormalTitleBar;
      LinearLayout llNormalTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llNormalTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_selectedItem;
      LinearLayout llSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedItem == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerPreloadView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout, and it does so before the remaining ids are checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.rootFrameLayout;
      FrameLayout rootFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootFrameLayout == null) {
        break missingId;
      }

      id = R.id.rv_chooseImg;
      RecyclerView rvChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseImg == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      MediumBoldTextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      id = R.id.tv_filterAll;
      TextView tvFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_filterPhoto;
      TextView tvFilterPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPhoto == null) {
        break missingId;
      }

      id = R.id.tv_filterVideo;
      TextView tvFilterVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterVideo == null) {
        break missingId;
      }

      id = R.id.tv_Next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so it and rootContainer end up as the same
      // LinearLayout.
      return new LayoutAcPictureSelectorBinding((LinearLayout) rootView, flFragmentNormal, flFragmentPreview, llModeIndicator, llNormalTitleBar, llSelectedItem, recycler, rootContainer, rootFrameLayout, rvChooseImg, tvClose, tvDataEmpty, tvFilterAll, tvFilterPhoto, tvFilterVideo, tvNext, tvSelectedNum);
    }
    // Reached only via break, with id set to whichever lookup came back null first. For example,
    // if only tv_close is absent, every id before it resolved and the message names tv_close,
    // while tv_data_empty onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
