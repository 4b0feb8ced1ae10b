// Stand-in for uCrop's OverlayView: dims the area outside the crop rect and draws its frame and grid.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {
    private final RectF crop = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean freestyle, dragSmoothToCenter, circle, showFrame = true, showGrid = true;
    private int dimmedColor = 0x8C000000, circleStrokeColor = 0x8C000000, dimmedStroke = 1, frameColor = 0xFFFFFFFF,
            frameWidth = 2, gridColor = 0x80FFFFFF, gridWidth = 1, rows = 2, columns = 2;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * uCrop's OverlayView works out its own crop rect from the target aspect ratio; here the image
     * view sets it.
     */
    void setCropRect(RectF rect) {
        crop.set(rect);
        invalidate();
    }

    /** Kept for the caller; the stand-in's crop rect follows the target aspect ratio only. */
    public void setFreestyleCropEnabled(boolean enabled) {
        freestyle = enabled;
    }

    public boolean isFreestyleCropEnabled() {
        return freestyle;
    }

    /** Kept for the caller; only used with freestyle cropping. */
    public void setDragSmoothToCenter(boolean enabled) {
        dragSmoothToCenter = enabled;
    }

    public void setDimmedColor(int color) {
        dimmedColor = color;
        invalidate();
    }

    public void setDimmedStrokeWidth(int width) {
        dimmedStroke = width;
        invalidate();
    }

    public void setCircleDimmedLayer(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    public void setCircleStrokeColor(int color) {
        circleStrokeColor = color;
        invalidate();
    }

    public void setShowCropFrame(boolean show) {
        showFrame = show;
        invalidate();
    }

    public void setCropFrameColor(int color) {
        frameColor = color;
        invalidate();
    }

    public void setCropFrameStrokeWidth(int width) {
        frameWidth = width;
        invalidate();
    }

    public void setShowCropGrid(boolean show) {
        showGrid = show;
        invalidate();
    }

    public void setCropGridRowCount(int count) {
        rows = count;
        invalidate();
    }

    public void setCropGridColumnCount(int count) {
        columns = count;
        invalidate();
    }

    public void setCropGridColor(int color) {
        gridColor = color;
        invalidate();
    }

    public void setCropGridStrokeWidth(int width) {
        gridWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (crop.isEmpty()) return;
        path.reset();
        if (circle) path.addCircle(crop.centerX(), crop.centerY(), Math.min(crop.width(), crop.height()) / 2, Path.Direction.CW);
        else path.addRect(crop, Path.Direction.CW);
        canvas.save();
        canvas.clipOutPath(path);
        canvas.drawColor(dimmedColor);
        canvas.restore();
        if (circle) stroke(canvas, circleStrokeColor, dimmedStroke).drawPath(path, paint);
        if (showGrid) {
            stroke(canvas, gridColor, gridWidth);
            for (int i = 1; i <= rows; i++) {
                float y = crop.top + crop.height() * i / (rows + 1);
                canvas.drawLine(crop.left, y, crop.right, y, paint);
            }
            for (int i = 1; i <= columns; i++) {
                float x = crop.left + crop.width() * i / (columns + 1);
                canvas.drawLine(x, crop.top, x, crop.bottom, paint);
            }
        }
        if (showFrame) stroke(canvas, frameColor, frameWidth).drawRect(crop, paint);
    }

    private Canvas stroke(Canvas canvas, int color, int width) {
        paint.setColor(color);
        paint.setStrokeWidth(width);
        return canvas;
    }
}
