// Stand-in for StatusLayout (com.lishang.library.statuslayout): a FrameLayout showing the data view or a loading/empty/error view.
package com.lishang.library.statuslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public class StatusLayout extends FrameLayout {
    public enum Status { DATA, EMPTY, ERROR, LOADING }

    private final EnumMap<Status, View> views = new EnumMap<>(Status.class);
    private final List<Object[]> clicks = new ArrayList<>();
    private final List<View> content = new ArrayList<>();
    private View dataView;
    private Status status = Status.DATA;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setView(Status.EMPTY, inflate(StatusLayoutManager.DEFAULTS.empty));
        setView(Status.ERROR, inflate(StatusLayoutManager.DEFAULTS.error));
        setView(Status.LOADING, inflate(StatusLayoutManager.DEFAULTS.loading));
    }

    View inflate(int layoutId) {
        return layoutId == 0 ? null : LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) if (!views.containsValue(getChildAt(i))) content.add(getChildAt(i));
        showStatus(status);
    }

    void setView(Status s, View v) {
        View old = views.remove(s);
        if (old != null) removeView(old);
        if (v == null) return;
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        ViewGroup.LayoutParams p = v.getLayoutParams();
        LayoutParams lp = p == null ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : p instanceof LayoutParams ? (LayoutParams) p : p instanceof MarginLayoutParams
                ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
        if (lp.gravity == -1) lp.gravity = Gravity.CENTER;
        views.put(s, v);
        addView(v, lp);
        for (Object[] c : clicks) if (c[0] == s) bind(v, (Integer) c[1], (OnClickListener) c[2]);
        v.setVisibility(s == status ? VISIBLE : GONE);
    }

    private static void bind(View v, int id, OnClickListener l) {
        View target = v.findViewById(id);
        if (target != null) target.setOnClickListener(l);
    }

    public void showStatus(Status s) {
        status = s;
        for (Status k : views.keySet()) views.get(k).setVisibility(k == s ? VISIBLE : GONE);
        int show = s == Status.DATA ? VISIBLE : GONE;
        for (View v : content) v.setVisibility(show);
        if (dataView != null) {
            dataView.setVisibility(show);
            boolean inside = false;
            for (Object p = dataView.getParent(); p instanceof View && !inside; p = ((View) p).getParent()) inside = p == this;
            if (!inside) setVisibility(s == Status.DATA ? GONE : VISIBLE);
        }
    }

    public boolean isShowing(Status s) {
        return status == s;
    }

    public void bindDataView(View view) {
        dataView = view;
        showStatus(status);
    }

    public View getDataView() {
        return dataView;
    }

    public void setDataView(View view) {
        if (view.getParent() == null) addView(view);
        bindDataView(view);
    }

    public void bindClick(Status s, int id, OnClickListener l) {
        clicks.add(new Object[]{s, id, l});
        View v = views.get(s);
        if (v != null) bind(v, id, l);
    }

    public void setEmptyView(int layoutId) {
        setView(Status.EMPTY, inflate(layoutId));
    }

    public void setEmptyView(View view) {
        setView(Status.EMPTY, view);
    }

    public void setLoadingView(int layoutId) {
        setView(Status.LOADING, inflate(layoutId));
    }

    public void setLoadingView(View view) {
        setView(Status.LOADING, view);
    }

    public View getEmptyView() {
        return views.get(Status.EMPTY);
    }

    public View getErrorView() {
        return views.get(Status.ERROR);
    }

    public View getLoadingView() {
        return views.get(Status.LOADING);
    }

    public void setText(Status s, int id, CharSequence text) {
        View v = views.get(s);
        if (v != null) ((TextView) v.findViewById(id)).setText(text);
    }

    public void setImageRes(Status s, int id, int drawableId) {
        View v = views.get(s);
        if (v != null) ((ImageView) v.findViewById(id)).setImageResource(drawableId);
    }
}
