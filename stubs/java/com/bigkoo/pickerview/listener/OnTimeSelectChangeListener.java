// Stand-in for Android-PickerView's OnTimeSelectChangeListener: receives the date while the wheels move.
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(java.util.Date date);
}
