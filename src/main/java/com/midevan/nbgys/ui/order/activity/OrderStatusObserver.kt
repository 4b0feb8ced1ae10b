/*
 * Adapts a plain function into a LiveData Observer and forwards each value unchanged.
 */
package com.midevan.nbgys.ui.order.activity

import androidx.lifecycle.Observer

internal class OrderStatusObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
