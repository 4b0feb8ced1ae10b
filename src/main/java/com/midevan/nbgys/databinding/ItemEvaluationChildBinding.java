/*
 * Gives code typed, direct access to the fifteen named views inside the item_evaluation_child
 * layout, so each is looked up by ID once instead of on every use. An instance comes either from
 * inflate, which builds the layout and hands its root to bind, or from bind on a view already
 * inflated elsewhere. bind resolves the IDs in a fixed order and throws as soon as one is absent,
 * so every returned instance has all its fields set.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemEvaluationChildBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object bind was given; getRoot exposes it, and it is not
   * among the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReplay;

  @NonNull
  public final RecyclerView businessImgRv;

  @NonNull
  public final ConstraintLayout businessRoot;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RecyclerView evaluationImgRv;

  @NonNull
  public final TextView goodsDescTv;

  @NonNull
  public final ImageFilterView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final View line;

  @NonNull
  public final DINBoldTextView priceTv;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView replayContentTv;

  @NonNull
  public final TextView replayTitle;

  @NonNull
  public final DINBoldTextView scoreTv;

  @NonNull
  public final TextView titleTv;

  private ItemEvaluationChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReplay, @NonNull RecyclerView businessImgRv,
      @NonNull ConstraintLayout businessRoot, @NonNull TextView contentTv,
      @NonNull RecyclerView evaluationImgRv, @NonNull TextView goodsDescTv,
      @NonNull ImageFilterView goodsIv, @NonNull TextView goodsNameTv, @NonNull View line,
      @NonNull DINBoldTextView priceTv, @NonNull ScaleRatingBar ratingBar,
      @NonNull TextView replayContentTv, @NonNull TextView replayTitle,
      @NonNull DINBoldTextView scoreTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnReplay = btnReplay;
    this.businessImgRv = businessImgRv;
    this.businessRoot = businessRoot;
    this.contentTv = contentTv;
    this.evaluationImgRv = evaluationImgRv;
    this.goodsDescTv = goodsDescTv;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.line = line;
    this.priceTv = priceTv;
    this.ratingBar = ratingBar;
    this.replayContentTv = replayContentTv;
    this.replayTitle = replayTitle;
    this.scoreTv = scoreTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from and are not applied; the caller attaches the returned root itself.
   */
  @NonNull
  public static ItemEvaluationChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always asks the inflater not to attach, because attaching makes inflate return the parent
   * rather than the new root, and bind needs the root. Passing parent still lets the inflater
   * create matching LayoutParams. With attachToParent true, parent must not be null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ItemEvaluationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluation_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup and read only after a break, so at that point it names
    // the first missing view; e.g. if content_tv is absent, btn_replay, business_img_rv and
    // business_root are found, id becomes R.id.content_tv and the message reports that ID.
    missingId: {
      id = R.id.btn_replay;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // on no match; a match of another class fails with ClassCastException at this assignment
      // instead of reaching the break.
      TextView btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.business_img_rv;
      RecyclerView businessImgRv = ViewBindings.findChildViewById(rootView, id);
      if (businessImgRv == null) {
        break missingId;
      }

      id = R.id.business_root;
      ConstraintLayout businessRoot = ViewBindings.findChildViewById(rootView, id);
      if (businessRoot == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.evaluation_img_rv;
      RecyclerView evaluationImgRv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationImgRv == null) {
        break missingId;
      }

      id = R.id.goods_desc_tv;
      TextView goodsDescTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescTv == null) {
        break missingId;
      }

      id = R.id.goods_iv;
      ImageFilterView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.price_tv;
      DINBoldTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.replay_content_tv;
      TextView replayContentTv = ViewBindings.findChildViewById(rootView, id);
      if (replayContentTv == null) {
        break missingId;
      }

      id = R.id.replay_title;
      TextView replayTitle = ViewBindings.findChildViewById(rootView, id);
      if (replayTitle == null) {
        break missingId;
      }

      id = R.id.score_tv;
      DINBoldTextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a ConstraintLayout; any other type throws
      // ClassCastException here even though every child was found.
      return new ItemEvaluationChildBinding((ConstraintLayout) rootView, btnReplay, businessImgRv,
          businessRoot, contentTv, evaluationImgRv, goodsDescTv, goodsIv, goodsNameTv, line,
          priceTv, ratingBar, replayContentTv, replayTitle, scoreTv, titleTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException for an ID the resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
