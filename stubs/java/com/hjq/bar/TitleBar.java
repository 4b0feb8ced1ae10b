// Stand-in for TitleBar (com.hjq.bar): a bar with a back item, a title and a right item that reports taps;
// the title and right item may come from the layout (app:title, app:rightTitle).
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TitleBar extends ViewGroup implements View.OnClickListener {
    private final TextView leftView, titleView, rightView;
    private OnTitleBarListener listener;
    private int titleGravity = Gravity.CENTER;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(12);
        leftView = item(pad, 14, 0xFF666666);
        Drawable back = context.getDrawable(com.midevan.nbgys.R.drawable._titlebar_back);
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(back, null, null, null);
        titleView = item(0, 17, 0xFF222222);
        titleView.setSingleLine();
        titleView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        rightView = item(pad, 14, 0xFF666666);
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, com.midevan.nbgys.R.styleable.TitleBar);
        // Only the title and right title are read from the layout in this stub, while the
        // library's TitleBar also takes left text, icons, colours and sizes from its attributes.
        titleView.setText(a.getText(com.midevan.nbgys.R.styleable.TitleBar_title));
        rightView.setText(a.getText(com.midevan.nbgys.R.styleable.TitleBar_rightTitle));
        a.recycle();
    }

    private TextView item(int pad, int sp, int color) {
        TextView v = new TextView(getContext());
        v.setGravity(Gravity.CENTER_VERTICAL);
        v.setPadding(pad, 0, pad, 0);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        v.setTextColor(color);
        v.setOnClickListener(this);
        addView(v, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return v;
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        if (v == leftView) listener.onLeftClick(v);
        else if (v == titleView) listener.onTitleClick(v);
        else listener.onRightClick(v);
    }

    public void setOnTitleBarListener(OnTitleBarListener l) {
        listener = l;
    }

    public OnTitleBarListener getOnTitleBarListener() {
        return listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitleGravity(int gravity) {
        titleGravity = gravity;
        titleView.setGravity(gravity);
        requestLayout();
    }

    public void setTitleSize(int unit, float size) {
        titleView.setTextSize(unit, size);
    }

    public void setRightTitle(CharSequence text) {
        rightView.setText(text);
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    public void setRightIcon(int drawableId) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableId, 0);
    }

    public void setRightBackground(int drawableId) {
        rightView.setBackgroundResource(drawableId);
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    private boolean centered() {
        return (Gravity.getAbsoluteGravity(titleGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) != Gravity.LEFT;
    }

    private int used(View v) {
        if (v.getVisibility() == GONE) return 0;
        MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
        return v.getMeasuredWidth() + lp.getMarginStart() + lp.getMarginEnd();
    }

    private void measureItem(View v, int width, int height) {
        MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
        int w = Math.max(0, width - lp.getMarginStart() - lp.getMarginEnd());
        int h = Math.max(0, height - lp.topMargin - lp.bottomMargin);
        v.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST), 0, lp.width),
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY), 0, lp.height));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightSpec)
                : dp(48) + getPaddingTop() + getPaddingBottom();
        int inner = width - getPaddingLeft() - getPaddingRight(), h = height - getPaddingTop() - getPaddingBottom();
        measureItem(leftView, inner / 3, h);
        measureItem(rightView, inner / 3, h);
        int l = used(leftView), r = used(rightView);
        measureItem(titleView, centered() ? inner - 2 * Math.max(l, r) : inner - l - r, h);
        setMeasuredDimension(width, height);
    }

    private void place(View v, int x) {
        if (v.getVisibility() == GONE) return;
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - v.getMeasuredHeight()) / 2;
        v.layout(x, top, x + v.getMeasuredWidth(), top + v.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int start = getPaddingLeft();
        place(leftView, start + ((MarginLayoutParams) leftView.getLayoutParams()).getMarginStart());
        place(rightView, getWidth() - getPaddingRight() - ((MarginLayoutParams) rightView.getLayoutParams()).getMarginEnd()
                - rightView.getMeasuredWidth());
        place(titleView, centered() ? (getWidth() - titleView.getMeasuredWidth()) / 2 : start + used(leftView));
    }
}
