/*
 * Supplies CreationExtras for a view model lookup. It uses the given producer when there is one
 * and the activity's default extras when the producer is null.
 */
package com.midevan.nbgys.ui.live_new.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer1(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
