/*
 * Opens the big-promotion calendar (home tool 18), checks the current month's activities and its
 * help text, then picks a month about 50 days back on the year and month wheels and checks that
 * month's list.
 */
package com.midevan.nbgys.ui.prom

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.prom.data.PromBean
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** The big-promotion calendar, month by month. */
class PromCalendarTest : MarketingTest() {

    @Test
    fun browseCalendarByMonth() {
        val cal = tool(18)
        val acts = cal.v<RecyclerView>(R.id.activity_rv)
        // Compared as a set, so the order of this month's four activities is not checked.
        until("this month's activities") { acts.rows<PromBean>().map { it.id }.toSet() == setOf("p1", "p2", "p3", "p4") }
        assertTrue(acts.has("秋季直降专场") && acts.has("报名已结束").not())

        cal.v<View>(R.id.btn_help).press()
        until("rules") { cal.root.has("大促月历展示平台重点活动") }

        cal.v<View>(R.id.btn_show_calendar).press()
        idle()
        // Going 50 days back always lands in an earlier month, one or two back, and the year is
        // taken from the same date, so year ends are handled: from 10 January it gives 21 November
        // of the year before.
        val back = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -50) }
        // drag moves the wheel 2 px per touch event until its current item is the index whose
        // label matches.
        cal.root.v<WheelView>(R.id.wheel_year).drag("${back.get(Calendar.YEAR)}")
        cal.root.v<WheelView>(R.id.wheel_month).drag("${back.get(Calendar.MONTH) + 1}")
        cal.root.v<View>(R.id.btn_confirm).press()
        // Only p5 falls in that earlier month, and it has already ended.
        until("that month's activities") { acts.rows<PromBean>().map { it.id } == listOf("p5") }
        assertTrue(acts.has("活动已结束"))
    }
}
