/*
 * Binds the activity_batch_sync_search layout, a LinearLayout root with eight required children.
 * These are a search box and button, two sync buttons, a back icon, a title, a fragment container
 * and the layout_homestay_all_set row. inflate creates the tree, attaches it only when
 * attachToParent is true and hands it to bind. bind resolves every child by id into public final
 * fields, which callers use through one binding object instead of repeated lookups. The first
 * child that cannot be found stops binding with a NullPointerException carrying its resource name.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.noober.background.view.BLTextView;

/**
 * Instances exist only through bind, so every public field is non-null once a binding is returned.
 */
public final class ActivityBatchSyncSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnSearch;

  @NonNull
  public final MediumTextView btnSyncNo;

  @NonNull
  public final MediumTextView btnSyncYes;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutHomestayAllSet;

  @NonNull
  public final TextView tvTitle;

  private ActivityBatchSyncSearchBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView btnSearch, @NonNull MediumTextView btnSyncNo,
      @NonNull MediumTextView btnSyncYes, @NonNull FragmentContainerView container,
      @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutHomestayAllSet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSyncNo = btnSyncNo;
    this.btnSyncYes = btnSyncYes;
    this.container = container;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutHomestayAllSet = layoutHomestayAllSet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchSyncSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchSyncSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps attaching under the caller's flag while parent
    // still supplies layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_batch_sync_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchSyncSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed, and the first miss jumps past the return to the throw. For
    // example, if both btn_sync_no and tv_title were absent, only btn_sync_no would be reported,
    // because later ids are never checked.
    missingId: {
      id = R.id.btn_search;
      BLTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_sync_no;
      MediumTextView btnSyncNo = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncNo == null) {
        break missingId;
      }

      id = R.id.btn_sync_yes;
      MediumTextView btnSyncYes = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncYes == null) {
        break missingId;
      }

      // container is a FragmentContainerView, so fragments are placed in this view by the screen
      // that owns the binding, not by the binding itself.
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_homestay_all_set;
      LinearLayout layoutHomestayAllSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomestayAllSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root class
      // throws ClassCastException here.
      return new ActivityBatchSyncSearchBinding((LinearLayout) rootView, btnSearch, btnSyncNo,
          btnSyncYes, container, etSearch, ivBack, layoutHomestayAllSet, tvTitle);
    }
    // id still holds the value set just before the failed lookup, which is what makes the reported
    // name correct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
