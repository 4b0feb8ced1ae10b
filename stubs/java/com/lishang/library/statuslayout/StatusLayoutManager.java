// Stand-in for StatusLayout's StatusLayoutManager: default status layouts, and wrapping a view in a StatusLayout.
package com.lishang.library.statuslayout;

import android.view.View;
import android.view.ViewGroup;

public class StatusLayoutManager {
    static final Builder DEFAULTS = new Builder();
    private final StatusLayout statusLayout;

    private StatusLayoutManager(StatusLayout layout) {
        statusLayout = layout;
    }

    public static Builder setEmptyLayoutId(int layoutId) {
        return DEFAULTS.setEmptyLayoutId(layoutId);
    }

    public static Builder newBuilder() {
        Builder b = new Builder();
        b.empty = DEFAULTS.empty;
        b.error = DEFAULTS.error;
        b.loading = DEFAULTS.loading;
        return b;
    }

    public static StatusLayoutManager inject(View target) {
        return newBuilder().inject(target);
    }

    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    public void showData() {
        statusLayout.showStatus(StatusLayout.Status.DATA);
    }

    public void showEmpty() {
        statusLayout.showStatus(StatusLayout.Status.EMPTY);
    }

    public void showError() {
        statusLayout.showStatus(StatusLayout.Status.ERROR);
    }

    public void showLoading() {
        statusLayout.showStatus(StatusLayout.Status.LOADING);
    }

    public static class Builder {
        int empty, error, loading;

        public Builder setEmptyLayoutId(int layoutId) {
            empty = layoutId;
            return this;
        }

        public Builder setErrorLayoutId(int layoutId) {
            error = layoutId;
            return this;
        }

        public Builder setLoadingLayoutId(int layoutId) {
            loading = layoutId;
            return this;
        }

        public StatusLayoutManager inject(View target) {
            StatusLayout layout = new StatusLayout(target.getContext());
            if (empty != DEFAULTS.empty) layout.setEmptyView(empty);
            if (error != DEFAULTS.error) layout.setView(StatusLayout.Status.ERROR, layout.inflate(error));
            if (loading != DEFAULTS.loading) layout.setLoadingView(loading);
            ViewGroup parent = (ViewGroup) target.getParent();
            if (parent != null) {
                int index = parent.indexOfChild(target);
                ViewGroup.LayoutParams lp = target.getLayoutParams();
                parent.removeView(target);
                parent.addView(layout, index, lp);
            }
            layout.addView(target, new StatusLayout.LayoutParams(-1, -1));
            layout.bindDataView(target);
            return new StatusLayoutManager(layout);
        }
    }
}
