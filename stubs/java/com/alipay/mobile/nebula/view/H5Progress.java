// Stand-in for mPaaS Nebula page-load progress bar.
package com.alipay.mobile.nebula.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class H5Progress extends ProgressBar {
    private long minDuration;

    public H5Progress(Context context) { this(context, null); }

    public H5Progress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void setMinDuration(long ms) { minDuration = ms; }

    public void updateProgress(int progress) { setProgress(progress); }
}
