// Stand-in for Android-PickerView's CustomListener: receives the inflated custom picker layout.
package com.bigkoo.pickerview.listener;

public interface CustomListener {
    void customLayout(android.view.View v);
}
