/*
 * Holds a freight template and its detail rows, checks the rows before use, and writes the
 * template to a Parcel. The Parcel constructor must read fields in the same order that
 * writeToParcel writes them: five strings, the row count and then each row, the divide flag as 0
 * or 1, and a presence marker before billType. checkData stops at the first row with a missing
 * field and shows a toast.
 */
package com.midevan.nbgys.entry.freight

import android.os.Parcel
import android.os.Parcelable
import com.midevan.common.utils.ToastUtils

data class TemplateBean(
    var templateType:String,
    //模板名字
    var name: String? = null,
    //模板ID
    val id: String? = null,
    //供应商id
    var suppliersUserId: String? = null,
    //商户id 0为系统设置
    var storeId: String? = null,
    //模板详情
    var tradeBillCommonDtoList: MutableList<TemplateChargingType> = mutableListOf(),
    //分界线
    var isShowDivide: Boolean = false,
    //配送方式
    var billType: Int? = 0,

    ) : Parcelable {
    /**
     * templateType is read with !!, so a parcel whose first string is null throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<TemplateChargingType>().apply {
            // The count written by writeToParcel sets how many rows are read back. A count of 2
            // reads two rows.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(TemplateChargingType.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )
    /**
     * Returns true for a storeId of "0", null or "".
     */
    val isSystemSet: Boolean
        get() = storeId == "0" || storeId.isNullOrEmpty()

    fun setDivide() {
        isShowDivide = true
    }


    fun checkData(): Boolean {
        //模板名字
        if (name.isNullOrEmpty()) {
            ToastUtils.showShort("请填写模板名称")
            return false
        }
        //模板明细
        tradeBillCommonDtoList.forEach {
            // The branch order matters. Every row must have an area, but a row whose billType is
            // not 1 skips the fee checks. For example, a row with billType 2 and an empty firstFee
            // passes.
            when {
                it.areaFullPath.isNullOrEmpty() -> {
                    ToastUtils.showShort("请选择配送地区")
                    return@checkData false
                }
                // 只校验计费类型为 1 的明细
                it.billType != 1 -> return@forEach
                it.firstFee.isNullOrEmpty() -> {
                    if (templateType == "1") {
                        ToastUtils.showShort("请填写首件计费")
                    } else {
                        ToastUtils.showShort("请填写运费")
                    }
                    return@checkData false
                }
                // renewFee is required only when templateType is "1".
                templateType == "1" && it.renewFee.isNullOrEmpty() -> {
                    ToastUtils.showShort("请填写续件计费")
                    return@checkData false
                }
                it.isShip == 1 && it.shipCondition.isNullOrEmpty() -> {
                    ToastUtils.showShort("请填写条件包邮")
                    return@checkData false
                }
            }
        }
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(templateType)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(suppliersUserId)
        parcel.writeString(storeId)
        parcel.writeInt(tradeBillCommonDtoList.size)
        tradeBillCommonDtoList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isShowDivide) 1 else 0)
        // The local copy lets billType smart-cast to Int.
        val billType = billType
        if (billType == null) {
            // A 0 marker means null, and no value follows it.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(billType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemplateBean> {
        override fun createFromParcel(parcel: Parcel): TemplateBean {
            return TemplateBean(parcel)
        }

        override fun newArray(size: Int): Array<TemplateBean?> {
            return arrayOfNulls(size)
        }
    }
}
