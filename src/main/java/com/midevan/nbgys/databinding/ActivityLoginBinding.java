/*
 * Wraps the inflated activity_login layout in an object whose public final fields hold its
 * required child views, so callers reach them without repeated lookups. Both inflate methods build
 * the view tree from R.layout.activity_login and pass it to bind. bind resolves each id in a fixed
 * order and calls the private constructor only when every lookup has succeeded. A missing view
 * ends binding with a NullPointerException naming the first absent id, so a partial binding is
 * never returned.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it must be a ConstraintLayout, because bind casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button btnChangeApi;

  @NonNull
  public final ImageView btnLoginWay;

  @NonNull
  public final TextView btnOpenStore;

  /**
   * Not looked up by id: bind assigns the root view itself here, so container and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView flContent;

  @NonNull
  public final Group groupOpenStore;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llCanLoginByOther;

  @NonNull
  public final Flow protocolFlow;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every view
   * was found non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull Button btnChangeApi, @NonNull ImageView btnLoginWay,
      @NonNull TextView btnOpenStore, @NonNull ConstraintLayout container,
      @NonNull FragmentContainerView flContent, @NonNull Group groupOpenStore,
      @NonNull ImageView imgCheck, @NonNull LinearLayout llCanLoginByOther,
      @NonNull Flow protocolFlow, @NonNull StatusBarView statusBarView, @NonNull TextView subTitle,
      @NonNull TextView titleTv, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnChangeApi = btnChangeApi;
    this.btnLoginWay = btnLoginWay;
    this.btnOpenStore = btnOpenStore;
    this.container = container;
    this.flContent = flContent;
    this.groupOpenStore = groupOpenStore;
    this.imgCheck = imgCheck;
    this.llCanLoginByOther = llCanLoginByOther;
    this.protocolFlow = protocolFlow;
    this.statusBarView = statusBarView;
    this.subTitle = subTitle;
    this.titleTv = titleTv;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params suited to
    // parent without attaching; attaching is done below by hand. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed.
    // Only the first missing id in this order is reported, and later ones are not checked. For
    // example, if only tv_protocol is absent, all earlier lookups pass and id ends as
    // R.id.tv_protocol.
    missingId: {
      id = R.id.back_iv;
      // findChildViewById infers its type from the variable, so a view with this id but an
      // unrelated class fails with ClassCastException rather than returning null.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_change_api;
      Button btnChangeApi = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeApi == null) {
        break missingId;
      }

      id = R.id.btn_login_way;
      ImageView btnLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWay == null) {
        break missingId;
      }

      id = R.id.btn_open_store;
      TextView btnOpenStore = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenStore == null) {
        break missingId;
      }

      // Needs no null check, since rootView is the layout root; the cast throws ClassCastException
      // if that root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fl_content;
      FragmentContainerView flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.group_open_store;
      Group groupOpenStore = ViewBindings.findChildViewById(rootView, id);
      if (groupOpenStore == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.ll_canLoginByOther;
      LinearLayout llCanLoginByOther = ViewBindings.findChildViewById(rootView, id);
      if (llCanLoginByOther == null) {
        break missingId;
      }

      id = R.id.protocol_flow;
      Flow protocolFlow = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlow == null) {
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, backIv, btnChangeApi,
          btnLoginWay, btnOpenStore, container, flContent, groupOpenStore, imgCheck,
          llCanLoginByOther, protocolFlow, statusBarView, subTitle, titleTv, tvProtocol);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
