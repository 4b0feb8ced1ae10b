/*
 * Shows picked media as rounded thumbnails, each with a visible delete button, and forwards taps
 * on the delete button or the image to the host's child-click listener.
 */
package com.midevan.nbgys.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.loadRadius
import com.midevan.nbgys.ui.say.data.FarmerMedia

class EvaluationReplayUploadImageAdapter :
    BaseQuickAdapter<FarmerMedia, BaseViewHolder>(R.layout.item_evaluation_replay_upload_img) {

    init {
        addChildClickViewIds(R.id.delete_btn, R.id.sourceIv)
    }

    override fun convert(holder: BaseViewHolder, item: FarmerMedia) {
        holder.getView<ImageView>(R.id.sourceIv).loadRadius(item.cover, 12f)
        holder.setVisible(R.id.delete_btn, true)
    }

    /**
     * Collects each item's filePath in list order, not the cover URL that convert displays.
     */
    fun getUrls(): MutableList<Any> {
        val images = mutableListOf<Any>()
        data.forEach {
            images.add(it.filePath)
        }
        return images
    }
}
