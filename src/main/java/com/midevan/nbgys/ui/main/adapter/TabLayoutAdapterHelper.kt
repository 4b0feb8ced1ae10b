package com.midevan.nbgys.ui.main.adapter

import com.google.android.material.tabs.TabLayout

/** Fills the shell's bottom TabLayout and reports the selected tab position. */
class TabLayoutAdapterHelper(private val tabLayout: TabLayout) {
    private var listener: OnTabSelectedListener? = null

    init {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                listener?.onSelect(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    /** The three tabs of MainActivity: home, messages, mine. */
    fun create() {
        for (title in arrayOf("首页", "消息", "我的")) tabLayout.addTab(tabLayout.newTab().setText(title))
    }

    /** The two tabs of the rural and store-order shells: home (page 0) and mine (page 1). */
    fun createRural() {
        tabLayout.addTab(tabLayout.newTab().setText("首页"))
        tabLayout.addTab(tabLayout.newTab().setText("我的"))
    }

    interface OnTabSelectedListener {
        fun onSelect(position: Int)
    }
}
