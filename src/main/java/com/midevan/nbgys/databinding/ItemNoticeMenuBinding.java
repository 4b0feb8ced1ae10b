/*
 * Binds the item_notice_menu layout, a ConstraintLayout root with an icon, a title, a plain View
 * named msgPoint, a time text and a tip text. The inflate overloads create the tree and hand it to
 * bind, which finds the five children in a fixed order and builds the holder through the private
 * constructor. bind can also be used on a tree inflated elsewhere.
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

public final class ItemNoticeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final TextView menuTitleTv;

  /**
   * Declared only as View, so any view class placed under msg_point in the layout is accepted.
   */
  @NonNull
  public final View msgPoint;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tipTv;

  /**
   * Private, so every instance comes from bind with all five children already found.
   */
  private ItemNoticeMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuIv,
      @NonNull TextView menuTitleTv, @NonNull View msgPoint, @NonNull TextView timeTv,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.menuIv = menuIv;
    this.menuTitleTv = menuTitleTv;
    this.msgPoint = msgPoint;
    this.timeTv = timeTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams during inflation. addView attaches the root
   * afterwards when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemNoticeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is written before every lookup, so on a break it holds the id that failed. For example,
    // with menu_iv present and both time_tv and tip_tv absent, the message names time_tv.
    missingId: {
      id = R.id.menu_iv;
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.menu_title_tv;
      TextView menuTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleTv == null) {
        break missingId;
      }

      id = R.id.msg_point;
      View msgPoint = ViewBindings.findChildViewById(rootView, id);
      if (msgPoint == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a top element that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemNoticeMenuBinding((ConstraintLayout) rootView, menuIv, menuTitleTv, msgPoint,
          timeTv, tipTv);
    }
    // getResourceName converts the int into its resource name for the message; a holder with null
    // fields is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
