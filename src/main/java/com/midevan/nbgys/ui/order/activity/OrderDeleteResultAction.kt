/*
 * Handles the delete outcome by hiding loading first. On success it toasts and closes the detail
 * screen; otherwise it toasts a retry prompt.
 */
package com.midevan.nbgys.ui.order.activity

internal class OrderDeleteResultAction(private val activity: OrderDetailsActivity) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        activity.dismissLoading()
        if (isSuccess) {
            activity.showToast("删除成功")
            activity.finish()
        } else {
            activity.showToast("操作失败，请重试")
        }
    }
}
