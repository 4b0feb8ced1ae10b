/*
 * Gives typed access to the eleven views of the goods evaluation layout, whose root is a
 * ConstraintLayout. The inflate methods build R.layout.layout_goods_evaluate and pass the root to
 * bind, which can also be handed a root inflated elsewhere. bind finds each view by id in field
 * order, stops at the first that is absent and throws a NullPointerException carrying that id's
 * resource name. When all are found, it wraps them in a new instance.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.willy.ratingbar.ScaleRatingBar;

public final class LayoutGoodsEvaluateBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: it draws nothing, and setting its visibility applies the same
   * visibility to the views it references in the layout.
   */
  @NonNull
  public final Group groupUser;

  @NonNull
  public final CircleImageView ivEvaluateAvatar;

  @NonNull
  public final ScaleRatingBar ratingBar;

  /**
   * Found like the other views, but bind attaches no adapter or layout manager, so the caller must
   * set both before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final DINBoldTextView tvEvaluateCount;

  @NonNull
  public final MediumTextView tvEvaluateTitle;

  @NonNull
  public final TextView tvEvaluateUserName;

  @NonNull
  public final DINBoldTextView tvGoodRate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final DINBoldTextView tvScore;

  /**
   * Only bind calls this, once all eleven lookups have returned views.
   */
  private LayoutGoodsEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupUser,
      @NonNull CircleImageView ivEvaluateAvatar, @NonNull ScaleRatingBar ratingBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEvaluateContent,
      @NonNull DINBoldTextView tvEvaluateCount, @NonNull MediumTextView tvEvaluateTitle,
      @NonNull TextView tvEvaluateUserName, @NonNull DINBoldTextView tvGoodRate,
      @NonNull TextView tvMore, @NonNull DINBoldTextView tvScore) {
    this.rootView = rootView;
    this.groupUser = groupUser;
    this.ivEvaluateAvatar = ivEvaluateAvatar;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateCount = tvEvaluateCount;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvEvaluateUserName = tvEvaluateUserName;
    this.tvGoodRate = tvGoodRate;
    this.tvMore = tvMore;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then adds the root to
   * parent when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static LayoutGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsEvaluateBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    // Lookup order matches field order: if rating_bar and tv_score are both absent, id stops at
    // R.id.rating_bar and tv_score is not checked.
    missingId: {
      id = R.id.group_user;
      Group groupUser = ViewBindings.findChildViewById(rootView, id);
      if (groupUser == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_avatar;
      CircleImageView ivEvaluateAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateAvatar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake case ids around it, so the layout must spell it
      // recyclerView exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content;
      TextView tvEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_count;
      DINBoldTextView tvEvaluateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateCount == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_title;
      MediumTextView tvEvaluateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_user_name;
      TextView tvEvaluateUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateUserName == null) {
        break missingId;
      }

      id = R.id.tv_good_rate;
      DINBoldTextView tvGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      DINBoldTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every lookup succeeded.
      return new LayoutGoodsEvaluateBinding((ConstraintLayout) rootView, groupUser, ivEvaluateAvatar,
          ratingBar, recyclerView, tvEvaluateContent, tvEvaluateCount, tvEvaluateTitle,
          tvEvaluateUserName, tvGoodRate, tvMore, tvScore);
    }
    // getResourceName turns the id into package:type/entry form; for example, a missing tv_more
    // gives a message ending in id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
