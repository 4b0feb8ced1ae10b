// Stand-in for uCrop's GestureCropImageView: a crop rect of the target ratio over the image, drag/pinch/rotate gestures, and cropping to the output URI.
package com.yalantis.ucrop.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.OutputStream;

public class GestureCropImageView extends TransformImageView {
    private final RectF crop = new RectF();
    private final OverlayView overlay;
    private float ratio, maxScaleMultiplier = 10, lastX, lastY, lastDist, lastAngle;
    private long animDuration = 500;
    private int maxResultX, maxResultY, pointers;
    private boolean scaleEnabled = true, rotateEnabled = true, gestureEnabled = true;
    private ValueAnimator animator;

    /**
     * Package-private and tied to an OverlayView, whereas uCrop's GestureCropImageView has public
     * view constructors and takes no overlay.
     */
    GestureCropImageView(Context context, OverlayView overlay) {
        super(context);
        this.overlay = overlay;
    }

    /** 0 takes the image's own ratio. */
    public void setTargetAspectRatio(float ratio) {
        this.ratio = ratio;
        layoutCrop();
    }

    public float getTargetAspectRatio() {
        return ratio > 0 || bitmap == null ? ratio : (float) bitmap.getWidth() / bitmap.getHeight();
    }

    public void setMaxScaleMultiplier(float multiplier) {
        maxScaleMultiplier = multiplier;
    }

    public void setImageToWrapCropBoundsAnimDuration(long duration) {
        animDuration = duration;
    }

    public void setImageToWrapCropBoundsAnimDuration(int duration) {
        animDuration = duration;
    }

    public void setMaxResultImageSizeX(int size) {
        maxResultX = size;
    }

    public void setMaxResultImageSizeY(int size) {
        maxResultY = size;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setRotateEnabled(boolean enabled) {
        rotateEnabled = enabled;
    }

    /** Switches all touch gestures on or off. */
    public void setGestureEnabled(boolean enabled) {
        gestureEnabled = enabled;
    }

    public void cancelAllAnimations() {
        if (animator != null) animator.cancel();
    }

    @Override
    protected void onImageLoaded() {
        layoutCrop();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutCrop();
    }

    /** The largest rect of the target ratio centred in the view, with the image fitted to cover it. */
    private void layoutCrop() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight(), h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) return;
        float r = getTargetAspectRatio() > 0 ? getTargetAspectRatio() : w / h;
        float cw = Math.min(w, h * r), ch = cw / r, l = getPaddingLeft() + (w - cw) / 2, t = getPaddingTop() + (h - ch) / 2;
        crop.set(l, t, l + cw, t + ch);
        overlay.setCropRect(crop);
        if (bitmap == null) return;
        cancelAllAnimations();
        float s = Math.max(cw / bitmap.getWidth(), ch / bitmap.getHeight());
        matrix.setScale(s, s);
        matrix.postTranslate(crop.centerX() - bitmap.getWidth() * s / 2, crop.centerY() - bitmap.getHeight() * s / 2);
        applyMatrix();
    }

    /** The current transform, scaled and moved the least so that the image covers the crop rect. */
    private Matrix wrapped() {
        Matrix m = new Matrix(matrix);
        double a = Math.toRadians(getCurrentAngle());
        float cos = (float) Math.abs(Math.cos(a)), sin = (float) Math.abs(Math.sin(a));
        float bw = crop.width() * cos + crop.height() * sin, bh = crop.width() * sin + crop.height() * cos;
        float s = getCurrentScale(), need = Math.max(bw / bitmap.getWidth(), bh / bitmap.getHeight());
        if (s < need) m.postScale(need / s, need / s, crop.centerX(), crop.centerY());
        s = Math.max(s, need);
        Matrix inv = new Matrix();
        m.invert(inv);
        float[] p = {crop.centerX(), crop.centerY()};
        inv.mapPoints(p);
        float hx = bw / s / 2, hy = bh / s / 2;
        p[0] = Math.max(hx, Math.min(p[0], bitmap.getWidth() - hx));
        p[1] = Math.max(hy, Math.min(p[1], bitmap.getHeight() - hy));
        m.mapPoints(p);
        m.postTranslate(crop.centerX() - p[0], crop.centerY() - p[1]);
        return m;
    }

    private void wrapAnimated() {
        float[] from = new float[9], to = new float[9], v = new float[9];
        matrix.getValues(from);
        wrapped().getValues(to);
        cancelAllAnimations();
        animator = ValueAnimator.ofFloat(0, 1).setDuration(animDuration);
        animator.addUpdateListener(va -> {
            float f = va.getAnimatedFraction();
            for (int i = 0; i < 9; i++) v[i] = from[i] + (to[i] - from[i]) * f;
            matrix.setValues(v);
            applyMatrix();
        });
        animator.start();
    }

    /**
     * Handles only drag, pinch and two-finger rotation; uCrop's view also zooms in on a double
     * tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (bitmap == null || crop.isEmpty() || !gestureEnabled) return false;
        int n = e.getPointerCount(), act = e.getActionMasked();
        float x = 0, y = 0;
        for (int i = 0; i < n; i++) {
            x += e.getX(i) / n;
            y += e.getY(i) / n;
        }
        float dist = n > 1 ? (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0)) : 0;
        float angle = n > 1 ? (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0))) : 0;
        if (act == MotionEvent.ACTION_DOWN) cancelAllAnimations();
        if (act == MotionEvent.ACTION_MOVE && n == pointers) {
            matrix.postTranslate(x - lastX, y - lastY);
            if (n > 1 && scaleEnabled && lastDist > 0) {
                float minScale = Math.max(crop.width() / bitmap.getWidth(), crop.height() / bitmap.getHeight());
                float f = Math.min(dist / lastDist, minScale * maxScaleMultiplier / getCurrentScale());
                matrix.postScale(f, f, x, y);
            }
            if (n > 1 && rotateEnabled) matrix.postRotate((angle - lastAngle + 540) % 360 - 180, x, y);
            applyMatrix();
        }
        if (act == MotionEvent.ACTION_UP || act == MotionEvent.ACTION_CANCEL) wrapAnimated();
        pointers = act == MotionEvent.ACTION_POINTER_DOWN || act == MotionEvent.ACTION_POINTER_UP ? -1 : n;
        lastX = x;
        lastY = y;
        lastDist = dist;
        lastAngle = angle;
        return true;
    }

    /** Crops the shown image to the crop rect (at bitmap resolution), writes it to the output URI and reports the crop's offset and size. */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        // Runs on the calling thread, so the callback fires before this method returns; uCrop
        // crops in a background task and reads the source image rather than the shown, possibly
        // downsampled bitmap.
        try {
            if (bitmap == null || crop.isEmpty()) throw new IllegalStateException("No image to crop");
            cancelAllAnimations();
            matrix.set(wrapped());
            applyMatrix();
            float s = getCurrentScale();
            Matrix m = new Matrix(matrix);
            m.postScale(1 / s, 1 / s);
            RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            m.mapRect(bounds);
            Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            int x = Math.max(0, Math.min(Math.round(crop.left / s - bounds.left), turned.getWidth() - 1));
            int y = Math.max(0, Math.min(Math.round(crop.top / s - bounds.top), turned.getHeight() - 1));
            int w = Math.max(1, Math.min(Math.round(crop.width() / s), turned.getWidth() - x));
            int h = Math.max(1, Math.min(Math.round(crop.height() / s), turned.getHeight() - y));
            Bitmap out = Bitmap.createBitmap(turned, x, y, w, h);
            if (maxResultX > 0 && maxResultY > 0 && (w > maxResultX || h > maxResultY)) {
                float f = Math.min((float) maxResultX / w, (float) maxResultY / h);
                out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(w * f)), Math.max(1, Math.round(h * f)), true);
            }
            try (OutputStream os = create(outputUri)) {
                out.compress(format, quality, os);
            }
            callback.onBitmapCropped(outputUri, x, y, out.getWidth(), out.getHeight());
        } catch (Exception e) {
            callback.onCropFailure(e);
        }
    }
}
