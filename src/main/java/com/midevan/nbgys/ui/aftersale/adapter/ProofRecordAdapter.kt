/*
 * Binds each intervention record to a row with its consult object, a description, and the time in
 * a "yyyy年MM月dd日 HH:mm" pattern. Each bind attaches a new ImageAdapter in a four-column grid for
 * the record's images, so tapping an image opens that adapter's full-screen viewer.
 */
package com.midevan.nbgys.ui.aftersale.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.ui.aftersale.data.InterveneRecordModel

class ProofRecordAdapter : BaseQuickAdapter<InterveneRecordModel, BaseViewHolder>(R.layout.item_proof_record) {
    override fun convert(holder: BaseViewHolder, item: InterveneRecordModel) {
        holder.setText(R.id.tv_consult_object, item.consultObject_2)
            .setText(R.id.tv_time, DateTimeUtils.formatTime("yyyy年MM月dd日 HH:mm", item.consultTime))
            .setText(R.id.tv_content, item.description)
        holder.getView<RecyclerView>(R.id.rv_image).init(GridLayoutManager(context, 4), ImageAdapter().apply {
            setNewInstance(item.imageUrlsList)
        })
    }
}
