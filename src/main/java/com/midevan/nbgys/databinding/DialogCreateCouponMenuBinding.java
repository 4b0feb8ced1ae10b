/*
 * Binds the dialog_create_coupon_menu layout, whose ConstraintLayout root holds a cancel button
 * and three parallel sets of views numbered 0 to 2: a menu container, an image, a title and a
 * create button. Callers get an instance from inflate, which always finishes in bind, or from bind
 * on a view they inflated themselves. bind resolves all thirteen children by id in a fixed order.
 * It either returns a binding with every field non-null or throws, naming the first id it could
 * not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class DialogCreateCouponMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCreate0;

  @NonNull
  public final TextView btnCreate1;

  @NonNull
  public final TextView btnCreate2;

  @NonNull
  public final ConstraintLayout menu0;

  @NonNull
  public final ConstraintLayout menu1;

  @NonNull
  public final ConstraintLayout menu2;

  @NonNull
  public final ImageView menuImg0;

  @NonNull
  public final ImageView menuImg1;

  @NonNull
  public final ImageView menuImg2;

  @NonNull
  public final TextView menuTitle0;

  @NonNull
  public final TextView menuTitle1;

  @NonNull
  public final TextView menuTitle2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogCreateCouponMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnCreate0, @NonNull TextView btnCreate1,
      @NonNull TextView btnCreate2, @NonNull ConstraintLayout menu0,
      @NonNull ConstraintLayout menu1, @NonNull ConstraintLayout menu2, @NonNull ImageView menuImg0,
      @NonNull ImageView menuImg1, @NonNull ImageView menuImg2, @NonNull TextView menuTitle0,
      @NonNull TextView menuTitle1, @NonNull TextView menuTitle2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreate0 = btnCreate0;
    this.btnCreate1 = btnCreate1;
    this.btnCreate2 = btnCreate2;
    this.menu0 = menu0;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menuImg0 = menuImg0;
    this.menuImg1 = menuImg1;
    this.menuImg2 = menuImg2;
    this.menuTitle0 = menuTitle0;
    this.menuTitle1 = menuTitle1;
    this.menuTitle2 = menuTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateCouponMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateCouponMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root from the parent's
    // layout params without adding it. Adding is done by hand below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_create_coupon_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateCouponMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The block exits on the first null lookup with id still holding that view's id, so lookups
    // after it never run.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_create_0;
      TextView btnCreate0 = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate0 == null) {
        break missingId;
      }

      id = R.id.btn_create_1;
      TextView btnCreate1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate1 == null) {
        break missingId;
      }

      id = R.id.btn_create_2;
      TextView btnCreate2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate2 == null) {
        break missingId;
      }

      // The menu containers are checked like the leaf views; a missing menu0 stops binding before
      // menu1, the images and the titles are looked up.
      id = R.id.menu0;
      ConstraintLayout menu0 = ViewBindings.findChildViewById(rootView, id);
      if (menu0 == null) {
        break missingId;
      }

      id = R.id.menu1;
      ConstraintLayout menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu2;
      ConstraintLayout menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu_img_0;
      ImageView menuImg0 = ViewBindings.findChildViewById(rootView, id);
      if (menuImg0 == null) {
        break missingId;
      }

      id = R.id.menu_img_1;
      ImageView menuImg1 = ViewBindings.findChildViewById(rootView, id);
      if (menuImg1 == null) {
        break missingId;
      }

      id = R.id.menu_img_2;
      ImageView menuImg2 = ViewBindings.findChildViewById(rootView, id);
      if (menuImg2 == null) {
        break missingId;
      }

      id = R.id.menu_title_0;
      TextView menuTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle0 == null) {
        break missingId;
      }

      id = R.id.menu_title_1;
      TextView menuTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle1 == null) {
        break missingId;
      }

      id = R.id.menu_title_2;
      TextView menuTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast throws ClassCastException
      // instead if the root is not a ConstraintLayout.
      return new DialogCreateCouponMenuBinding((ConstraintLayout) rootView, btnCancel, btnCreate0,
          btnCreate1, btnCreate2, menu0, menu1, menu2, menuImg0, menuImg1, menuImg2, menuTitle0,
          menuTitle1, menuTitle2);
    }
    // For example, if menu_img_1 is absent, the message ends with its full resource name,
    // id/menu_img_1 prefixed by the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
