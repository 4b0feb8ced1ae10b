/*
 * Turns a producer of any object into a ViewModelStoreOwner producer, casting whatever it returns
 * per call.
 */
package com.midevan.nbgys.ui.goods.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSource(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
