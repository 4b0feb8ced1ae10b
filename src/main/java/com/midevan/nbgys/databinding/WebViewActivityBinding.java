/*
 * Wraps the web view activity layout in a ViewBinding whose only exposed view is its LinearLayout
 * root. inflate builds the tree from R.layout.web_view_activity and passes the root to bind. bind
 * does no child lookups: webViewParent is the root itself, so it and getRoot() return the same
 * object.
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

public final class WebViewActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always the same object as rootView, since bind sets both from the one root view.
     */
    @NonNull
    public final LinearLayout webViewParent;

    private WebViewActivityBinding(@NonNull final LinearLayout rootView,
            @NonNull final LinearLayout webViewParent) {
        this.rootView = rootView;
        this.webViewParent = webViewParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WebViewActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewActivityBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent supplies layout params only; attaching is a separate addView call, which
        // needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.web_view_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewActivityBinding bind(@NonNull final View rootView) {
        // No child lookup can fail here, so the only check is for a null root, reported by
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
        final LinearLayout webViewParent = (LinearLayout) rootView;

        return new WebViewActivityBinding((LinearLayout) rootView, webViewParent);
    }
}
