/*
 * An image thumbnail that loads a URL and, on tap, opens XPopup's full-screen viewer for that
 * single image. Setting imageUrl stores the URL that the click handler reads later, and shows or
 * hides the see-big marker. A tap with no URL stored does nothing.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.midevan.nbgys.databinding.LayoutSeeBigImageViewBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.load
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class SeeBigImageView : FrameLayout {
    private val bind by lazy {
        LayoutSeeBigImageViewBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    /**
     * Shared between the imageUrl setter and the click handler; null or empty means there is
     * nothing to view.
     */
    private var currentUrl: String? = null
    private fun init() {
        bind.btnSeeBig.visibility = View.GONE
        bind.sourceIv.clickNoRepeat {
            // A non-empty URL is wrapped into a one-item list; for null or empty the handler
            // returns without opening a popup.
            val data = currentUrl.takeUnless(CharSequence?::isNullOrEmpty)
                ?.let(::listOf)
                ?: return@clickNoRepeat

            // The viewer opens at position 0 of the list, and the callback sets sourceIv as the
            // viewer's source view for whichever position is shown.
            XPopup.Builder(context)
                .asImageViewer(
                    bind.sourceIv,
                    0,
                    data,
                    false,
                    false,
                    -1,
                    -1,
                    -1,
                    false,
                    -1,
                    { popupView, position -> popupView.updateSrcView(bind.sourceIv) },
                    SmartGlideImageLoader(),
                    null
                )
                .show()
        }
    }

    var imageUrl
        get() = currentUrl
        set(url) {
            currentUrl = url
            when (url) {
                // Only null hides the marker and skips loading; any non-null string, including an
                // empty one, shows the marker and is passed to load.
                null -> bind.btnSeeBig.visibility = View.GONE
                else -> {
                    bind.btnSeeBig.visibility = View.VISIBLE
                    bind.sourceIv.load(url)
                }
            }

        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }
}
