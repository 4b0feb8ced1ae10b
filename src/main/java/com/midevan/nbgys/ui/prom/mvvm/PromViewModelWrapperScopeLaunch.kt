package com.midevan.nbgys.ui.prom.mvvm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs [block] in the view model's scope (the request helpers of this package use it). */
fun PromViewModel.wrapperScopeLaunch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)
