/*
 * Draws a two-tab selector. A white body has curved top corners, the half not selected gets a gray
 * fill bounded by an S-shaped divider near the middle, and the two labels are drawn on top.
 * isRefresh records the selection: releasing a touch on the left half selects position 0 and on
 * the right half position 1, tells the listener and redraws. In one-tab mode touches change
 * nothing, and only rightTv is drawn, in bold near the centre. The label setters redraw at once.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.midevan.common.utils.DisplayUtils;

public class CubicVenuesView extends View {

  private Paint mPaint;
  private Paint tvPaint;
  private Context mContext;
  /**
   * True means the left tab, position 0, is selected. The right half then gets the gray fill.
   */
  private boolean isRefresh = true;
  private boolean isOneTab = false;
  private String leftTv = "";
  private String rightTv = "";
  private String grayBg = "#f8f8f8";
  private OnCubicClickListener listener;

  public CubicVenuesView(Context context) {
    super(context);
    this.mContext = context;
    init();
  }

  public CubicVenuesView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.mContext = context;
    init();
  }

  public String getLeftTv() {
    return leftTv;
  }

  public void setLeftTv(String leftTv) {
    this.leftTv = leftTv;
    invalidate();
  }

  public String getRightTv() {
    return rightTv;
  }

  public void setRightTv(String rightTv) {
    this.rightTv = rightTv;
    invalidate();
  }


  private void init() {
    mPaint = new Paint();
    tvPaint = new Paint();
    mPaint.setAntiAlias(true);
    mPaint.setStyle(Paint.Style.FILL);
    tvPaint.setAntiAlias(true);
    tvPaint.setStyle(Paint.Style.FILL);
    // 16sp is converted to pixels, so labels follow the user's font scale.
    tvPaint.setTextSize(DisplayUtils.sp2px(mContext, 16f));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    roundedRectangle(canvas);

  }

  /**
   * 切角矩形
   */
  private void roundedRectangle(Canvas canvas) {
    mPaint.setColor(Color.parseColor("#ffffff"));
    Path path = new Path();
    // All coordinates use integer division. For width 400 and height 100, the corners curve from
    // (0,50) to (50,0) and from (350,0) to (400,50), with the view's top corners as control
    // points.
    path.moveTo(0, getHeight() / 2);
    path.quadTo(0, 0, getHeight() / 2, 0);
    path.lineTo(getWidth() - getHeight() / 2, 0);
    path.moveTo(getWidth() - getHeight() / 2, 0);
    path.quadTo(getWidth(), 0, getWidth(), getHeight() / 2);
    path.lineTo(getWidth(), getHeight());
    path.lineTo(0, getHeight());
    path.lineTo(0, getHeight() / 2);
    canvas.drawPath(path, mPaint);  //主体

    // In one-tab mode the gray fill is skipped and the whole body stays white.
    if (isOneTab) {
      centerText(canvas);
    } else {
      if (isRefresh) {
        rightTvBg(canvas);
      } else {
        leftTvBg(canvas);
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP && !isOneTab) {
      // Integer half width: for width 401 the split is at 200, and x of exactly 200 selects the
      // right tab.
      if (event.getX() < getWidth() / 2) {
        isRefresh = true;
        if (listener != null) {
          listener.selectPosition(0);
        }
      } else {
        isRefresh = false;
        if (listener != null) {
          listener.selectPosition(1);
        }
      }
    }
    if (!isOneTab) {
      invalidate();
    }
    // Returning true consumes ACTION_DOWN, so the rest of the gesture, including ACTION_UP,
    // reaches this view.
    return true;
  }

  /**
   * 左边TV背景
   */
  private void leftTvBg(Canvas canvas) {
    Path path = new Path();
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.parseColor(grayBg));
    path.moveTo(0, getHeight() / 2);
    path.quadTo(0, 0, getHeight() / 2, 0);
    path.lineTo(getWidth() - getHeight() / 2, 0);
    path.lineTo(getWidth() / 2 + getHeight() / 2, 0);
    path.moveTo(getWidth() / 2 + getHeight() / 2, 0);
    // The divider for width 400 and height 100 runs from (250,0) to (150,100), with control points
    // (150,33) and (225,80).
    path.cubicTo(getWidth() / 2 - getHeight() / 2, getHeight() / 3, getWidth() / 2 + getHeight() / 4, getHeight() - getHeight() / 5, getWidth() / 2 - getHeight() / 2,
        getHeight());
    path.lineTo(getWidth() / 2 - getHeight() / 4, getHeight());
    path.lineTo(0, getHeight());
    path.lineTo(0, getHeight() / 2);
    canvas.drawPath(path, paint);  //灰色/白色背景

    tvPaint.setTypeface(Typeface.DEFAULT);
    tvPaint.setColor(Color.parseColor("#000000"));
    // Labels sit at x = w/4 - h/2 and w - w/4 - h/2, with the baseline at h - h/3. For 400 by 100
    // that is 50, 250 and 67. Text width is not measured.
    canvas.drawText(leftTv, getWidth() / 4 - getHeight() / 2, getHeight() - getHeight() / 3, tvPaint);
    tvPaint.setTypeface(Typeface.DEFAULT_BOLD);
    tvPaint.setColor(Color.parseColor("#000000"));
    canvas.drawText(rightTv, getWidth() - getWidth() / 4 - getHeight() / 2, getHeight() - getHeight() / 3, tvPaint);
  }

  /**
   * 右边TV背景
   */
  private void rightTvBg(Canvas canvas) {
    Path path = new Path();
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.parseColor(grayBg));
    path.moveTo(getWidth() - getHeight() / 2, 0);
    path.quadTo(getWidth(), 0, getWidth(), getHeight() / 2);
    path.lineTo(getWidth() / 2 - getHeight() / 2, 0);
    path.moveTo(getWidth() / 2 - getHeight() / 2, 0);
    // A mirror of the left divider: for 400 by 100 it runs from (150,0) to (250,100), with control
    // points (250,33) and (175,80).
    path.cubicTo(getWidth() / 2 + getHeight() / 2, getHeight() / 3, getWidth() / 2 - getHeight() / 4, getHeight() - getHeight() / 5, getWidth() / 2 + getHeight() / 2,
        getHeight());
    path.lineTo(getWidth() / 2 + getHeight() / 2, getHeight());
    path.lineTo(getWidth(), getHeight());
    path.lineTo(getWidth(), getHeight() / 2);
    canvas.drawPath(path, paint);  //灰色/白色背景

    tvPaint.setTypeface(Typeface.DEFAULT);
    tvPaint.setColor(Color.parseColor("#000000"));
    canvas.drawText(rightTv, getWidth() - getWidth() / 4 - getHeight() / 2, getHeight() - getHeight() / 3, tvPaint);
    tvPaint.setTypeface(Typeface.DEFAULT_BOLD);
    tvPaint.setColor(Color.parseColor("#000000"));
    // The selected left label is bold, and the unselected right one is regular.
    canvas.drawText(leftTv, getWidth() / 4 - getHeight() / 2, getHeight() - getHeight() / 3, tvPaint);
  }

  public void isOneTitle(boolean isOneTitle) {
    // Only the mode changes. isRefresh is kept, so going back to two tabs restores the earlier
    // selection.
    this.isOneTab = isOneTitle;
    invalidate();
  }

  private void centerText(Canvas canvas) {
    tvPaint.setTypeface(Typeface.DEFAULT_BOLD);
    tvPaint.setColor(Color.parseColor("#000000"));
    // For width 400 and height 100 the text starts at x 150. The offset does not depend on the
    // text's length.
    canvas.drawText(rightTv, getWidth() / 2 - getHeight() / 2, getHeight() - getHeight() / 3, tvPaint);
  }

  public void setListener(OnCubicClickListener listener) {
    this.listener = listener;
  }

  public interface OnCubicClickListener {
    /**
     * Gets 0 for the left half and 1 for the right. It fires only on touch release in two-tab
     * mode, even when the same tab is tapped again.
     */
    void selectPosition(int flag);
  }

}
