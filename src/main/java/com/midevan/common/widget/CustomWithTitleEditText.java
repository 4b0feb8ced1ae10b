/*
 * Builds a single form row from a layout resource: a title on the left, an edit box, an optional
 * unit label and an optional divider. The two-argument constructor only reads the XML attributes
 * into fields, and onFinishInflate then inflates the child layout, looks up the child views and
 * applies those fields to them. Because the child views are looked up only there, every accessor
 * below works only after inflation. When max_length is positive, a text watcher cuts the content
 * back to that many characters and shows a toast.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midevan.common.R;
import com.midevan.common.utils.DisplayUtils;
import com.midevan.common.utils.StringUtils;
import com.midevan.common.utils.ToastUtils;

public class CustomWithTitleEditText extends RelativeLayout {

    private View dividerView;
    private String left_title;

    private int left_title_color;

    private int left_title_size;

    private String right_edit_hint;

    private String right_edit_text;

    private int right_edit_hint_color;
    private int right_edit_text_color;

    private int right_edit_size;

    private String unit_text;

    private int unit_color;

    private int unit_size;

    private boolean show_divide;

    private TextView tvLeftTitle;
    private TextView tvUint;

    EditText etContent;

    /**
     * Zero, the default, turns the length cap off; only values above zero install the watcher in
     * onFinishInflate.
     */
    private int max_length = 0;

    private String right_edit_digits;

    private String toast_tip;

    /**
     * Read from input_type: 1 selects whole numbers and 2 selects numbers with a decimal point;
     * any other value keeps the layout's own input type.
     */
    private int inputType = 0;

    public CustomWithTitleEditText(Context context) {
        super(context);
    }


    public CustomWithTitleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read here and applied later because the child views do not exist until
        // onFinishInflate inflates them. Colours fall back to fixed ARGB values and sizes fall
        // back to 14sp converted to pixels.
        TypedArray customWithImgTv = context.obtainStyledAttributes(attrs, R.styleable.CustomWithTitleEditText);
        left_title = customWithImgTv.getString(R.styleable.CustomWithTitleEditText_left_title);
        left_title_color = customWithImgTv.getColor(R.styleable.CustomWithTitleEditText_left_title_color, 0xff333333);
        left_title_size = customWithImgTv.getDimensionPixelSize(R.styleable.CustomWithTitleEditText_left_title_size, DisplayUtils.sp2px(context, 14));
        right_edit_hint = customWithImgTv.getString(R.styleable.CustomWithTitleEditText_right_edit_hint);
        right_edit_text = customWithImgTv.getString(R.styleable.CustomWithTitleEditText_right_edit_text);
        right_edit_digits = customWithImgTv.getString(R.styleable.CustomWithTitleEditText_right_edit_digits);
        right_edit_hint_color = customWithImgTv.getColor(R.styleable.CustomWithTitleEditText_right_edit_hint_color, 0xffcccccc);
        right_edit_text_color = customWithImgTv.getColor(R.styleable.CustomWithTitleEditText_right_edit_text_color, 0xff333333);
        right_edit_size = customWithImgTv.getDimensionPixelSize(R.styleable.CustomWithTitleEditText_right_edit_size, DisplayUtils.sp2px(context, 14));
        unit_text = customWithImgTv.getString(R.styleable.CustomWithTitleEditText_unit_text);
        unit_color = customWithImgTv.getColor(R.styleable.CustomWithTitleEditText_unit_color, 0xff333333);
        unit_size = customWithImgTv.getDimensionPixelSize(R.styleable.CustomWithTitleEditText_unit_size, DisplayUtils.sp2px(context, 14));
        show_divide = customWithImgTv.getBoolean(R.styleable.CustomWithTitleEditText_show_divide, false);
        max_length = customWithImgTv.getInt(R.styleable.CustomWithTitleEditText_max_length, 0);
        toast_tip = customWithImgTv.getString(R.styleable.CustomWithTitleEditText_toast_tip);
        inputType = customWithImgTv.getInt(R.styleable.CustomWithTitleEditText_input_type, 0);
        // Releases the TypedArray, so no attribute may be read from it after this.
        customWithImgTv.recycle();
    }



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflating with this view as the root makes the layout's views children of this
        // RelativeLayout, so the findViewById calls below search that layout.
        inflate(getContext(), R.layout.layout_custom_edittext, this);
        tvLeftTitle = findViewById(R.id.tv_left_title);
        etContent = findViewById(R.id.et_content);
        tvUint = findViewById(R.id.tv_unit);
        dividerView = findViewById(R.id.dividerView);

        tvLeftTitle.setText(left_title);
        tvLeftTitle.setTextColor(left_title_color);
        // Sizes were read as pixels, so they are applied with COMPLEX_UNIT_PX to avoid scaling
        // them a second time.
        tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, left_title_size);

        etContent.setText(right_edit_text);
        etContent.setHint(right_edit_hint);
        etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, right_edit_size);
        etContent.setHintTextColor(right_edit_hint_color);
        etContent.setTextColor(right_edit_text_color);
        if (inputType == 1) {
            // 纯数字
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == 2) {
            // 数字，可带小数
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        // The unit label is hidden when unit_text is absent or empty, but its text and style are
        // still set.
        tvUint.setVisibility(StringUtils.isEmpty(unit_text) ? View.GONE : View.VISIBLE);
        tvUint.setText(unit_text);
        tvUint.setTextColor(unit_color);
        tvUint.setTextSize(TypedValue.COMPLEX_UNIT_PX, unit_size);
        // show_divide defaults to false, so the divider is hidden unless the attribute asks for
        // it.
        setGonDivider(!show_divide);
        if (!StringUtils.isEmpty(right_edit_digits)) {
            // Applied after the input type so that this digits listener is the key listener left
            // in place; typed characters are limited to those in the string.
            etContent.setKeyListener(DigitsKeyListener.getInstance(right_edit_digits));
        }
        if (max_length > 0) {

            etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Example: with max_length 10, a paste that makes the text 13 characters long
                    // keeps the first 10, moves the cursor to the end and shows the toast. The
                    // setText call fires this watcher again, but the new length equals max_length,
                    // so it does not loop.
                    if (editable.length() > max_length) {
                        etContent.setText(editable.subSequence(0, max_length));
                        etContent.setSelection(etContent.getText().toString().length());
                        ToastUtils.showShort(toast_tip + "不能超过" + max_length + "字符");
                    }
                }
            });
        }

    }

    public String getEtContent() {
        // Leading and trailing whitespace is removed, so a field holding only spaces reads as
        // empty here and in tvIsEmpty.
        return etContent.getText().toString().trim();
    }

    public String getLeftTitle() {
        return tvLeftTitle.getText().toString().trim();
    }

    public TextView getLeftTextView() {
        return tvLeftTitle;
    }

    /**
     * Text set here passes through the length watcher, so anything longer than max_length is cut
     * and triggers the toast.
     */
    public void setEtContent(String content) {
        etContent.setText(content);
    }

    public EditText getRightEditText() {
        return etContent;
    }

    public void clearRightTv() {
        etContent.setText("");
    }

    /**
     * True when the content is empty after trimming whitespace.
     */
    public boolean tvIsEmpty() {
        if (StringUtils.isEmpty(etContent.getText().toString().trim())) {
            return true;
        }
        return false;
    }

    /**
     * Must be called after onFinishInflate, since dividerView is looked up there.
     */
    public void setGonDivider(boolean gone) {
        if (gone) {
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }
    }
}
