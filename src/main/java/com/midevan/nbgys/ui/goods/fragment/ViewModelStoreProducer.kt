/*
 * Supplies the ViewModelStore of a lazily resolved owner, reading the owner delegate only when
 * invoked rather than at construction.
 */
package com.midevan.nbgys.ui.goods.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
