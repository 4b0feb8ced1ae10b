/*
 * Moves the caret to the end of the text whenever the selection collapses to a single point, so
 * typing always goes after the existing content.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context) {
        super(context);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Only a collapsed selection (a bare caret) is moved, so dragging out a range of text
        // still works; e.g. tapping at index 2 of "hello" puts the caret at 5.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }
}
