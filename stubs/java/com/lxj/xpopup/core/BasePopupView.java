// Stand-in for XPopup's BasePopupView: a full-window FrameLayout laid over the activity's decor view.
// Its one child, popupContentView, is the container that getImplLayoutId() is inflated into.
// Lifecycle: CREATED before onCreate(), RESUMED while shown, CREATED once dismissed, DESTROYED with the activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    protected View popupContentView;
    private boolean created, showing;
    private Runnable afterDismiss;
    private OnBackPressedCallback back;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BasePopupView(Context context) {
        super(context);
    }

    void setContent(ViewGroup container, int width, int height, int gravity) {
        popupContentView = container;
        addView(container, new LayoutParams(width, height, gravity));
    }

    /** Content position inside this view, or null to follow the container's gravity. */
    int[] place(View content) {
        return null;
    }

    void implInflated(View impl) {}

    int capWidth() {
        return 0;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {}

    protected void onShow() {}

    protected void onDismiss() {}

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    public BasePopupView show() {
        if (showing) return this;
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) throw new IllegalStateException("XPopup needs an Activity context");
        Activity activity = (Activity) c;
        showing = true;
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(-1, -1));
        if (activity instanceof ComponentActivity) {
            back = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(back);
        }
        ViewGroup container = (ViewGroup) popupContentView;
        if (!created) {
            created = true;
            if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, e) -> {
                if (e == Lifecycle.Event.ON_DESTROY) lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
            });
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            if (getImplLayoutId() != 0) {
                View v = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
                container.addView(v);
                implInflated(v);
            }
            onCreate();
        }
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        View impl = container.getChildAt(0);
        if (impl != null && impl.getLayoutParams() != null) {
            if (getPopupWidth() > 0) impl.getLayoutParams().width = getPopupWidth();
            if (getPopupHeight() > 0) impl.getLayoutParams().height = getPopupHeight();
        }
        EditText edit = popupInfo.autoFocusEditText ? firstEdit(container) : null;
        if (edit != null) {
            edit.requestFocus();
            if (popupInfo.autoOpenSoftInput) KeyboardUtils.showSoftInput(edit);
        }
        // onCreate, onShow and the callback all run before show() returns, and the popup appears
        // at once; XPopup plays a show animation and calls onShow when it ends.
        doAfterShow();
        return this;
    }

    private static EditText firstEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    protected void doAfterShow() {
        onShow();
        if (popupInfo.callback != null) popupInfo.callback.onShow(this);
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        handler.removeCallbacksAndMessages(null);
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) lifecycle.setCurrentState(Lifecycle.State.CREATED);
        if (back != null) back.remove();
        back = null;
        View focus = findFocus();
        if (focus != null) KeyboardUtils.hideSoftInput(focus);
        // The popup is removed at once, and onDismiss and the callback follow in the same call;
        // XPopup first plays a dismiss animation.
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.callback != null) popupInfo.callback.onDismiss(this);
        Runnable r = afterDismiss;
        afterDismiss = null;
        if (r != null) r.run();
    }

    /** Hides the keyboard if one is up, else dismisses. */
    public void dismissOrHideSoftInput() {
        View focus = findFocus();
        if (focus != null && focus.getWindowToken() != null && focus instanceof EditText) KeyboardUtils.hideSoftInput(focus);
        else dismiss();
    }

    protected void showSoftInput(View focusView) {
        KeyboardUtils.showSoftInput(focusView);
    }

    /** Called with the keyboard's height (0 when hidden); no keyboard here, so never called. */
    protected void onKeyboardHeightChange(int height) {}

    public void dismissWith(Runnable runnable) {
        if (showing) afterDismiss = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, delay);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            Rect r = new Rect();
            popupContentView.getHitRect(r);
            if (!r.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    /** Re-measures the content within capWidth() (filled when the impl layout is match_parent) and getMaxHeight(). */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        View c = popupContentView, impl = ((ViewGroup) c).getChildAt(0);
        int mw = capWidth(), mh = getMaxHeight();
        if (mw <= 0 && mh <= 0) return;
        boolean fill = impl != null && impl.getLayoutParams().width == -1;
        int h = mh > 0 ? Math.min(mh, getMeasuredHeight()) : getMeasuredHeight();
        c.measure(mw > 0 ? MeasureSpec.makeMeasureSpec(mw, fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST)
                        : MeasureSpec.makeMeasureSpec(c.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, c.getLayoutParams().height == -1 ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View c = popupContentView;
        int[] p = place(c);
        if (p != null) c.layout(p[0], p[1], p[0] + c.getMeasuredWidth(), p[1] + c.getMeasuredHeight());
    }
}
