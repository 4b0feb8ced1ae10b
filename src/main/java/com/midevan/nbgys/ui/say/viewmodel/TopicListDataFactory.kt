/*
 * Each call returns a new MutableLiveData for a topic list, starting without a value.
 */
package com.midevan.nbgys.ui.say.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.ui.say.data.TopicInfoModel

private object TopicListDataFactory : () -> MutableLiveData<List<TopicInfoModel>> {
    override fun invoke() = MutableLiveData<List<TopicInfoModel>>()
}
