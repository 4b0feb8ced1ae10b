/*
 * Holds one freight-template charging rule (fees, piece counts, free-shipping condition, region
 * list) and passes it between Android components as a Parcelable. getChargeName turns the fee
 * fields into a readable summary. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order. Each nullable Int and the region list is preceded by a 0/1
 * presence flag. Region entries are written inline by the outer class through the nested
 * AreaBean's own methods.
 */
package com.midevan.nbgys.entry.freight

import android.os.Parcel
import android.os.Parcelable

//计费方式
data class TemplateChargingType(
        var areaFullPath: String? = "", //地址全称
        var billType: Int? = 0, //计费方式(0为包邮)
        var firstFee: String? = null, //首费
        var firstNum: String? = null, //首件
        val id: String? = "", //主键id(编辑使用)
        var isDelete: Int? = 0, //是否删除 1=是
        var isFee: Int? = 1, //共有字段 是否按费用包邮(1按费用包邮 0按件包邮)
        var isShip: Int? = null, //满足条件是否包邮 (1包邮 0不包邮)
        var name: String? = "", //运费模板名称
        var renewFee: String? = null, //续费
        var renewNum: String? = null, //续件
        var shipCondition: String? = null, //满足条件
        var costCondition: String? = null, //金额条件
        var countCondition: String? = null, //数量条件
        val templateId: String? = null,
        var area: String? = "{\"3100\":[],\"3200\":[],\"3300\":[]}",  //区域默认邮费数字串。3100,3200,3300
        var areaList: MutableList<AreaBean>? = mutableListOf()


) : Parcelable {
        /**
         * One region entry with three non-null strings. Because its createFromParcel uses !!, a
         * null string read back throws NullPointerException.
         */
        data class AreaBean(
                val regionName: String,
                val regionCode: String,
                val fullName: String

        ) : Parcelable {
                /**
                 * Writes the three strings in the order CREATOR reads them. The outer
                 * writeToParcel calls this directly for each list element, so no class header goes
                 * into the parcel.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(regionName)
                        parcel.writeString(regionCode)
                        parcel.writeString(fullName)
                }

                override fun describeContents(): Int {
                        return 0
                }

                /**
                 * The companion is named CREATOR so it serves as the Parcelable.Creator. The outer
                 * createFromParcel calls it directly while reading areaList.
                 */
                companion object CREATOR : Parcelable.Creator<AreaBean> {
                        override fun createFromParcel(parcel: Parcel): AreaBean {
                                return AreaBean(
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                parcel.readString()!!

                                )
                        }

                        override fun newArray(size: Int): Array<AreaBean?> {
                                return arrayOfNulls(size)
                        }
                }

        }

        /**
         * If billType is 0 the result is "包邮". Any other billType, including null, builds text
         * from the fee fields, and freightType "1" selects the per-piece wording. Null fields
         * appear as "null" through string concatenation.
         */
        fun getChargeName(freightType: String): String {
                var chargeName = "包邮"
                if (billType == 0) {
                        chargeName = "包邮"
                } else {
                        if (freightType == "1") {
                                // Example: firstNum "1", firstFee "10", renewNum "2", renewFee "5"
                                // gives "1件10元，超出部分每2件5元".
                                chargeName = "${firstNum}" + "件" + firstFee + "元，超出部分每" + renewNum + "件" + renewFee + "元"
                                var mancung = ""
                                // The suffix is added only when isShip is exactly 1. isFee 1
                                // selects the 元 unit; any other value, including null, selects 件.
                                // For example, shipCondition "99" with isFee 1 appends "，满99元包邮".
                                mancung = if (isShip == 1) {
                                        "，满" + shipCondition + (if (isFee == 1) "元" else "件") + "包邮"
                                } else {
                                        ""
                                }
                                chargeName += mancung
                        } else {
                                // Any freightType other than "1" shows only the first fee. For
                                // example, firstFee "8" with isShip 0 gives "8元".
                                chargeName = "${firstFee}" + "元"
                                var mancung = ""
                                mancung = if (isShip == 1) {
                                        "，满" + shipCondition + (if (isFee == 1) "元" else "件") + "包邮"
                                } else {
                                        ""
                                }
                                chargeName += mancung
                        }
                }
                return chargeName
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(areaFullPath)
                // Presence-flag pattern: a null writes a single 0, and a value writes 1 followed
                // by the value. So billType null writes 0, and billType 2 writes 1, 2.
                // createFromParcel reads the flag first.
                if (billType == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(billType!!)
                }
                parcel.writeString(firstFee)
                parcel.writeString(firstNum)
                parcel.writeString(id)
                if (isDelete == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(isDelete!!)
                }
                if (isFee == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(isFee!!)
                }
                if (isShip == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(isShip!!)
                }
                parcel.writeString(name)
                parcel.writeString(renewFee)
                parcel.writeString(renewNum)
                parcel.writeString(shipCondition)
                parcel.writeString(costCondition)
                parcel.writeString(countCondition)
                parcel.writeString(templateId)
                parcel.writeString(area)
                // The list is encoded as a flag, then the size, then each AreaBean's three strings
                // in sequence. A null list writes only 0, and an empty list writes 1, 0.
                if (areaList == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(areaList!!.size)
                        areaList!!.forEach {
                                it.writeToParcel(parcel, flags)
                        }
                }


        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Reads values back in the exact write order. A shift in either method misaligns every
         * later field.
         */
        companion object CREATOR : Parcelable.Creator<TemplateChargingType> {
                override fun createFromParcel(parcel: Parcel): TemplateChargingType {
                        val areaFullPath = parcel.readString()
                        // The flag is read inside the condition, and the value is read only when
                        // the flag is nonzero. This mirrors the two writes made for a present
                        // value.
                        val billType = if (parcel.readInt() == 0) null else parcel.readInt()
                        val firstFee = parcel.readString()
                        val firstNum = parcel.readString()
                        val id = parcel.readString()
                        val isDelete = if (parcel.readInt() == 0) null else parcel.readInt()
                        val isFee = if (parcel.readInt() == 0) null else parcel.readInt()
                        val isShip = if (parcel.readInt() == 0) null else parcel.readInt()
                        val name = parcel.readString()
                        val renewFee = parcel.readString()
                        val renewNum = parcel.readString()
                        val shipCondition = parcel.readString()
                        val costCondition = parcel.readString()
                        val countCondition = parcel.readString()
                        val templateId = parcel.readString()
                        val area = parcel.readString()

                        // The list stays null when the flag is 0. A flag of 1 with size 0 yields
                        // an empty ArrayList.
                        var areaList: MutableList<AreaBean>? = null
                        if (parcel.readInt() != 0) {
                                val size = parcel.readInt()
                                areaList = ArrayList(size)
                                for (i in 0 until size) {
                                        areaList.add(AreaBean.createFromParcel(parcel))
                                }
                        }

                        // Every argument is passed positionally, so constructor defaults never
                        // apply. A null string written out comes back as null, not "", and the
                        // order must match the constructor's parameter list.
                        return TemplateChargingType(
                                areaFullPath,
                                billType,
                                firstFee,
                                firstNum,
                                id,
                                isDelete,
                                isFee,
                                isShip,
                                name,
                                renewFee,
                                renewNum,
                                shipCondition,
                                costCondition,
                                countCondition,
                                templateId,
                                area,
                                areaList
                        )

                }

                /**
                 * Required by Parcelable.Creator. It returns an array of nulls of the requested
                 * size.
                 */
                override fun newArray(size: Int): Array<TemplateChargingType?> {
                        return arrayOfNulls(size)
                }
        }
}
