/*
 * Binds dialog_equit_detail: a LinearLayout root holding an included title block plus six text
 * views for card name, copy, count, order number, power and title. bind turns the included block
 * into its own DialogBottomCommonTitleBinding and looks up the rest as plain views, then builds
 * the immutable holder. The header field therefore reaches the nested layout's views through that
 * second binding rather than through a raw View.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;
import com.noober.background.view.BLTextView;

public final class DialogEquitDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included header layout, built in bind from the view carrying
   * R.id.header.
   */
  @NonNull
  public final DialogBottomCommonTitleBinding header;

  @NonNull
  public final MediumTextView tvCardName;

  @NonNull
  public final BLTextView tvCopy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final DINBoldTextView tvOrderNo;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Private constructor; bind passes in the nested header binding already built rather than the
   * raw header View.
   */
  private DialogEquitDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomCommonTitleBinding header, @NonNull MediumTextView tvCardName,
      @NonNull BLTextView tvCopy, @NonNull TextView tvCount, @NonNull DINBoldTextView tvOrderNo,
      @NonNull TextView tvPower, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.tvCardName = tvCardName;
    this.tvCopy = tvCopy;
    this.tvCount = tvCount;
    this.tvOrderNo = tvOrderNo;
    this.tvPower = tvPower;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEquitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEquitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says; the manual addView below keeps bind
    // working on the layout root instead of on parent.
    View root = inflater.inflate(R.layout.dialog_equit_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEquitDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      // Found as a plain View because the id sits on the included layout's root; its type is
      // checked by the nested binding, not here.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is made right after the header is found, so any exception from
      // DialogBottomCommonTitleBinding.bind escapes before tv_card_name and later ids are checked.
      DialogBottomCommonTitleBinding binding_header = DialogBottomCommonTitleBinding.bind(header);

      id = R.id.tv_card_name;
      MediumTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // The copy view is typed as BLTextView; a view with this id of another class fails with
      // ClassCastException at this assignment, not with the missing-view message.
      id = R.id.tv_copy;
      BLTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      DINBoldTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogEquitDetailBinding((LinearLayout) rootView, binding_header, tvCardName,
          tvCopy, tvCount, tvOrderNo, tvPower, tvTitle);
    }
    // Reached only through break; id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
