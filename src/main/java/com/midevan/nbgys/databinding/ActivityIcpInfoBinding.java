/*
 * Binds the activity_icp_info layout: four text views under a LinearLayoutCompat root. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each text view by id and
 * returns the binding only if all four exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ActivityIcpInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCompanyCode;

  @NonNull
  public final TextView tvEDI;

  @NonNull
  public final TextView tvICP;

  @NonNull
  public final TextView tvICPAPP;

  /**
   * Private, so every instance comes from bind with all four text views already confirmed
   * non-null.
   */
  private ActivityIcpInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvCompanyCode, @NonNull TextView tvEDI, @NonNull TextView tvICP,
      @NonNull TextView tvICPAPP) {
    this.rootView = rootView;
    this.tvCompanyCode = tvCompanyCode;
    this.tvEDI = tvEDI;
    this.tvICP = tvICP;
    this.tvICPAPP = tvICPAPP;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIcpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIcpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, rather than parent, is passed to bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_icp_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIcpInfoBinding bind(@NonNull View rootView) {
    int id;
    // The ids keep their mixed case, such as tv_ICP_APP for the tvICPAPP field. If tv_ICP resolves
    // but tv_ICP_APP does not, id is R.id.tv_ICP_APP at the break.
    missingId: {
      id = R.id.tv_company_code;
      TextView tvCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCode == null) {
        break missingId;
      }

      id = R.id.tv_EDI;
      TextView tvEDI = ViewBindings.findChildViewById(rootView, id);
      if (tvEDI == null) {
        break missingId;
      }

      id = R.id.tv_ICP;
      TextView tvICP = ViewBindings.findChildViewById(rootView, id);
      if (tvICP == null) {
        break missingId;
      }

      id = R.id.tv_ICP_APP;
      TextView tvICPAPP = ViewBindings.findChildViewById(rootView, id);
      if (tvICPAPP == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityIcpInfoBinding((LinearLayoutCompat) rootView, tvCompanyCode, tvEDI, tvICP,
          tvICPAPP);
    }
    // Reports the failing id by its full resource name so the missing view can be found in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
