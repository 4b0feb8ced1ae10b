/*
 * Each call returns a new MutableLiveData for selected topic info models, with no initial value.
 */
package com.midevan.nbgys.ui.say.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.ui.say.data.TopicInfoModel

private object SelectedTopicInfoFactory : () -> MutableLiveData<List<TopicInfoModel>> {
    override fun invoke() = MutableLiveData<List<TopicInfoModel>>()
}
