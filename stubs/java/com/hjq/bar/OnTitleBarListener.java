// Stand-in for TitleBar's OnTitleBarListener (old API): taps on the bar's left, title and right items.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
