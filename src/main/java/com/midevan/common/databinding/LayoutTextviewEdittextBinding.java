/*
 * Holds typed references to the three id'd views of the layout_textview_edittext layout and to its
 * LinearLayout root. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and then hand the root to bind. bind looks up each view by id in turn
 * and builds the binding only when all three are found; otherwise it throws a NullPointerException
 * naming the first id that is missing.
 */
package com.midevan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.R;

/**
 * Typed handles to the id'd views of the layout_textview_edittext layout.
 */
public final class LayoutTextviewEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private LayoutTextviewEdittextBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextviewEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextviewEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent, so
    // bind receives the LinearLayout and attaching is done by hand afterwards. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_textview_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextviewEdittextBinding bind(@NonNull View rootView) {
    int id;
    // When the labelled block is left by break, id still holds the id that was being looked up.
    // The message below therefore names the first view not found, checked in the order et_content,
    // tv_title, tv_unit.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new LayoutTextviewEdittextBinding((LinearLayout) rootView, etContent, tvTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
