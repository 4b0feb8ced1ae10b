/*
 * Turns the dialog_template_area_choose layout into typed fields under a LinearLayout root: a
 * confirm button, a RecyclerView, a TextView with id tv_all, and an included header held as a
 * nested DialogBottomCommonTitleBinding. inflate builds the tree and passes its root to bind. bind
 * checks four ids in order and constructs the binding only when all are present. No adapter or
 * layout manager is set on the RecyclerView here.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class DialogTemplateAreaChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnConfirm;

  /**
   * A nested binding for the included header; its root is header.getRoot().
   */
  @NonNull
  public final DialogBottomCommonTitleBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  /**
   * Private: bind is the sole caller, after checking every argument for null.
   */
  private DialogTemplateAreaChooseBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnConfirm, @NonNull DialogBottomCommonTitleBinding header,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.header = header;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplateAreaChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplateAreaChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_template_area_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplateAreaChooseBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Bound before the last two lookups, so a later absent view discards this nested binding.
      DialogBottomCommonTitleBinding headerBinding = DialogBottomCommonTitleBinding.bind(header);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogTemplateAreaChooseBinding((LinearLayout) rootView, btnConfirm, headerBinding,
          recyclerView, tvAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
