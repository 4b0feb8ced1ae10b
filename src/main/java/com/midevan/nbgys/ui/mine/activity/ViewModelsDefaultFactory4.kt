/*
 * Provides the activity's defaultViewModelProviderFactory as a function, reading the property each
 * time it is invoked.
 */
package com.midevan.nbgys.ui.mine.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelsDefaultFactory4 constructor(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    operator override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
