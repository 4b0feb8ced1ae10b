/*
 * Holds typed references to the views of the dialog_three_level_choose layout, so callers reach
 * them as fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required child by id and calls the private constructor
 * only once all are present, so a returned binding never holds a null field. The root must be a
 * LinearLayout, and it doubles as container, so getRoot and container return the same object.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.lishang.library.statuslayout.StatusLayout;

public final class DialogThreeLevelChooseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view itself, so anything done to it applies
   * to the whole dialog.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvFirstLevel;

  @NonNull
  public final TextView tvSecondLevel;

  @NonNull
  public final TextView tvThirdLevel;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final TextView tvZeroLevel;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private DialogThreeLevelChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull StatusLayout statusLayout,
      @NonNull TextView tvFirstLevel, @NonNull TextView tvSecondLevel,
      @NonNull TextView tvThirdLevel, @NonNull MediumTextView tvTitle,
      @NonNull TextView tvZeroLevel) {
    this.rootView = rootView;
    this.container = container;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.tvFirstLevel = tvFirstLevel;
    this.tvSecondLevel = tvSecondLevel;
    this.tvThirdLevel = tvThirdLevel;
    this.tvTitle = tvTitle;
    this.tvZeroLevel = tvZeroLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThreeLevelChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThreeLevelChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the inflater returns the
    // layout's root rather than parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_three_level_choose, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThreeLevelChooseBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_close;
      // findChildViewById searches the root's descendants; a null result means this id is absent,
      // and the break skips every later lookup.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_first_level;
      TextView tvFirstLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLevel == null) {
        break missingId;
      }

      id = R.id.tv_second_level;
      TextView tvSecondLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLevel == null) {
        break missingId;
      }

      id = R.id.tv_third_level;
      TextView tvThirdLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zero_level;
      TextView tvZeroLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroLevel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast again for the private
      // field that getRoot returns.
      return new DialogThreeLevelChooseBinding((LinearLayout) rootView, container, ivClose,
          recyclerView, statusLayout, tvFirstLevel, tvSecondLevel, tvThirdLevel, tvTitle,
          tvZeroLevel);
    }
    // id still holds the lookup that failed. For example, if tv_title is absent, the first six
    // lookups pass, the break leaves id = R.id.tv_title, and the message ends with a resource name
    // of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
