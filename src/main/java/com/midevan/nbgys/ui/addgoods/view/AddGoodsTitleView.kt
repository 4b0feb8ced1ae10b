/*
 * Title row for the add-goods form that shows a styled title, a chosen text or image value and, in
 * read-only mode, an arrow that expands or collapses locked content. The title is read from XML
 * attributes in the constructor and applied once the binding is inflated in onFinishInflate, so
 * every public method depends on inflation having happened. Callers can register an extra view for
 * the arrow to toggle and suppress the built-in locked text.
 */
package com.midevan.nbgys.ui.addgoods.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.midevan.nbgys.R
import com.midevan.nbgys.databinding.LayoutAddGoodsTitleBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.load

class AddGoodsTitleView : LinearLayoutCompat {

    //是否展开选择列表
    private var isOpen: Boolean = false
    private lateinit var bind: LayoutAddGoodsTitleBinding
    private var title: String? = null
    private var isUnEditContentViewGone = false
    private var unEditViewVisible: View? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            val ts = context.obtainStyledAttributes(attrs, R.styleable.AddGoodsTitleView)
            // Index 0 is the first attribute listed in the AddGoodsTitleView styleable.
            title = ts.getString(0)
            ts.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = LayoutAddGoodsTitleBinding.inflate(LayoutInflater.from(context), this, true)
        bind.tvTitle.text = title

        bind.ivOpen.clickNoRepeat {
            isOpen = !isOpen
            // Opening shows the locked text only if setUnEditContentGone was never called; closing
            // always hides it.
            if (isOpen&&!isUnEditContentViewGone) {
                bind.tvUnableContent.visibility = View.VISIBLE
            } else {
                bind.tvUnableContent.visibility = View.GONE
            }
            unEditViewVisible?.visibility = if (isOpen) View.VISIBLE else View.GONE
            bind.ivOpen.setImageResource(if (isOpen) R.drawable.icon_arrow_up_gray else R.drawable.icon_arrow_down_gray)

        }
    }

    fun unEditVisible(visible: Boolean, tvChooseVisible: Boolean = true) {
        bind.tvUnableEditLabel.visibility = if (visible) View.VISIBLE else View.GONE
        bind.ivOpen.visibility = if (visible) View.VISIBLE else View.GONE
        // Read-only mode hides the choose text; otherwise it follows tvChooseVisible, so
        // unEditVisible(false, false) hides label, arrow and choose text together.
        bind.tvChoose.visibility = if (visible) View.GONE else if (tvChooseVisible) View.VISIBLE else View.GONE
    }


    fun setTextContent(content: String?) {
        bind.tvChoose.text = content
        bind.tvUnableContent.text = content
        // Null or empty content restores the prompt hint; any other content clears it.
        bind.tvChoose.hint = if (!content.isNullOrEmpty()) "" else "去选择"
    }

    fun setImageContent(url: Any?) {
        bind.ivContent.visibility = if (url != null) View.VISIBLE else View.GONE
        bind.ivContent.load(url)
    }

    fun getUnEditContentView(): TextView {
        return bind.tvUnableContent
    }

    fun setUnEditContentGone() {
        isUnEditContentViewGone = true
    }

    fun setUnEditViewVisible(v: View) {
        unEditViewVisible = v
    }
}
