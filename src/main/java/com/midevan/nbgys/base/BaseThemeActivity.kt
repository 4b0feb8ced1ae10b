/*
 * Base activity whose onCreate creates the binding, sets the title bar text from themeTitle, then
 * runs initNewView and initNewData; the inherited initView and initData stay empty.
 */
package com.midevan.nbgys.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

abstract class BaseThemeActivity<BIND : ViewBinding> : BaseActivity() {
    protected lateinit var bind: BIND

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = setViewBind()
        titleBar.setTitle(themeTitle())
        initNewView()
        initNewData()
    }

    override fun initData() {

    }

    abstract fun setViewBind(): BIND
    abstract fun themeTitle(): String
    abstract fun initNewView()
    abstract fun initNewData()

}
