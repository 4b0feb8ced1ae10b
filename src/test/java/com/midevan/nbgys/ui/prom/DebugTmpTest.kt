package com.midevan.nbgys.ui.prom

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.midevan.nbgys.ui.prom.data.PromGoodsBean
import org.junit.Test

class DebugTmpTest : MarketingTest() {
    fun dump(v: View, d: Int = 0) {
        println("  ".repeat(d) + v.javaClass.simpleName + " vis=" + v.visibility + " shown=" + v.isShown + " " + v.width + "x" + v.height + " " + (if (v is TextView) "'" + v.text + "'" else "") + " id=" + (if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }
    @Test fun dumpIt() {
        val detail = openProm("秋季直降专场")
        runCatching { until("eligible goods") { detail.root.rows<PromGoodsBean>().isNotEmpty() } }
        println("TOAST=" + toast())
        dump(detail.window.decorView)
    }
}
