/*
 * Gives typed access to the views of the activity_farmer_say_edit layout. Both inflate overloads
 * end in bind, which looks up twenty-one required child views by id in a fixed order and hands all
 * of them to the private constructor. A binding object exists only when every lookup succeeded;
 * otherwise bind throws and nothing is built. All fields are final and set once in the
 * constructor, so each field refers to the same view for the binding's whole life.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;
import com.noober.background.view.BLImageView;

/**
 * Implements ViewBinding, so getRoot returns the layout's top view; each public field points to a
 * view that bind found beneath that root.
 */
public final class ActivityFarmerSayEditBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its type is fixed by the cast in bind, so a root
   * of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextView btnCommit;

  /**
   * The three divide fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divideAddress;

  @NonNull
  public final View divideLabel;

  @NonNull
  public final View divideTopic;

  @NonNull
  public final TextInputEditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final BLImageView ivVideoAddCover;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final LeftToRightLayout layoutAddress;

  @NonNull
  public final TextInputLayout layoutContent;

  @NonNull
  public final LeftToRightLayout layoutGoods;

  @NonNull
  public final LeftToRightLayout layoutLabel;

  @NonNull
  public final LeftToRightLayout layoutTopic;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final RecyclerView rvTopicChoose;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final DINTextView tvPlayerTime;

  /**
   * Private, so callers get instances only from bind, which has already checked that every
   * argument is non-null; the constructor only stores them.
   */
  private ActivityFarmerSayEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextView btnCommit, @NonNull View divideAddress, @NonNull View divideLabel,
      @NonNull View divideTopic, @NonNull TextInputEditText etContent, @NonNull EditText etTitle,
      @NonNull ImageView ivVideo, @NonNull BLImageView ivVideoAddCover,
      @NonNull ImageView ivVideoDelete, @NonNull LeftToRightLayout layoutAddress,
      @NonNull TextInputLayout layoutContent, @NonNull LeftToRightLayout layoutGoods,
      @NonNull LeftToRightLayout layoutLabel, @NonNull LeftToRightLayout layoutTopic,
      @NonNull ConstraintLayout layoutVideo, @NonNull RecyclerView rvPhoto,
      @NonNull RecyclerView rvTag, @NonNull RecyclerView rvTopic,
      @NonNull RecyclerView rvTopicChoose, @NonNull TextView tvAddress,
      @NonNull DINTextView tvPlayerTime) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.divideAddress = divideAddress;
    this.divideLabel = divideLabel;
    this.divideTopic = divideTopic;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivVideo = ivVideo;
    this.ivVideoAddCover = ivVideoAddCover;
    this.ivVideoDelete = ivVideoDelete;
    this.layoutAddress = layoutAddress;
    this.layoutContent = layoutContent;
    this.layoutGoods = layoutGoods;
    this.layoutLabel = layoutLabel;
    this.layoutTopic = layoutTopic;
    this.layoutVideo = layoutVideo;
    this.rvPhoto = rvPhoto;
    this.rvTag = rvTag;
    this.rvTopic = rvTopic;
    this.rvTopicChoose = rvTopicChoose;
    this.tvAddress = tvAddress;
    this.tvPlayerTime = tvPlayerTime;
  }

  /**
   * Returns the same object bind received, typed as LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout parameters are not resolved against
   * any container and the view stays detached.
   */
  @NonNull
  public static ActivityFarmerSayEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, letting the inflater use parent only to build layout
   * parameters, and then attaches the root itself when asked; the result always passes through
   * bind.
   */
  @NonNull
  public static ActivityFarmerSayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_farmer_say_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order of the fields, and the first absent id ends the search, so only one
   * id is reported even if several are missing. Example: if the layout lacks tv_address, the first
   * nineteen lookups succeed, id holds R.id.tv_address at the break, and the message ends with its
   * resource name in package:id/tv_address form.
   */
  @NonNull
  public static ActivityFarmerSayEditBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById searches only below rootView and returns null rather than throwing when
      // no view has the id; the generic result is cast to the declared local type.
      MediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.divide_address;
      View divideAddress = ViewBindings.findChildViewById(rootView, id);
      if (divideAddress == null) {
        break missingId;
      }

      id = R.id.divide_label;
      View divideLabel = ViewBindings.findChildViewById(rootView, id);
      if (divideLabel == null) {
        break missingId;
      }

      id = R.id.divide_topic;
      View divideTopic = ViewBindings.findChildViewById(rootView, id);
      if (divideTopic == null) {
        break missingId;
      }

      id = R.id.et_content;
      TextInputEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_add_cover;
      BLImageView ivVideoAddCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAddCover == null) {
        break missingId;
      }

      id = R.id.iv_video_delete;
      ImageView ivVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDelete == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LeftToRightLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_content;
      TextInputLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_goods;
      LeftToRightLayout layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.layout_label;
      LeftToRightLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.layout_topic;
      LeftToRightLayout layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.layout_video;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.rv_topic_choose;
      RecyclerView rvTopicChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicChoose == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_player_time;
      DINTextView tvPlayerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTime == null) {
        break missingId;
      }

      // Reached only when all twenty-one views were found; the cast assumes the inflated root is a
      // LinearLayoutCompat.
      return new ActivityFarmerSayEditBinding((LinearLayoutCompat) rootView, btnCommit,
          divideAddress, divideLabel, divideTopic, etContent, etTitle, ivVideo, ivVideoAddCover,
          ivVideoDelete, layoutAddress, layoutContent, layoutGoods, layoutLabel, layoutTopic,
          layoutVideo, rvPhoto, rvTag, rvTopic, rvTopicChoose, tvAddress, tvPlayerTime);
    }
    // Runs only after a break, because a full pass returns inside the block; id still holds the id
    // of the failed lookup, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with the resource name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
