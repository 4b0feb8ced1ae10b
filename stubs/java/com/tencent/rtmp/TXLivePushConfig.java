// Stand-in for Tencent LiteAV pusher configuration.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    private Bitmap pauseImg;
    private boolean frontCamera = true;

    public void setPauseImg(Bitmap bitmap) { pauseImg = bitmap; }

    public void setFrontCamera(boolean front) { frontCamera = front; }
}
