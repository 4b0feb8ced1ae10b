/*
 * Binds each DeliveryModifyApplyBean to one row of the address-change application list. Each row
 * shows the status, the masked applicant name, the order and application numbers, the times, and
 * the old and new receiving address side by side. Taps on the refuse, agree, copy and two eye
 * views go to the adapter's child-click listener, which is attached outside this class. The
 * isOldSee and isNewSee flags in the bean decide whether the contact details are shown in full, so
 * a change to them only appears once the row is bound again.
 */
package com.midevan.nbgys.ui.delivery_address.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.nbgys.R
import com.midevan.nbgys.tools.utils.ext.anonymity
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.delivery_address.data.DeliveryModifyApplyBean
import com.midevan.nbgys.ui.delivery_address.dialog.DeliveryApplyRefusedTipDialog

class DeliveryModifyApplyAdapter : BaseQuickAdapter<DeliveryModifyApplyBean, BaseViewHolder>(
    R.layout.item_delivery_modify_apply, null
) {
    init {
        // Registering these ids sends their taps to the child-click listener, and this adapter
        // sets no handler of its own on them.
        addChildClickViewIds(R.id.btn_refuse, R.id.btn_agree, R.id.tv_copy, R.id.iv_old_eye, R.id.iv_new_eye)
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DeliveryModifyApplyBean) {
        holder.getView<View>(R.id.iv_help).apply {
            // The help icon shows only on refused applications, and tapping it opens a tip dialog
            // with the bean's refuseReason, anchored at the tapped view.
            visibility = if (item.applyStatusRefuse()) View.VISIBLE else View.GONE
            clickNoRepeat {
                DeliveryApplyRefusedTipDialog.show(context,it,item.refuseReason)
            }
        }
        // setGone(id, true) hides the view, so the review result hides while waiting, the action
        // buttons show only while waiting, and copy shows only once agreed.
        holder.setText(R.id.tv_status,item.getApplyStatus())
            .setTextColor(R.id.tv_status,item.getApplyStatusColor(context))
            .setText(R.id.tv_apply_name,item.applyUserName.anonymity(1,0,true))
            .setText(R.id.tv_order_no,item.orderNo)
            .setText(R.id.tv_apply_no,item.applyNo)
            .setText(R.id.tv_apply_time,DateTimeUtils.formatTime("yyyy.MM.dd HH:mm", item.createTime))
            .setGone(R.id.layout_deal_result,item.applyStatusWait())
            .setText(R.id.tv_deal_name,item.reviewUserName)
            .setText(R.id.tv_deal_time,DateTimeUtils.formatTime("yyyy.MM.dd HH:mm", item.reviewTime))
            .setGone(R.id.layout_deal_btn,!item.applyStatusWait())
            .setGone(R.id.tv_copy,!item.applyStatusAgree())
            .setImageResource(R.id.iv_old_eye,if (item.isOldSee) R.drawable.icon_eye_open else R.drawable.icon_eye_close)
            .setImageResource(R.id.iv_new_eye,if (item.isNewSee) R.drawable.icon_eye_open else R.drawable.icon_eye_close)
        // The contact segment is added before the address segment, and show() after the last add
        // renders the text.
        SpannableHelper.bind(holder.getView(R.id.tv_old_address)).apply {
            if(item.isOldSee){
                add(item.oldReceiveInfo.receiverName+" "+item.oldReceiveInfo.receiverMobile+" ")
            }else{
                // When hidden, the name is masked with anonymity(1,0,true) and the mobile with
                // anonymity(3,7), while a null value turns into the text "null" in the
                // concatenation.
                add(item.oldReceiveInfo.receiverName?.anonymity(1,0,true)+" "+item.oldReceiveInfo.receiverMobile?.anonymity(3,7)+" ")
            }
            // The region parts and the detail address are joined with no separator.
            add(item.oldReceiveInfo.provinceName+item.oldReceiveInfo.cityName+item.oldReceiveInfo.districtName+item.oldReceiveInfo.townName+item.oldReceiveInfo.address).show()
        }
        SpannableHelper.bind(holder.getView(R.id.tv_new_address)).apply {
            if(item.isNewSee){
                // The new address follows the same rules as the old one, using the isNewSee flag.
                add(item.newReceiveInfo.receiverName+" "+item.newReceiveInfo.receiverMobile+" ")
            }else{
                add(item.newReceiveInfo.receiverName?.anonymity(1,0,true)+" "+item.newReceiveInfo.receiverMobile?.anonymity(3,7)+" ")
            }
            add(item.newReceiveInfo.provinceName+item.newReceiveInfo.cityName+item.newReceiveInfo.districtName+item.newReceiveInfo.townName+item.newReceiveInfo.address).show()
        }
    }
}
