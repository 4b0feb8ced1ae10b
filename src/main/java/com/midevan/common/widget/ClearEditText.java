/*
 * Adds a tap-to-clear icon to an edit text, using the drawable set in the right compound slot when
 * the view is built. The icon shows only while the field has focus and holds text. Focus and text
 * listeners, both registered on the view itself, toggle the icon by swapping the right slot in and
 * out, while a field keeps the drawable. Releasing a touch on the icon empties the text, which
 * fires the watcher and hides the icon.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带清除图标的EditText
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {


    /**
     * Captured once at construction. If it is null, the icon never appears and taps are ignored.
     */
    private Drawable mClearDrawable;

    private onFocusChangeCallBack onFocusChangeCallBack;

    /**
     * Read by onTextChanged, so text set while the field is unfocused never shows the icon.
     */
    private boolean hasFoucs;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 of the left, top, right, bottom array. It must be read before
        // setClearIconVisible(false) empties that slot.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable != null) {
            // setCompoundDrawables uses the drawable's bounds as they are, so they are set to its
            // intrinsic size here.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }

        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The second check means taps only count while the icon is shown.
        if (MotionEvent.ACTION_UP == event.getAction() && null != mClearDrawable
                && null != getCompoundDrawables()[2]) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            int height = mClearDrawable.getBounds().height();
            int distance = (getHeight() - height) / 2;
            // For a width of 300, an icon 40 wide and a right padding of 10, x must fall strictly
            // between 250 and 290.
            boolean isInnerWidth = x > getWidth() - mClearDrawable.getIntrinsicWidth() - getPaddingRight() &&
                    x < (getWidth() - getPaddingRight());
            // The icon is taken as vertically centred. For a height of 100 and an icon 40 high,
            // distance is 30, so y must fall between 30 and 70.
            boolean isInnerHeight = y > distance && y < distance + height;
            if (isInnerWidth && isInnerHeight) {
                setText("");
            }

        }

        // The event still reaches super, so normal cursor and focus handling goes on after a
        // clear.
        return super.onTouchEvent(event);
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        hasFoucs = hasFocus;

        if (onFocusChangeCallBack != null) {
            onFocusChangeCallBack.onFocusChange(hasFocus);
        }

        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // The other three slots are passed back unchanged, so only the right icon toggles.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    public void setOnFocusChangeCallBack(ClearEditText.onFocusChangeCallBack onFocusChangeCallBack) {
        this.onFocusChangeCallBack = onFocusChangeCallBack;
    }

    public interface onFocusChangeCallBack {
        void onFocusChange(boolean isFocus);
    }


}
