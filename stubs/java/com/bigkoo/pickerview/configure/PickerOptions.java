// Stand-in for Android-PickerView's PickerOptions: the options both picker builders chain, applied to each wheel.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.contrarywind.view.WheelView;

@SuppressWarnings("unchecked")
public abstract class PickerOptions<B> {
    public final Context context;
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public boolean cancelable = true, dialog;
    private boolean cyclic, centerLabel = true, alphaGradient;
    private int textSize = 18, visibleCount = 9, centerColor = 0xFF2A2A2A, dividerColor = 0xFFD5D5D5;
    private float lineSpacing = 1.6f;

    protected PickerOptions(Context context) {
        this.context = context;
    }

    public B setLayoutRes(int res, CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return (B) this;
    }

    public B setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return (B) this;
    }

    public B setOutSideCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return (B) this;
    }

    public B isDialog(boolean dialog) {
        this.dialog = dialog;
        return (B) this;
    }

    public B isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return (B) this;
    }

    public B isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return (B) this;
    }

    public B isAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        return (B) this;
    }

    public B setContentTextSize(int sp) {
        textSize = sp;
        return (B) this;
    }

    public B setItemVisibleCount(int count) {
        visibleCount = count;
        return (B) this;
    }

    public B setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
        return (B) this;
    }

    public B setTextColorCenter(int color) {
        centerColor = color;
        return (B) this;
    }

    public B setDividerColor(int color) {
        dividerColor = color;
        return (B) this;
    }

    public void style(WheelView w, String label) {
        w.setCyclic(cyclic);
        w.isCenterLabel(centerLabel);
        w.setAlphaGradient(alphaGradient);
        w.setTextSize(textSize);
        w.setItemsVisibleCount(visibleCount);
        w.setLineSpacingMultiplier(lineSpacing);
        w.setTextColorCenter(centerColor);
        w.setDividerColor(dividerColor);
        w.setLabel(label);
    }
}
