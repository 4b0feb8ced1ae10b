/*
 * Wraps the coupon usage list-item layout in a ViewBinding with typed references to its three text
 * views. inflate builds the view tree from R.layout.rv_item_coupon_use_info, optionally attaches
 * it to a parent, and passes the root to bind. bind looks up each required child under the root
 * and fails at once if any is absent, so a binding never exists with a missing view.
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

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;

public final class RvItemCouponUseInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DINBoldTextView tvCanUseNum;

    @NonNull
    public final TextView tvSkuName;

    @NonNull
    public final DINBoldTextView tvUsedNum;

    private RvItemCouponUseInfoBinding(@NonNull final LinearLayout rootView,
            @NonNull final DINBoldTextView tvCanUseNum, @NonNull final TextView tvSkuName,
            @NonNull final DINBoldTextView tvUsedNum) {
        this.rootView = rootView;
        this.tvCanUseNum = tvCanUseNum;
        this.tvSkuName = tvSkuName;
        this.tvUsedNum = tvUsedNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static RvItemCouponUseInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemCouponUseInfoBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root.
        // Attaching is done afterwards by hand so that bind always receives the item root, not the
        // parent. attachToParent set to true needs a non-null parent, since addView is called on
        // it.
        final View root = inflater.inflate(R.layout.rv_item_coupon_use_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemCouponUseInfoBinding bind(@NonNull final View rootView) {
        // id always holds the resource id of the latest lookup. When a lookup returns null, the
        // break leaves id pointing at that view, so the message below names it. For example, if
        // only tv_skuName is absent, the second lookup breaks and the message names tv_skuName.
        int id;
        missingId: {
            id = R.id.tvCanUseNum;
            final DINBoldTextView tvCanUseNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCanUseNum == null) {
                break missingId;
            }
            id = R.id.tv_skuName;
            final TextView tvSkuName = ViewBindings.findChildViewById(rootView, id);
            if (tvSkuName == null) {
                break missingId;
            }
            id = R.id.tvUsedNum;
            final DINBoldTextView tvUsedNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUsedNum == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException.
            return new RvItemCouponUseInfoBinding((LinearLayout) rootView, tvCanUseNum, tvSkuName,
                    tvUsedNum);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
