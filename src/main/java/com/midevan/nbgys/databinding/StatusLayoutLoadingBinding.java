/*
 * Binds the loading status layout, which exposes no child views, only its LinearLayout root.
 * inflate builds the tree from R.layout.status_layout_loading and passes the root to bind, which
 * checks it and wraps it.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.nbgys.R;

public final class StatusLayoutLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private StatusLayoutLoadingBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StatusLayoutLoadingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusLayoutLoadingBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Layout params come from the parent; attaching happens separately, which needs a non-null
        // parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.status_layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusLayoutLoadingBinding bind(@NonNull final View rootView) {
        // With no child lookups there is no resource id to report, so a null root fails with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new StatusLayoutLoadingBinding((LinearLayout) rootView);
    }
}
