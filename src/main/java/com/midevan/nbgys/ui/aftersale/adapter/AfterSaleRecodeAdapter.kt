/*
 * Binds each consultation record to a row with its title, formatted time, detail text and avatar.
 * It also shows a label whose text, text color and background color all come from the record. The
 * record's image URLs fill a nested four-column grid.
 */
package com.midevan.nbgys.ui.aftersale.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadHeadPic
import com.midevan.nbgys.ui.aftersale.data.AfterSaleRecode

class AfterSaleRecodeAdapter : BaseQuickAdapter<AfterSaleRecode, BaseViewHolder>(R.layout.item_after_sale_recode) {
    override fun convert(holder: BaseViewHolder, item: AfterSaleRecode) {
        holder.setText(R.id.titleTv, item.consultTitle)
            .setText(R.id.timeTv, DateTimeUtils.longToStr3(item.consultTime))
            .setText(R.id.contentTv, item.consultDetail)
        holder.getView<ImageView>(R.id.headerIv).loadHeadPic(item.headPic)
        holder.getView<TextView>(R.id.tv_consult_obj).apply {
            text = item.getConsultObj()
            setTextColor(item.getConsultObjColor(context))
        }
        // The label background is rebuilt on every bind, so a recycled row never keeps the
        // previous record's color.
        ShapeCreator
            .create()
            .setCornerRadius(2f)
            .setSolidColor(item.getConsultObjBg(context))
            .into(holder.getView(R.id.tv_consult_obj))
        // A fresh ImageAdapter and grid layout manager are attached on every bind, and the adapter
        // holds this record's image list.
        holder.getView<RecyclerView>(R.id.rv_image).init(GridLayoutManager(context, 4), ImageAdapter().apply {
            setNewInstance(item.imageUrlsList)
        })
    }
}
