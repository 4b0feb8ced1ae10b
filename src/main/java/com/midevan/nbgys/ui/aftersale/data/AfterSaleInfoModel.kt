/*
 * Holds one after-sale refund record and turns its numeric codes and timestamps into display
 * strings. Most getters map one field through a fixed when table. Others format a timestamp with
 * DateTimeUtils or count down to a 48-hour deadline measured from createTime. Parcelable support
 * is hand-written: writeToParcel emits every constructor property in declaration order, and
 * Creator reads them back in that same order into the primary constructor, so both sides must
 * always change together.
 */
package com.midevan.nbgys.ui.aftersale.data

import android.os.Parcel
import android.os.Parcelable
import com.midevan.common.utils.DateTimeUtils
import kotlinx.parcelize.parcelableCreator
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar

/*
    售后信息
 */
data class AfterSaleInfoModel(
    val refundId: String, //售后单ID
    val refundNo: String?, //售后编号
    val refundStatus: Int, //退款单状态 //1 待商家处理；2 退款中；3 待用户处理；4 平台处理中；5 退款成功；7 申诉失败；其他 退款关闭
    val refundStatusName: String, //退款单状态名称
    val refundType: Int, //售后类型 //1：仅退款；2：退货退款; 3民宿退款; 4社区团购退款
    val applyRefundFee: BigDecimal, //申请退款金额
    val refundFee: BigDecimal, //退款金额
    val payment: BigDecimal, //实付金额
    val supplierPayment: BigDecimal, //供应商实付金额
    val reason: Int, //售后原因
    val reasonName: String?, //售后原因名称
    val mobile: String?, //联系方式
    val reasonDescription: String?, //售后描述
    val orderStatus: String?, //订单状态
    val createTime: Long, //创建时间
    val updateTime: Long, //更新时间
    val auditStatusReason: Int?, //拒绝原因
    //1:消费者未举证/举证不足，2：退款金额不合理，还需协商
    val sellCount: Int?, //购买数量
    val sellPrice: BigDecimal?, //售价

    val skuName: String?, //规格名称
    val goodsImage: String?, //商品图片
    val goodsName: String?, //商品名称
    var memberType: Int?,
    var memberTypeExplain: String?,

    val orderId: String?, //订单ID
    val orderNo: String?, //订单编号
    val orderCreateTime: Long, //订单创建时间
    val exchangeMainGoodsOrNot: Boolean?, //是否换货后的商品
    val packageId: String?, //子单 ID
    val imageUrls: String,

    val imageUrlsList: List<String> = ArrayList(),

    val originRefundFee: String?,
    val refundMembershipCardFee: String?, //会员卡
    val membershipCardFee: String?, //会员卡金额

    val payCode: String, //支付方式代码
    val payName: String, //支付方式名

    val applyRefundMembershipCardFee: String?, //会员卡金额
    val applyRefundPaymentFee: String?,
    val buttonList: List<ButtonModel>? = ArrayList(),
    val interveneInfo: InterveneInfo?, //申述
    val deliverStatus: Int, //退货物流 1 未收到货 2 已收到货
    val extraField: ExtraFieldModel?, //扩展字段
    val platClose: Boolean, //是否平台关闭， true：平台关闭 false：未关闭
    val type: Int?
) : Parcelable {

    // Any refundType outside 1–4 yields an empty string rather than a fallback label, so callers
    // can test for blank.
    fun getRefundType_2(): String {
        return when (refundType) {
            1 -> "仅退款"
            2 -> "退货退款"
            3 -> "民宿退款"
            4 -> "社区团购退款"
            else -> ""
        }
    }

    // Codes 1–6 and 8–10 have labels; 7 and any unknown code fall to the generic "other" label,
    // never an empty string.
    fun getReasonStr(): String {
        return when (reason) {
            1 -> "商品与描述不符"
            2 -> "商品质量变质/发霉/有异物"
            3 -> "少发/漏发"
            4 -> "包装/商品破损"
            5 -> "商家发错货"
            6 -> "没有收到货"
            8 -> "行程有变，暂不需要订民宿了"
            9 -> "商家服务态度不好"
            10 -> "民宿实际情况和实际不符"
            else -> "其他"
        }
    }

    // A null auditStatusReason matches no branch, so null, like any code other than 1 or 2,
    // returns the "other" label.
    fun getRefuseReason(): String {
        return when (auditStatusReason) {
            1 -> "消费者未举证/举证不足"
            2 -> "退款金额不合理，还需协商"
            else -> "其他"
        }
    }

    // Returns the time left before createTime plus 48 hours, in whole seconds, and 0 once that
    // moment has passed, so the result is never negative.
    fun getTotalAutoHandleMilliseconds(): Long {
        val currentTimeMillis = Calendar.getInstance().time.time
        // 48 * 3600 * 1000 is computed in Int as 172,800,000, below Int.MAX_VALUE, then widened
        // when added to the Long createTime.
        val autoHandleTime = createTime + (48 * 3600 * 1000)
        if (currentTimeMillis >= autoHandleTime) {
            return 0
        }
        // Division truncates: createTime 1,000,000,000,000 and a clock one hour later at
        // 1,000,003,600,000 give a deadline of 1,000,172,800,000 and a result of 169,200,000 /
        // 1000 = 169,200.
        return (autoHandleTime - currentTimeMillis) / 1000 //剩余秒数
    }

    fun getCreateTimeStr(): String {
        var createTimeStr: String
        // Any exception from the formatter becomes an empty string, so callers always get a
        // non-null value; this pattern keeps seconds.
        try {
            createTimeStr = DateTimeUtils.formatTime("yyyy-MM-dd HH:mm:ss", createTime)
        } catch (e: Exception) {
            createTimeStr = ""
        }
        return createTimeStr
    }

    fun getOrderCreateTimeStr(): String {
        var createTimeStr: String
        try {
            // Same fallback as getCreateTimeStr, but orderCreateTime is formatted to minute
            // precision only.
            createTimeStr = DateTimeUtils.formatTime("yyyy-MM-dd HH:mm", orderCreateTime)
        } catch (e: Exception) {
            createTimeStr = ""
        }
        return createTimeStr
    }

    // Status 6 has no branch, so it gets the closed label with every other unlisted code; the
    // label is derived locally and is independent of refundStatusName.
    fun getRefundStatusStr(): String {
        return when (refundStatus) {
            1 -> "待商家处理"
            2 -> "退款中"
            3 -> "待用户处理"
            4 -> "平台处理中"
            5 -> "退款成功"
            7 -> "申诉失败"
            else -> "退款关闭"
        }
    }

    // Matches payCode case-sensitively against five fixed codes; any other code gets the bank-card
    // label, and payName is not consulted.
    fun getPayWay() : String {
        return when(payCode) {
            "alipay" -> "支付宝"
            "HZSMK" -> "市民卡"
            "wechatpay" -> "微信"
            "cloudflash" -> "云闪付"
            "txcardpay" -> "桐乡饭卡"
            else -> "银行卡"
        }
    }

    // As in getRefundType_2, any deliverStatus other than 1 or 2 yields an empty string.
    fun getDeliverStatus_2(): String {
        return when(deliverStatus) {
            1 -> "未收到货"
            2 -> "已收到货"
            else -> ""
        }
    }

    // Adding, removing or reordering a write without the matching read in createFromParcel shifts
    // every later value. The BigDecimal amounts go through Java serialization.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refundId)
        parcel.writeString(refundNo)
        parcel.writeInt(refundStatus)
        parcel.writeString(refundStatusName)
        parcel.writeInt(refundType)
        parcel.writeSerializable(applyRefundFee)
        parcel.writeSerializable(refundFee)
        parcel.writeSerializable(payment)
        parcel.writeSerializable(supplierPayment)
        parcel.writeInt(reason)
        parcel.writeString(reasonName)
        parcel.writeString(mobile)
        parcel.writeString(reasonDescription)
        parcel.writeString(orderStatus)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)

        // Nullable values are framed as a lone 0 for null, or a 1 followed by the value;
        // sellCount, memberType, type and the nested objects follow the same pattern.
        if (auditStatusReason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auditStatusReason)
        }

        if (sellCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sellCount)
        }

        parcel.writeSerializable(sellPrice)
        parcel.writeString(skuName)
        parcel.writeString(goodsImage)
        parcel.writeString(goodsName)

        if (memberType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // memberType is a var, so Kotlin cannot smart-cast it after the null check and needs
            // !! here.
            parcel.writeInt(memberType!!)
        }

        parcel.writeString(memberTypeExplain)
        parcel.writeString(orderId)
        parcel.writeString(orderNo)

        parcel.writeLong(orderCreateTime)

        if (exchangeMainGoodsOrNot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 after its presence flag and read back as readInt()
            // != 0.
            parcel.writeInt(if (exchangeMainGoodsOrNot!!) 1 else 0)
        }

        parcel.writeString(packageId)
        parcel.writeString(imageUrls)
        parcel.writeStringList(imageUrlsList)
        parcel.writeString(originRefundFee)
        parcel.writeString(refundMembershipCardFee)
        parcel.writeString(membershipCardFee)
        parcel.writeString(payCode)
        parcel.writeString(payName)
        parcel.writeString(applyRefundMembershipCardFee)
        parcel.writeString(applyRefundPaymentFee)

        if (buttonList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count precedes the items so the reader knows how many ButtonModel records to
            // consume; an empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(buttonList.size)
            buttonList.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if(interveneInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // InterveneInfo writes its fields inline; InterveneInfo.CREATOR must consume exactly
            // these bytes for later fields to line up.
            interveneInfo.writeToParcel(parcel,flags)
        }

        parcel.writeInt(deliverStatus)
        if(extraField == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extraField.writeToParcel(parcel,flags)
        }

        // platClose is non-null, so it is written as a bare 1 or 0 with no presence flag.
        parcel.writeInt(if (platClose) 1 else 0)

        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int = 0

    // Kotlin evaluates constructor arguments left to right, which is what keeps the reads below in
    // the same order as the writes.
    class Creator : Parcelable.Creator<AfterSaleInfoModel> {
        override fun createFromParcel(parcel: Parcel): AfterSaleInfoModel {
            // The !! on refundId, refundStatusName, imageUrls, payCode, payName and the string
            // list throws if the parcel holds null there; the non-null BigDecimal casts also fail
            // on null, while sellPrice uses a nullable cast.
            return AfterSaleInfoModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<ButtonModel>().apply {
                    // Reads the count written after the presence flag, then rebuilds that many
                    // buttons.
                    val size = parcel.readInt()
                    repeat(size) {
                        // parcelableCreator resolves ButtonModel's creator from the reified type,
                        // mirroring the per-item writeToParcel calls.
                        add(parcelableCreator<ButtonModel>().createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else InterveneInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<ExtraFieldModel>().createFromParcel(parcel),
                parcel.readInt()!=0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AfterSaleInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AfterSaleInfoModel> = Creator()
    }
}
