/*
 * Wraps the error-state status layout in a ViewBinding: an icon, a clickable text, an error
 * message and the root container. inflate builds the tree from R.layout.status_layout_error,
 * optionally attaches it, and passes the root to bind. bind finds the three child views in turn
 * and throws, naming the first absent one. linearError is the root itself rather than a looked-up
 * child.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class StatusLayoutErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconError;

    /**
     * Same object as rootView; bind fills it by casting the root, not by a lookup.
     */
    @NonNull
    public final LinearLayout linearError;

    @NonNull
    public final TextView tvClick;

    @NonNull
    public final TextView tvErrorMsg;

    private StatusLayoutErrorBinding(@NonNull final LinearLayout rootView,
            @NonNull final ImageView iconError, @NonNull final LinearLayout linearError,
            @NonNull final TextView tvClick, @NonNull final TextView tvErrorMsg) {
        this.rootView = rootView;
        this.iconError = iconError;
        this.linearError = linearError;
        this.tvClick = tvClick;
        this.tvErrorMsg = tvErrorMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StatusLayoutErrorBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusLayoutErrorBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is given only for layout params; the root is attached separately, so bind
        // gets the error root itself. attachToParent true requires a non-null parent.
        final View root = inflater.inflate(R.layout.status_layout_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusLayoutErrorBinding bind(@NonNull final View rootView) {
        // id keeps the id of the last lookup so that, after a break, the message names the view
        // that was absent. Order is icon_error, tvClick, tv_error_msg.
        int id;
        missingId: {
            id = R.id.icon_error;
            final ImageView iconError = ViewBindings.findChildViewById(rootView, id);
            if (iconError == null) {
                break missingId;
            }
            // Cast rather than looked up, so id still holds icon_error here. A root that is not a
            // LinearLayout throws ClassCastException.
            final LinearLayout linearError = (LinearLayout) rootView;
            id = R.id.tvClick;
            final TextView tvClick = ViewBindings.findChildViewById(rootView, id);
            if (tvClick == null) {
                break missingId;
            }
            id = R.id.tv_error_msg;
            final TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMsg == null) {
                break missingId;
            }
            return new StatusLayoutErrorBinding((LinearLayout) rootView, iconError, linearError,
                    tvClick, tvErrorMsg);
        }
        // Converts the id left by the failing lookup into its resource name for the exception
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
