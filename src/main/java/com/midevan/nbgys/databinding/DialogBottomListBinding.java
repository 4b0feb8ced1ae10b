/*
 * Binds the dialog_bottom_list layout: a LinearLayout root with a confirm text, a header, a
 * RecyclerView and an add-address text. The header is itself bound as a
 * DialogBottomCommonTitleBinding. Either inflate method ends in bind, which resolves each child in
 * turn and leaves the header's inner views to the nested binding.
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

public final class DialogBottomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnConfirm;

  /**
   * This field is a nested binding rather than a view. Reach the header's close container and
   * title through header.flClose and header.tvDialogTitle.
   */
  @NonNull
  public final DialogBottomCommonTitleBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddAddress;

  private DialogBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnConfirm, @NonNull DialogBottomCommonTitleBinding header,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAddAddress) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.header = header;
    this.recyclerView = recyclerView;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when asked. With attachToParent
    // true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, since its concrete type is checked by the nested binding's
      // cast.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind throws if the header lacks fl_close or tv_dialog_title, and it does so
      // before recyclerView and tv_add_address are checked.
      DialogBottomCommonTitleBinding binding_header = DialogBottomCommonTitleBinding.bind(header);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // binding_header goes into the header field, and the root cast requires the layout root to
      // be a LinearLayout.
      return new DialogBottomListBinding((LinearLayout) rootView, btnConfirm, binding_header,
          recyclerView, tvAddAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
