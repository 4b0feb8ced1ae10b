/*
 * Binds the flag name item, whose layout is a single TextView that serves as both the root and the
 * only exposed field.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.nbgys.R;

public final class ItemUniversityInfoFlagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView flagNameTv;

  /**
   * Both arguments are the same object, so flagNameTv and getRoot return one view.
   */
  private ItemUniversityInfoFlagBinding(@NonNull TextView rootView, @NonNull TextView flagNameTv) {
    this.rootView = rootView;
    this.flagNameTv = flagNameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUniversityInfoFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUniversityInfoFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_university_info_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUniversityInfoFlagBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so this explicit check is the only guard against a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top element stops being a TextView.
    TextView flagNameTv = (TextView) rootView;

    return new ItemUniversityInfoFlagBinding((TextView) rootView, flagNameTv);
  }
}
