/*
 * Adapts an untyped producer into a ViewModelStoreOwner producer by casting its result on each
 * call.
 */
package com.midevan.nbgys.ui.goods.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
