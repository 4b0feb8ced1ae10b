/*
 * A LinearLayout that captures a handwritten signature: it shows a grey hint until the first
 * touch, records each finger stroke into one Path and paints that path in onDraw. getBitmap
 * renders the view onto a white bitmap once something has been drawn, and clear empties the path
 * and brings the hint back, which makes getBitmap return null again.
 */
package com.midevan.common.widget.viewpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.midevan.common.utils.DisplayUtils;

public class SignatureView extends LinearLayout implements View.OnTouchListener {
    private Paint paint;
    private Path path;
    private boolean isdraw;
    private TextView placeHolderView;

    public SignatureView(Context context) {
        super(context);
        init();
    }

    public SignatureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignatureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        placeHolderView = new TextView(getContext());
        placeHolderView.setText("此处签名，字迹清晰工整");
        placeHolderView.setTextColor(Color.parseColor("#A6A6A6"));
        placeHolderView.setTextSize(14);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The hint sits 16 dp in from the top and left; setTextSize(14) above is in sp.
        layoutParams.topMargin = DisplayUtils.dp2px(getContext(), 16);
        layoutParams.leftMargin = DisplayUtils.dp2px(getContext(), 16);
        addView(placeHolderView, layoutParams);


        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        // Stroke width is in raw pixels, unlike the dp margins above.
        paint.setStrokeWidth(8);
        path = new Path();
        isdraw = false;//初始化变量
        // A LinearLayout without a background skips onDraw, so the strokes would not show.
        setWillNotDraw(false);
        this.setOnTouchListener(this);
    }

    @Override//画画的代码是在OnDraw中实现的  做一个触摸事件的回调
    public boolean onTouch(View v, MotionEvent event) {//触摸事件的回调，实现画路径的
        isdraw = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // INVISIBLE rather than GONE keeps the hint's layout space, and getBitmap treats
                // this visibility as its has-drawn flag.
                placeHolderView.setVisibility(INVISIBLE);
                // moveTo starts a new sub-path, so separate strokes share one Path without being
                // joined.
                path.moveTo(event.getX(), event.getY());//android的坐标与传统的坐标不同，他的是从屏幕左上角为原点开始
                //不断的move去画想要画的路径
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                //不断的move去画想要画的路径
                invalidate();
                break;
        }
        // Consuming ACTION_DOWN is what makes the following ACTION_MOVE events arrive; ACTION_UP
        // and other actions are consumed without effect.
        return true;//消耗掉这个消息事件
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);//绘制签名路径

    }


    public Bitmap getBitmap() {
        if (placeHolderView.getVisibility() == View.VISIBLE) {
            return null;
        }
        // createBitmap rejects a zero width or height, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // draw paints the children and the path over the white fill; the hint is invisible at this
        // point, so it is left out.
        draw(canvas);
        return bitmap;
    }

    public void clear() {
        path.reset();
        invalidate();
        placeHolderView.setVisibility(VISIBLE);
    }
}
