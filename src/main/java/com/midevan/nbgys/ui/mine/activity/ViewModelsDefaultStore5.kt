/*
 * Provides the activity's viewModelStore as a function, reading the property on every invocation.
 */
package com.midevan.nbgys.ui.mine.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelsDefaultStore5 constructor(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    operator override fun invoke(): ViewModelStore = activity.viewModelStore
}
