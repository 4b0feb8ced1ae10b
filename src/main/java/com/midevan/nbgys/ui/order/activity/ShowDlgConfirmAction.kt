/*
 * Wraps a confirm callback as a no-argument function that just runs it.
 */
package com.midevan.nbgys.ui.order.activity

internal class ShowDlgConfirmAction(private val confirm: () -> Unit) : () -> Unit {
    override fun invoke() {
        confirm()
    }
}
