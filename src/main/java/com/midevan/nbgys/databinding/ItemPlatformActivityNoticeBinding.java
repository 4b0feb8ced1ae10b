/*
 * Wraps the item_platform_activity_notice layout, whose ConstraintLayout root holds two
 * ImageViews, four TextViews and a DINTextView. inflate builds the tree from the layout resource
 * and always hands it to bind. bind can also be called on a tree made elsewhere. bind finds all
 * seven children by id, in declaration order. It either returns an object holding them all or
 * throws, naming the first one it could not find. Every field is final, so the references never
 * change after construction.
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
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ItemPlatformActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView msgContentTv;

  @NonNull
  public final ImageView msgHeadIv;

  @NonNull
  public final TextView msgTimeTv;

  @NonNull
  public final TextView msgTitleTv;

  @NonNull
  public final TextView nicknameTv;

  /**
   * findChildViewById returns whatever view carries time_tv, and the assignment in bind casts it.
   * The layout must therefore declare a DINTextView for this id, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final DINTextView timeTv;

  private ItemPlatformActivityNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverIv, @NonNull TextView msgContentTv, @NonNull ImageView msgHeadIv,
      @NonNull TextView msgTimeTv, @NonNull TextView msgTitleTv, @NonNull TextView nicknameTv,
      @NonNull DINTextView timeTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.msgContentTv = msgContentTv;
    this.msgHeadIv = msgHeadIv;
    this.msgTimeTv = msgTimeTv;
    this.msgTitleTv = msgTitleTv;
    this.nicknameTv = nicknameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. Adding the view happens separately, and
    // only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_platform_activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformActivityNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A break skips the return below, so control falls through to the exception with id holding
    // the missing view's id. For example, if msg_head_iv is absent, cover_iv and msg_content_tv
    // are found, the third lookup fails, and the message names msg_head_iv.
    missingId: {
      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.msg_content_tv;
      TextView msgContentTv = ViewBindings.findChildViewById(rootView, id);
      if (msgContentTv == null) {
        break missingId;
      }

      id = R.id.msg_head_iv;
      ImageView msgHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (msgHeadIv == null) {
        break missingId;
      }

      id = R.id.msg_time_tv;
      TextView msgTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_title_tv;
      TextView msgTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      DINTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, which is why every constructor argument can
      // be marked non-null.
      return new ItemPlatformActivityNoticeBinding((ConstraintLayout) rootView, coverIv,
          msgContentTv, msgHeadIv, msgTimeTv, msgTitleTv, nicknameTv, timeTv);
    }
    // Resolves the failing id to its resource name so the exception text identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
