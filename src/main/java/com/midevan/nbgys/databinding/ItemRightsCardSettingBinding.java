/*
 * Binds the item_rights_card_setting layout to typed fields: a delete button, a divider view, the
 * card-name and note texts, and the ConstraintLayout root. inflate creates the view tree and hands
 * it to bind. bind finds the children by ID in the order btn_delete, divide, tv_card_name,
 * tv_note, and stops at the first that is absent. After a successful bind, root and the value
 * returned by getRoot are the same object.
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

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ItemRightsCardSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final View divide;

  /**
   * This field refers to the layout's root view itself, not to a child found by lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MediumTextView tvCardName;

  @NonNull
  public final TextView tvNote;

  private ItemRightsCardSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDelete, @NonNull View divide, @NonNull ConstraintLayout root,
      @NonNull MediumTextView tvCardName, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.divide = divide;
    this.root = root;
    this.tvCardName = tvCardName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightsCardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightsCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false here and calls addView itself, so the result is the inflated
    // root and never the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_rights_card_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightsCardSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the constructor and falls through to the throw, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      // The root view is not searched for; findChildViewById looks below rootView. The cast fails
      // with ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_card_name;
      MediumTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      return new ItemRightsCardSettingBinding((ConstraintLayout) rootView, btnDelete, divide, root,
          tvCardName, tvNote);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
