/*
 * Shows an optional image with a delete button: setImageUrl stores the URL and either shows and
 * loads it or hides both views, and the delete button clears it through that same method, so
 * getImageUrl always reports what is currently shown.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.midevan.nbgys.databinding.LayoutUploadImageViewBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.load

class UploadImageView : FrameLayout {
    /**
     * Inflated and attached to this layout on first access, which happens in init during
     * construction.
     */
    private val bind: LayoutUploadImageViewBinding by lazy {
        LayoutUploadImageViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var currentUrl: String? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        bind.deleteBtn.visibility = View.GONE
        bind.sourceIv.visibility = View.GONE
        bind.deleteBtn.clickNoRepeat { setImageUrl(null) }
    }

    fun setImageUrl(url: String?) {
        currentUrl = url
        if (url == null) {
            bind.deleteBtn.visibility = View.GONE
            bind.sourceIv.visibility = View.GONE
        } else {
            bind.deleteBtn.visibility = View.VISIBLE
            bind.sourceIv.visibility = View.VISIBLE
            bind.sourceIv.load(url)
        }
    }

    fun getImageUrl() = currentUrl
}
