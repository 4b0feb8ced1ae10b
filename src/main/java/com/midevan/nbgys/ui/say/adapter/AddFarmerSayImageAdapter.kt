/*
 * Binds the picked photos or videos for a post in a grid whose items can be dragged to reorder.
 * The item at position 0 is treated as the cover: it shows the cover label, and the cut-cover
 * button appears only when isCoverRight() is false. Delete, image and cut-cover taps are
 * registered as child clicks for the host to handle. getUrls exports the file paths in the current
 * list order.
 */
package com.midevan.nbgys.ui.say.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.loadRadius
import com.midevan.nbgys.ui.say.data.FarmerMedia

class AddFarmerSayImageAdapter(
    @LayoutRes layoutResId: Int = R.layout.home_publish_farmer_say_image_item,
    data: MutableList<FarmerMedia>,
) : BaseQuickAdapter<FarmerMedia, BaseViewHolder>(layoutResId, data), DraggableModule {

    init {
        // These ids must match the views the host's child-click listener checks for.
        addChildClickViewIds(R.id.imgDelete, R.id.mediaSrcIv, R.id.tv_cut_cover)
    }

    override fun convert(holder: BaseViewHolder, item: FarmerMedia) {
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FAF9F9"))
            .setCornerRadius(8f)
            .into(holder.getView(R.id.rlRoot))

        holder.getView<ImageView>(R.id.mediaSrcIv).loadRadius(item.filePath, 8f)
        holder.setVisible(R.id.imgDelete, true)
            .setVisible(R.id.imgVideoPlay, item.isVideo)

        // Uses layoutPosition, so after a drag whichever item lands first is shown as the cover
        // when it is rebound.
        if (holder.layoutPosition == 0) {
            holder.setVisible(R.id.tv_cover, true)
            // The cut-cover button is hidden when the cover already passes isCoverRight().
            holder.setGone(R.id.tv_cut_cover, item.isCoverRight())
        } else {
            holder.setVisible(R.id.tv_cover, false)
            // Non-first items never offer cover cutting, which also clears state left on a
            // recycled first-position view.
            holder.setGone(R.id.tv_cut_cover, true)
        }
    }

    /**
     * Returns the paths in adapter order, so a reorder by dragging changes the order of this list
     * as well.
     */
    fun getUrls(): List<Any> = data.map {
        it.filePath
    }

}
