package com.midevan.nbgys.ui.addgoods.mvvm

import androidx.lifecycle.MutableLiveData

// Initializer for the lazily created addHotelStatus live data
internal object AddHotelStatusLiveData : () -> MutableLiveData<String> {
  /**
   * Each call returns a fresh, valueless instance; observers fire only once result data is set.
   */
  override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
