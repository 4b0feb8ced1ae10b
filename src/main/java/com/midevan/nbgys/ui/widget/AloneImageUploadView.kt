/*
 * Shows a list of image slots as a grid with a fixed number of columns, one inflated cell per
 * slot. Each cell holds the image, a delete button and an optional caption. setData stores the
 * column count, the cell width and the list, and must come before notifyDataSetChanged, because
 * the list is lateinit. notifyDataSetChanged rebuilds every cell from the list. Tapping a filled
 * slot opens a full-screen viewer, and tapping an empty one hands the slot index to chooseImage.
 * Delete clears that slot's URL in the caller's own bean and rebuilds the grid.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.midevan.common.utils.DisplayUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.glide.GlideUtils
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class AloneImageUploadView(context: Context, var attr: AttributeSet? = null) : GridLayout(context, attr) {
    lateinit var list: List<AloneImageBean>
    private var spec = 0
    private var widthParams = 0


    fun setData(list: List<AloneImageBean>, spec: Int, w: Int) {
        this.spec = spec
        this.widthParams = w
        this.list = list
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        removeAllViews()
        // One row is added beyond the integer quotient: 6 items in 3 columns give 3 rows, and 7
        // give 3. A spec of 0 throws ArithmeticException here.
        this.rowCount = this.list.size / this.spec + 1
        this.columnCount = this.spec
        setItemView()
    }

    private fun setItemView() {
        removeAllViews()
        this.list.forEachIndexed { index, it ->
            val itemParams = LayoutParams()
            itemParams.width = widthParams
            // Slots fill row by row: index 4 with 3 columns lands at row 1, column 1.
            itemParams.rowSpec = spec(index / this.spec)
            itemParams.columnSpec = spec(index % this.spec)
            // Only cells after the first column get the 6dp gap, so the first column sits flush
            // with the left edge.
            if (index % this.spec != 0) {
                itemParams.leftMargin = DisplayUtils.dp2px(context, 6f)
            }
            itemParams.bottomMargin = DisplayUtils.dp2px(context, 12f)
            this.addView(
                getItem(index, it), itemParams
            )
        }
    }

    private fun getItem(index: Int, item: AloneImageBean): View {
        val itemView = inflate(context, R.layout.item_business_upload_certificate, null)
        val imageView = itemView.findViewById<ImageView>(R.id.iv_picture_item)
        // The image is a square 8dp narrower than the cell. With the 8dp top margin this leaves
        // room above and to the side for the delete icon.
        val imageParams =
            RelativeLayout.LayoutParams(widthParams - DisplayUtils.dp2px(itemView.context, 8f), widthParams - DisplayUtils.dp2px(itemView.context, 8f))
        imageParams.topMargin = DisplayUtils.dp2px(itemView.context, 8f)
        imageView.layoutParams = imageParams

        // The same add icon is passed as both fallback drawables.
        GlideUtils.loadRadius(imageView, item.url, 4, R.drawable.icon_one_img_add, R.drawable.icon_one_img_add)
        // Preview an existing image, otherwise ask the host to pick one
        imageView.clickNoRepeat {
            if (item.url.isNotEmpty()) {
                imaPreview(it, list, index)
            } else {
                this@AloneImageUploadView.chooseImage?.invoke(index, item.url)
            }
        }
        val delImageView = itemView.findViewById<ImageView>(R.id.iv_del)
        // The delete button appears only on slots that already have a URL.
        delImageView.isVisible = item.url.isNotEmpty()
        delImageView.clickNoRepeat {
            // This writes into the bean the caller passed in, so the caller's list shows the
            // cleared slot without a callback.
            list[index].url = ""
            notifyDataSetChanged()
        }

        val descView = itemView.findViewById<TextView>(R.id.tv_picture_desc)
        descView.isVisible = !item.desc.isNullOrEmpty()
        descView.text = item.desc
        return itemView
    }



    /**
     * The viewer shows only the URL at position. The tapped view is passed as the source only when
     * it is an ImageView.
     */
    internal fun imaPreview(view: View, list: List<AloneImageBean>, position: Int) {
        XPopup.Builder(context)
            .asImageViewer(if (view is ImageView) view else null, list[position].url, SmartGlideImageLoader())
            .show()
    }


    /**
     * Receives the slot index and that slot's current URL, which is empty when called from a tap.
     */
    var chooseImage: ((Int, String) -> Unit)? = null
    var deleteImage: ((Int) -> Unit)? = null
}
