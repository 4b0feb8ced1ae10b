/*
 * Loads each image URL into a grid cell and opens a full-screen viewer when the cell is tapped.
 * The viewer starts at the tapped image and can page through the adapter's whole list.
 */
package com.midevan.nbgys.ui.aftersale.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class ImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_gridview) {
    init {
        addChildClickViewIds(R.id.image)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.image).apply {
            loadDefault(item)
            clickNoRepeat {
                // The viewer receives a copy of the list made by toList, the tapped view as its
                // source view, and the tapped position. The page-change callback is left empty.
                XPopup.Builder(context)
                    .asImageViewer(this, holder.layoutPosition, data.toList(), { popupView, position ->

                    }, SmartGlideImageLoader())
                    .show()
            }
        }
    }
}
