// Stand-in helper for Tencent LiteAV: posts SDK events on the main thread, as the SDK does.
package com.tencent.rtmp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

final class TXEvents {
    interface Sink {
        void on(int event, Bundle param);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static void post(Sink sink, int... events) {
        MAIN.post(() -> { for (int e : events) sink.on(e, new Bundle()); });
    }
}
