/*
 * Binds a user complaint item: avatar, user name, time, text and an image list. inflate builds the
 * tree from the layout and calls bind. bind fetches the five child ids in a fixed order from the
 * ConstraintLayout root and returns the holder. The first missing id stops binding with an
 * exception naming it.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUserComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * The avatar uses CircleImageView, so the layout must declare that class for this id or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView headerIv;

  /**
   * Exposed as a bare RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView userNameTv;

  private ItemUserComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull CircleImageView headerIv,
      @NonNull RecyclerView imageRv, @NonNull TextView timeTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.headerIv = headerIv;
    this.imageRv = imageRv;
    this.timeTv = timeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only shapes layout params. With attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_user_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserComplaintBinding bind(@NonNull View rootView) {
    // Holds the id being searched; on a break it is the first one not found.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.header_iv;
      CircleImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.image_rv;
      RecyclerView imageRv = ViewBindings.findChildViewById(rootView, id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ItemUserComplaintBinding((ConstraintLayout) rootView, contentTv, headerIv,
          imageRv, timeTv, userNameTv);
    }
    // For example, if header_iv is missing, content_tv is found, id stays R.id.header_iv, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
