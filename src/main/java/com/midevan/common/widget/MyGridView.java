/*
 * Makes a GridView measure tall enough for all of its rows instead of fitting a bounded height, so
 * its content does not scroll inside it.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 类描述:重写onMeasure，实现GridView不滑动
 */
public class MyGridView extends GridView {
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec,int heightMeasureSpec){
        /**
         * 直接重写onMeasure方法，从而改变它的行为。heightMeasureSpec参数表示控制组件高度
         * 相关计算参数，如此只要给它指定另一个MeasureSpec即可：heightMeasureSpec占32位，
         * 左边2位用于表示测量模式，右边30位表示高度，所以new一个View.
         * MeasureSpec.AT_MOST表示"wrap_content”的模式。则此时控件的高度不会填充整个屏幕，
         * 而是表现出像ScrollView一样自动扩展。
         */
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST);
        // The width spec is passed through unchanged. MAX_VALUE>>2 is 536870911, the largest size
        // that fits the 30-bit size field, so AT_MOST sets no practical limit on height.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
