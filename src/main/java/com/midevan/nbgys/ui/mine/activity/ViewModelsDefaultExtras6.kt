/*
 * Gives a ViewModel its CreationExtras, taking them from the optional producer and otherwise from
 * the activity's defaultViewModelCreationExtras.
 */
package com.midevan.nbgys.ui.mine.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsDefaultExtras6 constructor(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * The defaults are used when the producer is null or returns null.
     */
    operator override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
