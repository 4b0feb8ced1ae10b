package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData
import com.midevan.common.retrofit.BaseRequestBody

// Initializer for the lazily created addGoodsStatus live data
internal object AddGoodsStatusLiveData : () -> MutableLiveData<BaseRequestBody> {
  /**
   * Each call returns a fresh, valueless instance; observers see nothing until it is set.
   */
  override fun invoke(): MutableLiveData<BaseRequestBody> = MutableLiveData()
}
