/*
 * Supplies a factory lambda that creates a new, empty MutableLiveData for a
 * PromCalendarActivityBean.
 */
package com.midevan.nbgys.ui.prom.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.ui.prom.data.PromCalendarActivityBean

internal val promCalendarActivityBeanFactory: () -> MutableLiveData<PromCalendarActivityBean> = { MutableLiveData() }
