/*
 * Declares activity navigation, optionally with a Bundle, and showing or hiding a loading
 * indicator.
 */
package com.midevan.nbgys.base

import android.os.Bundle

interface IBaseFragmentActivity {

    fun startActivity(clazz: Class<*>)
    fun startActivity(clazz: Class<*>, bundle: Bundle)
    fun showLoading(title: String)
    fun showLoading()
    fun dismissLoading()
}
