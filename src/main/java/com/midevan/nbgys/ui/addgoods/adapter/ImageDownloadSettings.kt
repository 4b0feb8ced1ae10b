/*
 * Builds and drives an image picker grid. init sets a grid layout manager and creates an
 * ImageDownloadAdapter. It adds an upload cell as footer when a positive maximum is given, and a
 * video cell as header when video is enabled. Taps on those cells and on item delete or preview
 * icons go to whichever listeners are set, and the caller feeds picked media back through
 * setImaData and setVideoData. The footer hides once the list holds imaMaxNum images and reappears
 * below that. init must run before any method touching the lateinit adapter.
 */
package com.midevan.nbgys.ui.addgoods.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.manager.ImageUploadManager
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.loadVideoImage

/**
 * @description 图片上传管理类
 */

class ImageDownloadSettings(var mContext: Context, targetView: Int = -1,private val uploadIcon:Int = R.drawable.icon_upload_photo) {

    //头部视图
    private var headerView: View? = null

    //尾部视图
    private var footView: View? = null

    //图片最大数量
    private var imaMaxNum: Int = 0

    //适配器对象
    private lateinit var adapter: ImageDownloadAdapter

    /**
     * Both listeners are optional; when both are set, each receives the same events.
     */
    private var listener: OnImageListener? = null

    private var listenerTargetView: OnImageTargetViewListener? = null

    /**
     * Handed back unchanged in openPhotoAdd, so a caller with several pickers can tell which one
     * asked.
     */
    private var mTargetView:Int = -1

    init {
        mTargetView = targetView
    }

    //设置图片数据
    fun setImaData(list: List<ImageUploadManager.ImageData>) {
        // Footer visibility then follows the new count: with imaMaxNum 9, nine images hide the
        // upload cell and eight show it.
        adapter.setNewInstance(list as MutableList<ImageUploadManager.ImageData>)
        adapter.notifyDataSetChanged()
        if (adapter.data.size >= imaMaxNum) {
            footView?.visibility = View.GONE
        } else {
            footView?.visibility = View.VISIBLE
        }
    }

    /**
     * Has an effect only when init ran with hasVideo, since headerView is null otherwise.
     */
    fun setVideoData(videoImg: String?) {

        headerView?.apply {
            val ivDelete = findViewById<ImageView>(R.id.iv_del)
            val ivPlay = findViewById<ImageView>(R.id.iv_play)
            val imageView = findViewById<ImageView>(R.id.iv_picture_item)
            ivDelete.visibility = View.VISIBLE
            ivPlay.visibility = View.VISIBLE
            // Shows the thumbnail with delete and play overlays, falling back to the video upload
            // icon if loading fails.
            imageView.loadVideoImage(videoImg, error = R.drawable.icon_upload_video)

            findViewById<View>(R.id.iv_del).clickNoRepeat{
                // The listener is told first, then the header returns to its empty upload look.
                listenerTargetView?.deleteVideo()
                ivDelete.visibility = View.GONE
                ivPlay.visibility = View.GONE
                imageView.setImageResource(R.drawable.icon_upload_video)
            }
        }
    }

    //获取适配器对象
    fun getImaAdapter() = adapter

    fun clearData(){
        if (getAdapterSize() > 0) {
            // Removes from the last index down so the remaining indices stay valid; three items
            // remove positions 2, 1, then 0.
            for (i in getAdapterSize() downTo 1) {
                adapter.removeAt(i - 1)
            }
            // With the list empty, the upload cell is shown again.
            footView?.visibility = View.VISIBLE
        }
    }
    private fun getAdapterSize() = adapter.data.size

    fun init(imaNum: Int, recyclerView: RecyclerView, spanCount: Int = 4,hasVideo:Boolean = false) {
        // One layout serves items, header and footer. A 4-column grid uses the evaluation layout,
        // and any other span count uses the certificate layout.
        var i = if (spanCount == 4) R.layout.order_evaluation_img_item else R.layout.item_business_upload_certificate
        imaMaxNum = imaNum
        recyclerView.layoutManager = GridLayoutManager(mContext, spanCount)
        recyclerView.itemAnimator = null
        adapter = ImageDownloadAdapter(i,null,hasVideo)
        recyclerView.adapter = adapter
        //开启拖拽
        adapter.draggableModule.isDragEnabled = true
        //关闭滑动删除
        adapter.draggableModule.isSwipeEnabled = false

        if (imaMaxNum > 0) {
            // As flow, the footer takes a single grid cell like an item rather than a full row.
            adapter.footerViewAsFlow = true
            // With imaNum 0 or less no footer exists, and every later footView access is skipped.
            footView = footView(recyclerView, i)
            adapter.setFooterView(footView!!)
        }
        if (hasVideo){
            adapter.headerViewAsFlow = true
            headerView = headerView(recyclerView,i)
            adapter.setHeaderView(headerView!!)
            headerView?.clickNoRepeat {
                listener?.openVideoAdd()
                listenerTargetView?.openVideoAdd()
            }
        }

        footView?.clickNoRepeat {
            listener?.openPhotoAdd(imaMaxNum)
            // The target listener gets the free slots, so maximum 9 with 4 images gives 5; the
            // other listener gets the full maximum.
            listenerTargetView?.openPhotoAdd(imaMaxNum - adapter.size,mTargetView)
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_del -> {
                    // position is the index before removal and is passed to deleteImage as is.
                    adapter.removeAt(position)
                    listenerTargetView?.deleteImage(position)
                    if (adapter.data.size >= imaMaxNum) {
                        footView?.visibility = View.GONE
                    } else {
                        footView?.visibility = View.VISIBLE
                    }
                }

                R.id.iv_picture_item -> {
                    // The lambda's adapter parameter shadows the field and is cast back to
                    // ImageDownloadAdapter for the listeners.
                    listener?.onItemPreview(view, adapter as ImageDownloadAdapter, position)
                    listenerTargetView?.onItemPreview(view, adapter as ImageDownloadAdapter, position)
                }
            }
        }
    }

    private fun footView(recyclerView: RecyclerView, layoutResId: Int): View {

        // Inflated against the RecyclerView for layout params but not attached; the delete icon is
        // hidden and the upload icon shown in place of an image.
        return LayoutInflater.from(mContext).inflate(layoutResId, recyclerView as ViewGroup, false).apply {
            findViewById<View>(R.id.iv_del).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_picture_item).setImageResource(uploadIcon)
        }
    }

    private fun headerView(recyclerView: RecyclerView, layoutResId: Int): View {

        // Built like the footer, but showing the video upload icon.
        return LayoutInflater.from(mContext).inflate(layoutResId, recyclerView as ViewGroup, false).apply {
            findViewById<View>(R.id.iv_del).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_picture_item).setImageResource(R.drawable.icon_upload_video)
        }
    }

    fun setOnImageListener(mListener: OnImageListener) {
        this.listener = mListener
    }

    fun setOnTargetViewImageListener(mListener: OnImageTargetViewListener) {
        this.listenerTargetView = mListener
    }



    interface OnImageListener {

        fun openVideoAdd()

        //打开图片添加
        fun openPhotoAdd(maxNumber: Int)

        //预览
        fun onItemPreview(view: View, adapter: ImageDownloadAdapter, position: Int)
    }

    interface OnImageTargetViewListener {

        fun openVideoAdd()

        fun deleteVideo()

        //打开图片添加
        fun openPhotoAdd(maxNumber: Int,targetView:Int)
        fun deleteImage(position: Int)


        //预览
        fun onItemPreview(view: View, adapter: ImageDownloadAdapter, position: Int)
    }

}
