/*
 * Wraps the inflated layout_beauty_setting view tree, rooted at a ConstraintLayout, and exposes
 * its three text views and three SeekBars as final fields. Both inflate overloads end in bind, and
 * bind can also take a root that is already inflated. bind resolves every id once and either
 * builds the binding or throws, so a returned instance never holds a null view reference.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class LayoutBeautySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView beautyRuddy;

  @NonNull
  public final SeekBar beautySeekBar;

  @NonNull
  public final AppCompatTextView beautyTitle;

  @NonNull
  public final AppCompatTextView beautyWhite;

  @NonNull
  public final SeekBar ruddySeekBar;

  @NonNull
  public final SeekBar whiteSeekBar;

  /**
   * Private, so an instance can only come from bind, after all six views have been found.
   */
  private LayoutBeautySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView beautyRuddy, @NonNull SeekBar beautySeekBar,
      @NonNull AppCompatTextView beautyTitle, @NonNull AppCompatTextView beautyWhite,
      @NonNull SeekBar ruddySeekBar, @NonNull SeekBar whiteSeekBar) {
    this.rootView = rootView;
    this.beautyRuddy = beautyRuddy;
    this.beautySeekBar = beautySeekBar;
    this.beautyTitle = beautyTitle;
    this.beautyWhite = beautyWhite;
    this.ruddySeekBar = ruddySeekBar;
    this.whiteSeekBar = whiteSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout's own root rather than the parent. bind needs that root, so attaching
    // is done by hand afterwards.
    View root = inflater.inflate(R.layout.layout_beauty_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautySettingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.beauty_ruddy;
      AppCompatTextView beautyRuddy = ViewBindings.findChildViewById(rootView, id);
      if (beautyRuddy == null) {
        break missingId;
      }

      id = R.id.beauty_seek_bar;
      SeekBar beautySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (beautySeekBar == null) {
        break missingId;
      }

      id = R.id.beauty_title;
      AppCompatTextView beautyTitle = ViewBindings.findChildViewById(rootView, id);
      if (beautyTitle == null) {
        break missingId;
      }

      id = R.id.beauty_white;
      AppCompatTextView beautyWhite = ViewBindings.findChildViewById(rootView, id);
      if (beautyWhite == null) {
        break missingId;
      }

      id = R.id.ruddy_seek_bar;
      SeekBar ruddySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ruddySeekBar == null) {
        break missingId;
      }

      id = R.id.white_seek_bar;
      SeekBar whiteSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (whiteSeekBar == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root of another type fails with
      // ClassCastException, not the missing-view error.
      return new LayoutBeautySettingBinding((ConstraintLayout) rootView, beautyRuddy, beautySeekBar,
          beautyTitle, beautyWhite, ruddySeekBar, whiteSeekBar);
    }
    // Reached only through a break, with id still set to the first failed lookup. If beauty_title
    // and white_seek_bar are both absent, only beauty_title is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
