/*
 * Each call returns a new MutableLiveData holding a tag list, initially null.
 */
package com.midevan.nbgys.ui.say.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.entry.comment.TagModel

private object TagListFactory : () -> MutableLiveData<List<TagModel>> {
    override fun invoke() = MutableLiveData<List<TagModel>>()
}
