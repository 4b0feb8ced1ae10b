/*
 * Wraps the item_prom_condition layout, a ConstraintLayout root with three TextViews. The two
 * inflate methods create the view tree and delegate to bind. bind locates tv_content,
 * tv_satisfy_status and tv_title under the root and packages them with the root, or throws naming
 * the first id it could not find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemPromConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSatisfyStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemPromConditionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvSatisfyStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSatisfyStatus = tvSatisfyStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached, with a null parent and no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lets the inflater create matching layout params. Attaching is left to
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_prom_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromConditionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_satisfy_status;
      TextView tvSatisfyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfyStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before any instance exists.
      return new ItemPromConditionBinding((ConstraintLayout) rootView, tvContent, tvSatisfyStatus,
          tvTitle);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
