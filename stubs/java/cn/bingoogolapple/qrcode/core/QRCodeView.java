// Stand-in for BGAQRCode's QRCodeView: the scanner view, its scan box and delegate; the host has no camera, so camera and flash calls do nothing.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Delegate delegate;
    protected boolean qrCodeStyle;
    private boolean showRect;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
    }

    public void stopCamera() {
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void startSpot() {
    }

    public void stopSpot() {
    }

    public void startSpotAndShowRect() {
        startSpot();
        showRect = true;
        invalidate();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        showRect = false;
        invalidate();
    }

    /** Square box and QR codes only, instead of the default wide bar-code box and all formats. */
    public void changeToScanQRCodeStyle() {
        qrCodeStyle = true;
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!showRect) return;
        float w = getWidth() * 0.7f, h = Math.min(getHeight() * 0.8f, qrCodeStyle ? w : w / 2);
        float l = (getWidth() - w) / 2, t = (getHeight() - h) / 2;
        canvas.drawRect(l, t, l + w, t + h, paint);
    }
}
