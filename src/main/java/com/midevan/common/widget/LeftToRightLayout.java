/*
 * Builds a list row from a left icon and text, a right text and icon, a count badge and a divider
 * line. The constructor reads every styled attribute into fields, falling back to defaults.
 * onFinishInflate then inflates layout_left_to_right into this view, looks up the child views and
 * applies the fields to them. After that, the getters and setters work on the child views
 * directly. onFinishInflate runs only after XML inflation, so the child views and the public
 * methods are usable only for instances inflated from XML.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midevan.common.R;
import com.midevan.common.utils.DisplayUtils;

/**
 * 类描述:左侧图标和文字、右侧文字和图标的条目布局，可显示未读消息数和线条
 */
public class LeftToRightLayout extends RelativeLayout {
    private int left_icon_width; // 左边图标宽，可以自定义
    private int left_icon_height; // 左边图标高，可以自定义
    private int left_icon_src; // 左边图标资源，可以自定义
    private boolean left_icon_show; // 左边图标是否显示
    private int left_text_size; // 左边文字大小，可以自定义
    private int left_text_color; // 左边文字颜色，可以自定义
    private String left_text_str; // 左边文字字符串，可以自定义
    private int left_text_icon_margin;  // 左边文字和左边图标的间距
    private int right_icon_width;   // 右边图标宽，可以自定义
    private int right_icon_height;  // 右边图标高，可以自定义
    private int right_icon_src; // 右边图标资源，可以自定义
    private boolean right_icon_show; // 右边图标是否显示
    private int right_text_size; // 右边文字大小，可以自定义
    private int right_text_color; // 右边文字颜色，可以自定义
    private String right_text_str; // 右边文字字符串，可以自定义
    private int right_text_icon_margin; // 右边文字和右边图标的间距
    private String right_text_hint_str; // 右边hint文字
    private int right_text_hint_color; 	// 右边hint文字颜色
    private int badgeBg; 	// 未读消息数背景
    private int line_color; // 线条背景颜色
    private int line_height;    // 线条高度
    private boolean line_show;  // 线条是否显示，true显示
    private int line_align; // 线条对齐方式，1与左边文字对齐

    private ImageView left_icon;
    private TextView left_text;
    private ImageView right_icon;
    private TextView right_text;
    private TextView tvBadge; //未读消息数
    private View line;

    public LeftToRightLayout(Context context) {
        this(context, null);
    }

    public LeftToRightLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftToRightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each getter returns its given default when the attribute is absent, so every field holds
        // a usable value after this block.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LeftToRightLayout);
        // The WRAP_CONTENT default lets an unset icon size become wrap_content once
        // createLayoutParams copies it into the icon's params.
        left_icon_width = typedArray.getDimensionPixelOffset(R.styleable.LeftToRightLayout_left_icon_width, LayoutParams.WRAP_CONTENT);
        left_icon_height = typedArray.getDimensionPixelOffset(R.styleable.LeftToRightLayout_left_icon_height, LayoutParams.WRAP_CONTENT);
        left_icon_src = typedArray.getResourceId(R.styleable.LeftToRightLayout_left_icon_src, 0);
        left_icon_show = typedArray.getBoolean(R.styleable.LeftToRightLayout_left_icon_show, true);
        left_text_size = typedArray.getDimensionPixelSize(R.styleable.LeftToRightLayout_left_text_size, DisplayUtils.sp2px(context, 14));
        left_text_color = typedArray.getColor(R.styleable.LeftToRightLayout_left_text_color, 0xff111111);
        left_text_str = typedArray.getString(R.styleable.LeftToRightLayout_left_text);
        left_text_icon_margin = typedArray.getDimensionPixelOffset(R.styleable.LeftToRightLayout_left_text_icon_margin, DisplayUtils.dip2px(context, 0));
        right_icon_width = typedArray.getDimensionPixelOffset(R.styleable.LeftToRightLayout_right_icon_width, LayoutParams.WRAP_CONTENT);
        right_icon_height = typedArray.getDimensionPixelOffset(R.styleable.LeftToRightLayout_right_icon_height, LayoutParams.WRAP_CONTENT);
        right_icon_src = typedArray.getResourceId(R.styleable.LeftToRightLayout_right_icon_src, 0);
        right_icon_show = typedArray.getBoolean(R.styleable.LeftToRightLayout_right_icon_show, true);
        right_text_size = typedArray.getDimensionPixelSize(R.styleable.LeftToRightLayout_right_text_size, DisplayUtils.sp2px(context, 14));
        right_text_color = typedArray.getColor(R.styleable.LeftToRightLayout_right_text_color, 0xff999999);
        right_text_str = typedArray.getString(R.styleable.LeftToRightLayout_right_text);
        right_text_icon_margin = typedArray.getDimensionPixelOffset(R.styleable.LeftToRightLayout_right_text_icon_margin, DisplayUtils.dip2px(context, 0));
        right_text_hint_str = typedArray.getString(R.styleable.LeftToRightLayout_right_text_hint);
        right_text_hint_color = typedArray.getColor(R.styleable.LeftToRightLayout_right_text_hint_color, 0x80999999);
        // -1 means no badge background was given; onFinishInflate then leaves the badge with
        // whatever background the inflated layout gave it.
        badgeBg = typedArray.getResourceId(R.styleable.LeftToRightLayout_badge_bg, -1);
        line_color = typedArray.getColor(R.styleable.LeftToRightLayout_line_color, 0x4D999999);
        line_height = typedArray.getDimensionPixelOffset(R.styleable.LeftToRightLayout_line_height, DisplayUtils.dip2px(context, 0.5f));
        line_show = typedArray.getBoolean(R.styleable.LeftToRightLayout_line_show, false);
        // Only the value 1 is acted on (the line's left edge is aligned to the left text); any
        // other value leaves the line where the layout puts it.
        line_align = typedArray.getInt(R.styleable.LeftToRightLayout_line_align, 0);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The casts to RelativeLayout.LayoutParams below require each looked-up icon and the line
        // to sit directly in a RelativeLayout.
        inflate(getContext(), R.layout.layout_left_to_right, this);
        left_icon = findViewById(R.id.left_icon);
        left_text = findViewById(R.id.left_text);
        right_icon = findViewById(R.id.right_icon);
        right_text = findViewById(R.id.right_text);
        if (left_icon_show) {
            left_icon.setVisibility(VISIBLE);
            left_icon.setImageResource(left_icon_src);
            // The size is applied only when the icon shows; a hidden icon keeps the size given in
            // the layout.
            createLayoutParams(left_icon, left_icon_width, left_icon_height);
            // The gap is left padding on the text, not a margin on the icon; e.g. a 10px margin
            // leaves 10px before the first character. When the icon is hidden, the text keeps its
            // inflated padding.
            left_text.setPadding(left_text_icon_margin, 0, 0, 0);
        } else {
            left_icon.setVisibility(GONE);
        }
        // The size is already in pixels from getDimensionPixelSize, so COMPLEX_UNIT_PX stops it
        // from being scaled a second time.
        left_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, left_text_size);
        left_text.setTextColor(left_text_color);
        left_text.setText(left_text_str);
        if (right_icon_show) {
            right_icon.setVisibility(VISIBLE);
            right_icon.setImageResource(right_icon_src);
            createLayoutParams(right_icon, right_icon_width, right_icon_height);
            right_text.setPadding(0, 0, right_text_icon_margin, 0);
        } else {
            right_icon.setVisibility(GONE);
        }
        right_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, right_text_size);
        right_text.setTextColor(right_text_color);
        right_text.setText(right_text_str);
        // The hint shows only while the right text is empty, in its own color.
        right_text.setHint(right_text_hint_str);
        right_text.setHintTextColor(right_text_hint_color);

        tvBadge = findViewById(R.id.tv_badge);
        // The badge stays hidden until setBadgeNum is given a count of at least 1.
        tvBadge.setVisibility(GONE);
        tvBadge.setGravity(Gravity.CENTER);
        if (badgeBg != -1) {
            tvBadge.setBackgroundResource(badgeBg);
        }


        line = findViewById(R.id.line);
        if (line_show) {
            line.setVisibility(VISIBLE);
        } else {
            line.setVisibility(GONE);
        }
        line.setBackgroundColor(line_color);
        // The line's width and height are set even when it is hidden, so showing it later needs no
        // resize.
        createLayoutParams(line, LayoutParams.MATCH_PARENT, line_height);

        if (line_align == 1) {
            // addRule changes the existing params, so rules that come from the layout stay in
            // place.
            RelativeLayout.LayoutParams params = (LayoutParams) line.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_LEFT, left_text.getId());
            line.setLayoutParams(params);
        }
    }

    /**
     * Changes the view's existing params instead of creating new ones, which keeps layout rules;
     * setLayoutParams then requests a new layout pass.
     */
    private void createLayoutParams(View view, int width, int height) {
        RelativeLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public ImageView getLeftIcon() {
        return left_icon;
    }

    public TextView getLeftText() {
        return left_text;
    }

    public ImageView getRightIcon() {
        return right_icon;
    }

    public TextView getRightText() {
        return right_text;
    }

    public void setRightText(String text) {
        right_text.setText(text);
    }

    /**
     * Restores the right text's end padding from right_text_icon_margin, e.g. after the int
     * overload changed it; the other three sides become 0.
     */
    public void setRightTextDefaultPadding() {
        right_text.setPadding(0, 0, right_text_icon_margin, 0);
    }

    /**
     * Sets only the right padding, in pixels; left, top and bottom padding are reset to 0.
     */
    public void setRightTextDefaultPadding(int padding) {
        right_text.setPadding(0, 0, padding, 0);
    }


    /**
     * The same listener goes on both the right icon and the right text, so a tap on either one
     * fires it; the rest of the row has no listener.
     */
    public void setOnRightClickListener(OnClickListener onClickListener) {
        right_icon.setOnClickListener(onClickListener);
        right_text.setOnClickListener(onClickListener);
    }

    /**
     * A count below 1 (zero or negative) hides the badge; 1 to 99 show the number, e.g. 5 shows
     * "5"; 100 or more shows "99+".
     */
    public void setBadgeNum(int badgeNum) {
        if (badgeNum < 1) {
            tvBadge.setVisibility(GONE);
        } else {
            tvBadge.setVisibility(VISIBLE);
            if (badgeNum <= 99) {
                tvBadge.setText(badgeNum + "");
            } else {
                tvBadge.setText("99+");
            }
        }
    }

}
