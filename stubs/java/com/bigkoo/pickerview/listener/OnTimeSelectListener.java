// Stand-in for Android-PickerView's OnTimeSelectListener: receives the confirmed date.
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectListener {
    void onTimeSelect(java.util.Date date, android.view.View v);
}
