/*
 * Binds the views of the activity_cooperate_model_choose layout to typed fields so callers can
 * reach them without their own id lookups. Either inflate overload turns the layout into a view
 * tree and hands it to bind. bind resolves twelve required children by id in a fixed order and
 * builds the binding through the private constructor. If any of them cannot be found, bind throws
 * and no binding is returned, so every public field of an instance is set. An instance holds view
 * references only and keeps no other state.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * All fields are final, so a binding keeps pointing at the same views for its whole lifetime.
 */
public final class ActivityCooperateModelChooseBinding implements ViewBinding {
  /**
   * Root of the bound tree and the view that bind searched; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView btnNext;

  @NonNull
  public final ImageView ivOpenStore;

  @NonNull
  public final ImageView ivSupplierCo;

  @NonNull
  public final LinearLayoutCompat layoutOpenStore;

  @NonNull
  public final LinearLayoutCompat layoutSupplierCo;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvPlatformOpenStoreDesc;

  @NonNull
  public final TextView tvSupplierCoDesc;

  @NonNull
  public final TextView tvTitle;

  private ActivityCooperateModelChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnNext, @NonNull ImageView ivOpenStore,
      @NonNull ImageView ivSupplierCo, @NonNull LinearLayoutCompat layoutOpenStore,
      @NonNull LinearLayoutCompat layoutSupplierCo, @NonNull RecyclerView rvStep,
      @NonNull StatusBarView statusBarView, @NonNull TextView subTitle, @NonNull TextView tvJump,
      @NonNull TextView tvPlatformOpenStoreDesc, @NonNull TextView tvSupplierCoDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivOpenStore = ivOpenStore;
    this.ivSupplierCo = ivSupplierCo;
    this.layoutOpenStore = layoutOpenStore;
    this.layoutSupplierCo = layoutSupplierCo;
    this.rvStep = rvStep;
    this.statusBarView = statusBarView;
    this.subTitle = subTitle;
    this.tvJump = tvJump;
    this.tvPlatformOpenStoreDesc = tvPlatformOpenStoreDesc;
    this.tvSupplierCoDesc = tvSupplierCoDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root instance that bind received, already narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller attaches it.
   */
  @NonNull
  public static ActivityCooperateModelChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperateModelChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match its type, while
    // false keeps it from attaching. Attaching happens just below, and only when asked, so one
    // path serves both cases.
    View root = inflater.inflate(R.layout.activity_cooperate_model_choose, parent, false);
    // Passing true for attachToParent needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout. The root must be a ConstraintLayout or the
   * cast at the end throws ClassCastException, and that cast is reached only after every lookup
   * succeeds.
   */
  @NonNull
  public static ActivityCooperateModelChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, when a break leaves the block, it still names
      // the view that failed. For example, if btnNext is found but iv_open_store is not, id holds
      // R.id.iv_open_store when control reaches the throw.
      id = R.id.btnNext;
      MediumTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_open_store;
      ImageView ivOpenStore = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenStore == null) {
        break missingId;
      }

      id = R.id.iv_supplier_co;
      ImageView ivSupplierCo = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplierCo == null) {
        break missingId;
      }

      id = R.id.layout_open_store;
      LinearLayoutCompat layoutOpenStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenStore == null) {
        break missingId;
      }

      id = R.id.layout_supplier_co;
      LinearLayoutCompat layoutSupplierCo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupplierCo == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_platform_open_store_desc;
      TextView tvPlatformOpenStoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformOpenStoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_supplier_co_desc;
      TextView tvSupplierCoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierCoDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, which is what lets every
      // field carry @NonNull.
      return new ActivityCooperateModelChooseBinding((ConstraintLayout) rootView, btnNext,
          ivOpenStore, ivSupplierCo, layoutOpenStore, layoutSupplierCo, rvStep, statusBarView,
          subTitle, tvJump, tvPlatformOpenStoreDesc, tvSupplierCoDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
