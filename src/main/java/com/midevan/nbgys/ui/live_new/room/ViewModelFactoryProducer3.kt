/*
 * Provides the activity's default view model factory, fetched from the activity at each invocation
 * rather than cached.
 */
package com.midevan.nbgys.ui.live_new.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer3(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
