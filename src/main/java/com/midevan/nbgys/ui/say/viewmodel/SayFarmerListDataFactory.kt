/*
 * Each call returns a new MutableLiveData for a list of farmer say info models, starting with a
 * null value.
 */
package com.midevan.nbgys.ui.say.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.nbgys.ui.say.data.FarmerSayInfoModel

private object SayFarmerListDataFactory : () -> MutableLiveData<List<FarmerSayInfoModel>> {
    override fun invoke() = MutableLiveData<List<FarmerSayInfoModel>>()
}
