/*
 * Exposes seven views of the activity_address_edit layout as final fields, with the LinearLayout
 * root returned by getRoot. The inflate overloads create the tree and hand its root to bind. bind
 * resolves the seven required IDs in the order written and either returns a complete binding or
 * throws NullPointerException naming the first ID it could not find. A caller that already holds
 * an inflated tree can call bind directly and skip inflation.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.TextViewAndEditTextView;
import com.midevan.nbgys.R;

public final class ActivityAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextViewAndEditTextView layoutAddressDetail;

  @NonNull
  public final TextViewAndEditTextView layoutMobile;

  @NonNull
  public final TextViewAndEditTextView layoutName;

  @NonNull
  public final TextView tvDefault;

  private ActivityAddressEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull CheckBox checkbox, @NonNull TextView etAddress,
      @NonNull TextViewAndEditTextView layoutAddressDetail,
      @NonNull TextViewAndEditTextView layoutMobile, @NonNull TextViewAndEditTextView layoutName,
      @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.checkbox = checkbox;
    this.etAddress = etAddress;
    this.layoutAddressDetail = layoutAddressDetail;
    this.layoutMobile = layoutMobile;
    this.layoutName = layoutName;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without its XML
    // layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value handed to bind is the inflated root itself, not the
    // parent; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path,
    // with id still set to the ID that just failed.
    missingId: {
      id = R.id.btn_save;
      // Assigning the result casts the found view to the declared type. A view of another type
      // under this ID throws ClassCastException instead of taking the missing-ID path.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.layout_address_detail;
      TextViewAndEditTextView layoutAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressDetail == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      TextViewAndEditTextView layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextViewAndEditTextView layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here after all lookups succeed.
      return new ActivityAddressEditBinding((LinearLayout) rootView, btnSave, checkbox, etAddress,
          layoutAddressDetail, layoutMobile, layoutName, tvDefault);
    }
    // This is reached only by a break, so id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so a missing save button reads "Missing
    // required view with ID: com.midevan.nbgys:id/btn_save".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
