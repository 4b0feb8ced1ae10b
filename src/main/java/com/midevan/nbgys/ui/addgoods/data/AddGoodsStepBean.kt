/*
 * Describes one step of the add-goods flow, and getAddGoodsSteps builds the ordered step list
 * whose contents and numbering depend on category and goods type.
 */
package com.midevan.nbgys.ui.addgoods.data

import com.midevan.nbgys.tools.utils.ext.isFreeGoods

data class AddGoodsStepBean(
    /**
     * 步骤顺序
     */
    val index:Int,
    /**
     * 步骤描述
     */
    val content:String,
    val isPassed:Boolean = true,
    /**
     * 是否是起点
     */
    val isStart:Boolean = false,
    /**
     * 是否是最后一步
     */
    val isEnd:Boolean = false,
){


    companion object{
        /**
         * Category "8" adds the rights step as step 3, so review becomes step 4; otherwise review
         * is step 3. Category "2" labels step 2 as room management, and free goods get a
         * stock-only label.
         */
        fun getAddGoodsSteps(category:String?,goodsType:Int):ArrayList<AddGoodsStepBean>{
            ArrayList<AddGoodsStepBean>().run {
                add(AddGoodsStepBean(1, "填写信息", isStart = true))
                add(AddGoodsStepBean(2,if (category=="2") "房源管理" else {if(goodsType.isFreeGoods()) "设置库存" else "设置价格与库存"}))
                if (category == "8"){
                    add(AddGoodsStepBean(3, "设置权益"))
                }
                add(AddGoodsStepBean(if (category == "8") 4 else 3, "上架审核", isEnd = true))
                return this
            }
        }
    }
}
