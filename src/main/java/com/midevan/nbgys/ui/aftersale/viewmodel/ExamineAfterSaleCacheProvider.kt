/*
 * A factory function: each invoke builds a new default ExamineAfterSaleModel, so calls never share
 * cached state.
 */
package com.midevan.nbgys.ui.aftersale.viewmodel

import com.midevan.nbgys.ui.aftersale.data.ExamineAfterSaleModel

/**
 * 审核售后缓存数据
 */
internal object ExamineAfterSaleCacheProvider : () -> ExamineAfterSaleModel {
    override fun invoke(): ExamineAfterSaleModel {
        return ExamineAfterSaleModel()
    }
}
