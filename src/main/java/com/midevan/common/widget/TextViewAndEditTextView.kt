/*
 * A form row made of a title label, an input field and an optional unit label, styled from the
 * CustomWithTitleEditText XML attributes. The two-argument constructor only copies attribute
 * values into fields. onFinishInflate inflates the row layout into this view and applies those
 * fields to its three children. The accessors at the bottom all go through binding, which
 * onFinishInflate sets up, so they can only be used after it has run.
 */
package com.midevan.common.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.midevan.common.R
import com.midevan.common.databinding.LayoutTextviewEdittextBinding
import com.midevan.common.utils.DisplayUtils

class TextViewAndEditTextView : LinearLayoutCompat {
    //自定义属性
    private var leftTitleSize = 14 //左边标题文字的字体大小
    private var rightTitleSize = 14 //右侧EditText字体大小
    private var unitSize = 14
    private var leftTitle: String? = null //左边标题文字
    private var leftTitleColor: Int? = null //左边标题文字的颜色
    private var leftTitleWidth = 0 //左边标题文字的宽度
    private var rightEditHint: String? = null //右侧EditText提示语
    private var rightEditText: String? = null //右侧EditText文字
    private var rightEditDigits: String? = null //右侧EditText数字过滤条件
    private var rightEditHintColor: Int? = null //右侧EditText提示语的颜色
    private var rightEditTextColor: Int? = null //右侧EditText文字的颜色
    private var maxLength = 0 //右侧EditText最大输入字符长度
    private var myInputType: Int? = null //右侧EditText输入类型
    private var isEnd = false //右侧EditText文本内容是否靠右对齐
    private var isText = false //右侧EditText是否不能编辑
    private var unitText: String? = null //单位
    private var unitColor: Int? = null //单位颜色
    private lateinit var binding: LayoutTextviewEdittextBinding

    /**
     * A view built in code is not inflated from XML, so the framework never calls onFinishInflate;
     * it is called here. Because attrs is null, every field keeps its declared default, and the 14
     * sizes are applied as pixels.
     */
    constructor(context: Context) : this(context, null) {
        onFinishInflate()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // When there are no attributes, the nullable colour fields stay null, and onFinishInflate
        // falls back to fixed hex colours.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CustomWithTitleEditText)
            leftTitle = typedArray.getString(R.styleable.CustomWithTitleEditText_left_title)
            leftTitleColor = typedArray.getColor(
                R.styleable.CustomWithTitleEditText_left_title_color,
                0xff333333.toInt()
            )
            // The default is converted from sp to px because every size is later applied with
            // COMPLEX_UNIT_PX.
            leftTitleSize = typedArray.getDimensionPixelSize(
                R.styleable.CustomWithTitleEditText_left_title_size,
                DisplayUtils.sp2px(context, 14f)
            )
            // This is read as a plain int rather than a dimension. onFinishInflate treats it as
            // sp, and 0 keeps the layout's own width.
            leftTitleWidth =
                typedArray.getInt(R.styleable.CustomWithTitleEditText_left_title_width, 0)
            rightEditHint =
                typedArray.getString(R.styleable.CustomWithTitleEditText_right_edit_hint)
            rightEditText =
                typedArray.getString(R.styleable.CustomWithTitleEditText_right_edit_text)
            rightEditDigits =
                typedArray.getString(R.styleable.CustomWithTitleEditText_right_edit_digits)
            rightEditHintColor = typedArray.getColor(
                R.styleable.CustomWithTitleEditText_right_edit_hint_color,
                0xffcccccc.toInt()
            )
            rightEditTextColor = typedArray.getColor(
                R.styleable.CustomWithTitleEditText_right_edit_text_color,
                0xff333333.toInt()
            )
            rightTitleSize = typedArray.getDimensionPixelSize(
                R.styleable.CustomWithTitleEditText_right_edit_size,
                DisplayUtils.sp2px(context, 14f)
            )
            maxLength = typedArray.getInt(R.styleable.CustomWithTitleEditText_max_length, 0)
            // 0 leaves the layout's input type. Only 1 (number) and 2 (decimal number) are mapped
            // in onFinishInflate.
            myInputType = typedArray.getInt(R.styleable.CustomWithTitleEditText_input_type, 0)
            isEnd = typedArray.getBoolean(R.styleable.CustomWithTitleEditText_is_end, false)
            isText = typedArray.getBoolean(R.styleable.CustomWithTitleEditText_is_text, false)
            unitText = typedArray.getString(R.styleable.CustomWithTitleEditText_unit_text)
            unitColor = typedArray.getColor(
                R.styleable.CustomWithTitleEditText_unit_color,
                0xff333333.toInt()
            )
            unitSize = typedArray.getDimensionPixelSize(
                R.styleable.CustomWithTitleEditText_unit_size,
                DisplayUtils.sp2px(context, 14f)
            )
            // All reads must happen before recycle, because the TypedArray cannot be used
            // afterwards.
            typedArray.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(getContext())
        // Passing true attaches the inflated children to this layout. binding is lateinit and is
        // assigned only here.
        binding = LayoutTextviewEdittextBinding.inflate(inflater, this, true)
        //左侧标题
        val tvLeft = binding.tvTitle
        tvLeft.text = leftTitle
        tvLeft.setTextColor(leftTitleColor ?: Color.parseColor("#333333"))
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTitleSize.toFloat())
        if (leftTitleWidth > 0) {
            val params = tvLeft.layoutParams
            // The stored number is converted with DisplayUtils.sp2px. For example, an attribute
            // value of 80 becomes the pixel width of 80sp.
            params.width = DisplayUtils.sp2px(tvLeft.context, leftTitleWidth.toFloat())
            tvLeft.layoutParams = params
        }

        //右侧输入框
        val tvRight = binding.etContent
        tvRight.hint = rightEditHint
        tvRight.setHintTextColor(rightEditHintColor ?: Color.parseColor("#CCCCCC"))
        tvRight.setText(rightEditText)
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTitleSize.toFloat())
        tvRight.setTextColor(rightEditTextColor ?: Color.parseColor("#333333"))
        // Any other value, including 0, leaves the input type set by the layout.
        when (myInputType) {
            1 -> tvRight.inputType = InputType.TYPE_CLASS_NUMBER
            2 -> tvRight.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        // The digits listener is set after the input-type switch, so it is the last key listener
        // applied.
        if (!rightEditDigits.isNullOrEmpty()) {
            tvRight.keyListener = DigitsKeyListener.getInstance(rightEditDigits)
        }
        // The length limit works by truncating after each change. For example, with maxLength 5,
        // pasting "1234567" gives length 7, so setText("12345") runs. That call fires the watcher
        // again, sees length 5 and stops. The cursor is then moved to position 5.
        if (maxLength > 0) {
            tvRight.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    if (editable.length > maxLength) {
                        tvRight.setText(editable.subSequence(0, maxLength))
                        tvRight.setSelection(tvRight.text.toString().length)
                    }
                }
            })
        }
        // The layout params are read and assigned back unchanged, so only the gravity changes.
        if (isEnd) {
            val params = tvRight.layoutParams
            tvRight.gravity = Gravity.END
            tvRight.layoutParams = params
        }
        // A disabled field can't be focused or edited, but etContent still returns its text.
        if (isText) {
            tvRight.isEnabled = false
        }
        //单位
        val tvUnit = binding.tvUnit
        // GONE removes the unit from the layout entirely when the text is null or empty.
        tvUnit.visibility = if (unitText.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvUnit.text = unitText
        tvUnit.setTextColor(unitColor ?: Color.parseColor("#333333"))
        tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize.toFloat())
    }

    /**
     * The getter trims every character up to ' ', which covers spaces and control characters. The
     * setter passes text through as is, so it still passes through the maxLength watcher.
     */
    var etContent: String?
        /**
         * 获取右侧文本内容并去除前后空格
         */
        get() = binding.etContent.text.toString().trim { it <= ' ' }
        set(tv) {
            binding.etContent.setText(tv)
        }

    /**
     * 获取左侧标题并去除前后空格
     */
    fun getLeftTitle(): String = binding.tvTitle.text.toString().trim { it <= ' ' }

    /**
     * 获取左侧标题的 TextView引用
     */
    val leftTextView: TextView
        get() = binding.tvTitle

    /**
     * 获取右侧 EditText View引用
     */
    fun getRightEditText(): EditText = binding.etContent

    /**
     * 清空右侧EditText内容
     */
    fun clearRightTv() {
        // This also fires the length watcher. Empty text is within any limit, so nothing is
        // truncated.
        binding.etContent.setText("")
    }
}
