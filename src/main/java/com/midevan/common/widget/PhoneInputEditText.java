/*
 * Edit text that reformats its own content after every edit into at most 11 digits grouped 3-4-4
 * with spaces, keeping the caret after the same digit it followed. One internal TextWatcher does
 * the formatting and forwards the three TextWatcher callbacks to an optional PhoneFormatListener.
 * The formatting flag hides the nested edit from that listener, so the listener's afterTextChanged
 * sees only text that is already formatted.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Phone number field: keeps at most 11 digits, shown as "138 0013 8000", and reports each change. */
public class PhoneInputEditText extends AppCompatEditText {
    private PhoneFormatListener listener;
    /**
     * Set only while the internal replace runs, so the nested callbacks it triggers neither
     * reformat the text nor reach the listener.
     */
    private boolean formatting;

    public PhoneInputEditText(Context context) {
        this(context, null);
    }

    public PhoneInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The phone input type brings up a dialer-style keyboard, and format still drops anything
        // that is not a digit.
        setInputType(InputType.TYPE_CLASS_PHONE);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!formatting && listener != null) listener.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!formatting && listener != null) listener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                String formatted = format(s.toString());
                // The text is rewritten only when formatting changes it, which also ends the
                // recursion, since formatted text formats to itself.
                if (!formatted.contentEquals(s)) {
                    // The cursor stays behind the same number of digits.
                    int cursor = getSelectionEnd(), digits = 0;
                    // Counts the digits before the caret in the unformatted text; a caret after
                    // "1380" in "13800" counts 4.
                    for (int i = 0; i < Math.min(cursor, s.length()); i++) if (Character.isDigit(s.charAt(i))) digits++;
                    formatting = true;
                    // Replacing the whole Editable fires this watcher again, and that call returns
                    // at once because formatting is set.
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                    int pos = 0;
                    // Walks the formatted text until the same number of digits has been passed.
                    // With 4 digits in "138 00" the walk stops after "138 0", at index 5.
                    for (int seen = 0; pos < formatted.length() && seen < digits; pos++)
                        if (Character.isDigit(formatted.charAt(pos))) seen++;
                    // Clamped to the new length in case digits past the 11th were cut.
                    setSelection(Math.min(pos, length()));
                }
                // Called for every edit, whether or not the text was reformatted.
                if (listener != null) listener.afterTextChanged(s);
            }
        });
    }

    public void setListener(PhoneFormatListener listener) {
        this.listener = listener;
    }

    /** "13800138000" gives "138 0013 8000"; non-digits are dropped and digits past 11 cut. */
    static String format(String text) {
        StringBuilder sb = new StringBuilder();
        int n = 0;
        // Stops after 11 digits, and any characters beyond them are ignored.
        for (int i = 0; i < text.length() && n < 11; i++) {
            char c = text.charAt(i);
            if (!Character.isDigit(c)) continue;
            // A space before the 4th and the 8th digit gives the 3-4-4 grouping, and no trailing
            // space is added, so "1380" becomes "138 0".
            if (n == 3 || n == 7) sb.append(' ');
            sb.append(c);
            n++;
        }
        return sb.toString();
    }
}
