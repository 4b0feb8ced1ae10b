/*
 * Binds the goods_rich_text layout: a LinearLayout root with an EditText, a bottom FrameLayout and
 * two ImageViews found by id. bind looks the children up in order and throws naming the first one
 * that is absent; otherwise it builds the binding with the root cast to LinearLayout. The root is
 * kept twice, privately as rootView_ for getRoot and publicly as rootView, so both name the same
 * view.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class GoodsRichTextBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field, which
   * holds the same view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EditText content;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivHideKeyboard;

  /**
   * Not looked up by id but taken from the root cast in bind, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The parameter rootView fills rootView_ and rootView1 fills the public rootView; bind passes
   * the same view for both.
   */
  private GoodsRichTextBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivAddPhoto,
      @NonNull ImageView ivHideKeyboard, @NonNull LinearLayout rootView1) {
    this.rootView_ = rootView;
    this.content = content;
    this.flBottom = flBottom;
    this.ivAddPhoto = ivAddPhoto;
    this.ivHideKeyboard = ivHideKeyboard;
    this.rootView = rootView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static GoodsRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.goods_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsRichTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_hide_keyboard;
      ImageView ivHideKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivHideKeyboard == null) {
        break missingId;
      }

      // Casts the root itself after the lookups and sets no id, so a wrong root type shows up as
      // ClassCastException rather than a missing-view message.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new GoodsRichTextBinding((LinearLayout) rootView, content, flBottom, ivAddPhoto,
          ivHideKeyboard, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
