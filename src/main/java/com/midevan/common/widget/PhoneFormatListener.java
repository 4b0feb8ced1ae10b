package com.midevan.common.widget;

import android.text.TextWatcher;

/** Told of each change of a PhoneInputEditText, after the number was formatted. */
public abstract class PhoneFormatListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
