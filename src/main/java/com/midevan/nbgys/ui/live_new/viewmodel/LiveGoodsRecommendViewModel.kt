/*
 * Drives a sixty-second countdown for a recommended goods item through LiveData and fetches goods
 * prices through the API.
 */
package com.midevan.nbgys.ui.live_new.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.nbgys.base.BaseViewModel
import com.midevan.nbgys.tools.http.transformHttpResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LiveGoodsRecommendViewModel(application: Application) : BaseViewModel(application) {

    private var timeJob: Job? = null

    /**
     * Replaced with a new instance each time a countdown is launched, so observers must subscribe
     * again; it is null before the first start.
     */
    var time: MutableLiveData<Int>? = null

    var recommendGoodsId = ""

    /**
     * Counts down from 60 to 0 once per second, publishing each value to [time].
     */
    fun startTimeCounter() {
        if (timeJob != null) {
            timeJob?.run {
                if (isCancelled || isCompleted) {
                    start()
                }
            }
        } else {
            time = MutableLiveData()
            timeJob = viewModelScope.launch(exceptionHandler) {
                time?.value = 60
                (59 downTo 0).asFlow()
                    .onEach {
                        // The delay runs before each value is emitted, so 59 appears one second
                        // after 60, and 0 appears sixty seconds after the start.
                        delay(1000)
                    }
                    .onCompletion {
                        // This runs both on normal end and on cancellation, so cancelling also
                        // resets the countdown to 0 and clears the goods id.
                        time?.value = 0
                        recommendGoodsId = ""
                        canceledTimeCounter()
                    }
                    .collect {
                        time?.value = it
                    }
            }
        }
    }




    /**
     * Delivers the converted price to result from inside the launched coroutine.
     */
    fun getGoodsPrice(goodsId: String, result:(String?)-> Unit) {
        scopeLaunch {
            val price = api.getGoodsPrice(goodsId).transformHttpResponse()
            result(price)
        }
    }

    fun canceledTimeCounter() {
        timeJob?.cancel()
        timeJob = null
    }
}
