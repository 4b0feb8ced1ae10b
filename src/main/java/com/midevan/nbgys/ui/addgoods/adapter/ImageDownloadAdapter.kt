/*
 * Grid adapter for image entries, each shown as a thumbnail with a delete icon and reorderable
 * through the drag module. Each entry shows its url when set and its httpUrl otherwise. getUrls
 * applies the same choice to every entry, in current list order. Delete and picture taps are only
 * registered here; the item child click listener handles them.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.manager.ImageUploadManager
import com.midevan.nbgys.tools.utils.ext.loadDefault

class ImageDownloadAdapter constructor(
    layoutResId: Int = R.layout.order_evaluation_img_item,
    data: MutableList<ImageUploadManager.ImageData>?,
    var hasVideo: Boolean = false
) : BaseQuickAdapter<ImageUploadManager.ImageData, BaseViewHolder>(layoutResId, data), DraggableModule {

    init {
        // Registers both views so their taps reach the item child click listener.
        addChildClickViewIds(R.id.iv_del, R.id.iv_picture_item)
    }



    // The getter always reports the current item count; the stored value is not read back
    var size: Int = 0
        get() = data.size
        set(value) {
            field = value
        }

    override fun convert(holder: BaseViewHolder, item: ImageUploadManager.ImageData) {
        // The local url wins over httpUrl, and the delete icon is switched on because the same
        // layout is inflated with it hidden for upload cells.
        holder.getView<ImageView>(R.id.iv_picture_item).loadDefault(item.url ?: item.httpUrl)
        holder.setVisible(R.id.iv_del, true)
    }

    override fun convert(holder: BaseViewHolder, item: ImageUploadManager.ImageData, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            // A partial refresh reloads only url, without the httpUrl fallback, and leaves the
            // delete icon untouched.
            holder.getView<ImageView>(R.id.iv_picture_item).loadDefault(item.url)
        }
    }

    /**
     * For example, entries (url=null, httpUrl=a) and (url=b) give [a, b].
     */
    fun getUrls(): MutableList<String> {
        val ls: MutableList<String> = ArrayList()
        data.forEach {
            val url = it.url
            if (url == null) {
                ls.add(it.httpUrl)
            } else {
                ls.add(url)
            }
        }
        return ls
    }


}
