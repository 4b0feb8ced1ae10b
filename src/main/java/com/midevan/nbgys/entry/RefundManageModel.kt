package com.midevan.nbgys.entry

/**
 * @describe 退款管理
 */
   data class RefundManageModel(
       val shippedAutoagree: Int,
       val unshippedAutoagree: Int
)
