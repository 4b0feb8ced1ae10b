/*
 * Wraps the empty-state status layout in a ViewBinding: two buttons, an icon, a message text and
 * the root container. inflate builds the tree from R.layout.status_layout_empty, optionally
 * attaches it, and hands the root to bind. bind looks up the four child views in a fixed order,
 * stopping at the first one that is absent and reporting it by name. The root doubles as the
 * llEmpty container, so no lookup is needed for it.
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

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class StatusLayoutEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumTextView btnGo;

    @NonNull
    public final MediumTextView btnProm;

    @NonNull
    public final ImageView iconEmpty;

    /**
     * Always the same object as rootView, because bind casts the root itself rather than searching
     * for a child.
     */
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView tvEmptyMsg;

    private StatusLayoutEmptyBinding(@NonNull final LinearLayout rootView,
            @NonNull final MediumTextView btnGo, @NonNull final MediumTextView btnProm,
            @NonNull final ImageView iconEmpty, @NonNull final LinearLayout llEmpty,
            @NonNull final TextView tvEmptyMsg) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.btnProm = btnProm;
        this.iconEmpty = iconEmpty;
        this.llEmpty = llEmpty;
        this.tvEmptyMsg = tvEmptyMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StatusLayoutEmptyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusLayoutEmptyBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout params; attaching is a separate addView call, so
        // attachToParent true needs a non-null parent.
        final View root = inflater.inflate(R.layout.status_layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusLayoutEmptyBinding bind(@NonNull final View rootView) {
        // id tracks the most recent lookup, so a null result breaks out with id still naming the
        // absent view. Lookups run btn_go, btn_prom, icon_empty, tv_empty_msg, and only the first
        // absent one is reported. For example, if both btn_prom and tv_empty_msg are absent, the
        // message names btn_prom.
        int id;
        missingId: {
            id = R.id.btn_go;
            final MediumTextView btnGo = ViewBindings.findChildViewById(rootView, id);
            if (btnGo == null) {
                break missingId;
            }
            id = R.id.btn_prom;
            final MediumTextView btnProm = ViewBindings.findChildViewById(rootView, id);
            if (btnProm == null) {
                break missingId;
            }
            id = R.id.icon_empty;
            final ImageView iconEmpty = ViewBindings.findChildViewById(rootView, id);
            if (iconEmpty == null) {
                break missingId;
            }
            // llEmpty is not searched for: it is the root cast to LinearLayout, so id is left
            // unchanged here. A non-LinearLayout root throws ClassCastException at this cast.
            final LinearLayout llEmpty = (LinearLayout) rootView;
            id = R.id.tv_empty_msg;
            final TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMsg == null) {
                break missingId;
            }
            return new StatusLayoutEmptyBinding((LinearLayout) rootView, btnGo, btnProm, iconEmpty,
                    llEmpty, tvEmptyMsg);
        }
        // Reached only through a break. The numeric id is turned into its resource name so the
        // exception message shows which view the layout lacks.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
