/*
 * Supplies the activity's ViewModelStore, read at call time, as the store that holds the created
 * view models.
 */
package com.midevan.nbgys.ui.live_new.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer3(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
