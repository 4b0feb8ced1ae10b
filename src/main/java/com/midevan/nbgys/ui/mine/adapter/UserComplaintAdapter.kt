/*
 * Lists user complaints, showing each one's author, formatted time, text, avatar and a
 * three-column grid of attached images. Each row builds its own nested image adapter, and tapping
 * an image opens a full-screen XPopup viewer over that row's images.
 */
package com.midevan.nbgys.ui.mine.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.loadDefault
import com.midevan.nbgys.tools.utils.ext.loadHeadPic
import com.midevan.nbgys.ui.mine.data.UserComplaintModel
import com.midevan.nbgys.ui.widget.itemDecoration.GridItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader

class UserComplaintAdapter : BaseQuickAdapter<UserComplaintModel, BaseViewHolder>(R.layout.item_user_complaint) {

    override fun convert(holder: BaseViewHolder, item: UserComplaintModel) {
        holder.setText(R.id.user_name_tv, item.nickName)
            .setText(R.id.time_tv, DateTimeUtils.formatTime("yyyy年MM月dd日 HH:mm", item.createTime))
            .setText(R.id.content_tv, item.content)

        val headerIv = holder.getView<ImageView>(R.id.header_iv)
        // A null avatar is passed on as an empty string rather than null.
        headerIv.loadHeadPic(item.headPic ?: "")

        val imageRv = holder.getView<RecyclerView>(R.id.image_rv)
        // A fresh inner adapter is made on every bind, so a recycled row never keeps the previous
        // item's images.
        val adapter = ImageAdapter()
        imageRv.layoutManager = GridLayoutManager(context, 3)
        // Recycled rows keep their decorations, so the count check stops extra spacing from
        // stacking up each time the row is rebound.
        if (imageRv.itemDecorationCount == 0) imageRv.addItemDecoration(GridItemDecoration(3, 12f.dp()))
        imageRv.adapter = adapter
        adapter.setList(item.getComplaintImages())
    }


    inner class ImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_user_complaint_image) {

        override fun convert(holder: BaseViewHolder, item: String) {
            val target = holder.getView<ImageView>(R.id.image)
            target.loadDefault(item)
            target.clickNoRepeat {
                // data is this inner adapter's list, so the viewer pages only through the current
                // complaint's images, starting at the tapped cell's position.
                val images = data
                XPopup.Builder(target.context)
                    .asImageViewer(target, holder.bindingAdapterPosition, images, false,
                        false, -1, -1, -1, false, -1,
                        { popupView: ImageViewerPopupView, i: Int -> popupView.updateSrcView(target) }, SmartGlideImageLoader(), null)
                    .show()
            }
        }
    }
}
