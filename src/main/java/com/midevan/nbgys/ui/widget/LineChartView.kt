/*
 * Holds Y-axis labels, X-axis labels and two float series as public nullable properties; the class
 * draws nothing beyond the base View, and Surface has no members.
 */
package com.midevan.nbgys.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class LineChartView(context: Context, attr: AttributeSet? = null): View(context, attr) {

    //左边Y轴的数据
    var yLabels: List<String>? = null

    //底部X轴的数据
    var xLabels: List<String>? = null

    //数据点
    var lineData1: List<Float>? = null
    var lineData2: List<Float>? = null

    inner class Surface {

    }
}
