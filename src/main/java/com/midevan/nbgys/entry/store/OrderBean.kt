/*
 * Flattens an order and its nested parts into a Parcel, and CREATOR rebuilds it. writeToParcel
 * writes each part through that part's own writeToParcel. Each list is preceded by an Int count,
 * and each nullable part by an Int presence flag. createFromParcel must read the same items in the
 * same order, or every later read is misaligned.
 */
package com.midevan.nbgys.entry.store

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OrderBean(
    var tradeOrderVo: TradeOrderVo,
    var tradeOrderGoodsVoList: List<TradeOrderGoodsVo>,
    var frontButtonList: List<FrontButtonBean>,
    var tradeOrderHotelVo: TradeOrderHotelVo?,
    var queryTrackResp: QueryTrackResp?,
    var tradeOrderLogisticInfoDto: TradeOrderLogisticInfoDto,
    var userExchangeCard: UserExchangeCardInfo?
):Parcelable {

    /**
     * No class names are written, so the reader depends only on position. For example, two goods,
     * one button and no hotel give: order, 2, goods, goods, 1, button, 0, then the track flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        tradeOrderVo.writeToParcel(parcel, flags)
        parcel.writeInt(tradeOrderGoodsVoList.size)
        tradeOrderGoodsVoList.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(frontButtonList.size)
        frontButtonList.forEach {
            it.writeToParcel(parcel,flags)
        }
        // 0 marks null and 1 marks an object that follows; the reader tests only for 0, so any
        // nonzero flag is read as present.
        if (tradeOrderHotelVo==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            tradeOrderHotelVo!!.writeToParcel(parcel, flags)
        }
        if (queryTrackResp==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            queryTrackResp!!.writeToParcel(parcel, flags)
        }
        // Written with no flag, so this part must be non-null and is read unconditionally.
        tradeOrderLogisticInfoDto.writeToParcel(parcel, flags)
        if (userExchangeCard==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            userExchangeCard!!.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderBean> {
        override fun createFromParcel(parcel: Parcel): OrderBean {
            val tradeOrderVo = TradeOrderVo.CREATOR.createFromParcel(parcel)
            // The count drives repeat; a count of 0 yields an empty list and consumes nothing more
            // for that list.
            val goodsSize = parcel.readInt()
            val goodsVoList = mutableListOf<TradeOrderGoodsVo>()
            repeat(goodsSize){
                goodsVoList.add(TradeOrderGoodsVo.CREATOR.createFromParcel(parcel))
            }
            val frontSize = parcel.readInt()
            val frontButtonList = mutableListOf<FrontButtonBean>()
            repeat(frontSize){
                // Buttons, the track part and the logistics part are built with parcelableCreator,
                // the rest through their CREATOR companions; each must read what the matching
                // writeToParcel wrote.
                frontButtonList.add(parcelableCreator<FrontButtonBean>().createFromParcel(parcel))
            }

            val tradeOrderHotelVo = if (parcel.readInt()==0)
                null
            else{
                TradeOrderHotelVo.CREATOR.createFromParcel(parcel)
            }
            val queryTrackResp = if (parcel.readInt()==0)
                null
            else{
                parcelableCreator<QueryTrackResp>().createFromParcel(parcel)
            }
            val tradeOrderLogisticInfoDto = parcelableCreator<TradeOrderLogisticInfoDto>().createFromParcel(parcel)
            val userExchangeCard = if (parcel.readInt()==0)
                null
            else{
                UserExchangeCardInfo.CREATOR.createFromParcel(parcel)
            }

            return OrderBean(
                tradeOrderVo,
                goodsVoList,
                frontButtonList,
                tradeOrderHotelVo,
                queryTrackResp,
                tradeOrderLogisticInfoDto,
                userExchangeCard
            )

        }

        override fun newArray(size: Int): Array<OrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
