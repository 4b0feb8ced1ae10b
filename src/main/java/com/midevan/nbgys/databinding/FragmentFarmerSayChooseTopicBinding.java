/*
 * Maps the fragment_farmer_say_choose_topic layout onto typed final fields: a close icon, a
 * confirm label, a search field with its label, a tip, a title and the topic list. Every
 * construction path ends in bind, which looks up the children in a fixed order and stops at the
 * first one it cannot find. The root view is exposed twice, through getRoot() and through
 * rootFrame, and both refer to one object. A binding is only ever returned with all eight fields
 * filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.ClearEditText;
import com.midevan.nbgys.R;

public final class FragmentFarmerSayChooseTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Same object as rootView; bind casts the root instead of searching for a child with this name.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final ClearEditText searchEt;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView topicRv;

  private FragmentFarmerSayChooseTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView confirmTv,
      @NonNull ConstraintLayout rootFrame, @NonNull ClearEditText searchEt,
      @NonNull TextView searchTv, @NonNull TextView tip, @NonNull TextView titleTv,
      @NonNull RecyclerView topicRv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.rootFrame = rootFrame;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
    this.tip = tip;
    this.titleTv = titleTv;
    this.topicRv = topicRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerSayChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerSayChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent's layout params apply without
    // adding the view; the manual addView afterwards means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_farmer_say_choose_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerSayChooseTopicBinding bind(@NonNull View rootView) {
    // The lookups run in declaration order, and id keeps the last attempted id, so with every
    // child present except topicRv, the other views are found and then discarded, and the
    // exception names topicRv.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // The root cast happens between lookups and needs no id check, because the root always
      // exists; it throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.searchEt;
      ClearEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topicRv;
      RecyclerView topicRv = ViewBindings.findChildViewById(rootView, id);
      if (topicRv == null) {
        break missingId;
      }

      return new FragmentFarmerSayChooseTopicBinding((ConstraintLayout) rootView, closeIv,
          confirmTv, rootFrame, searchEt, searchTv, tip, titleTv, topicRv);
    }
    // Reached only through a break, which leaves id at the missing child's id, turned here into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
