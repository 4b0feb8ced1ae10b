/*
 * Checks the review management screens: filtering reviews by level and replying, searching by
 * order number, and contacting a buyer from a complaint. comment finds one goods comment by id on
 * the server, flattening each entry's orderGoodsCommentList. list returns the RecyclerView in the
 * first attached fragment of the given class. Replies are verified on the server record, and the
 * screen is only checked for closing.
 */
package com.midevan.nbgys.ui.mine

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import android.widget.EditText
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.home.ToolsMenuActivity
import com.midevan.nbgys.ui.message.activity.ChatActivity
import com.midevan.nbgys.ui.mine.activity.EvaluationManageActivity
import com.midevan.nbgys.ui.mine.activity.EvaluationSearchActivity
import com.midevan.nbgys.ui.mine.activity.SendEvaluationReplayActivity
import com.midevan.nbgys.ui.mine.fragment.EvaluationFragment
import com.midevan.nbgys.ui.mine.fragment.UserComplaintFragment
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EvaluationTest : MineTestBase() {
    /**
     * first throws NoSuchElementException when no comment has the id, failing the test at once.
     */
    private fun comment(id: String) = rule.server().col("comments").flatMap { it.asJsonObject.getAsJsonArray("orderGoodsCommentList") }
        .map { it.asJsonObject }.first { it["id"].asString == id }

    private fun list(a: EvaluationManageActivity, type: Class<*>) =
        a.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun reviewsAreFilteredByLevelAndReplied() {
        tool(main(0), "更多")
        tool(openStarted(ToolsMenuActivity::class.java), "评价管理")
        val manage = openStarted(EvaluationManageActivity::class.java)
        val rv = list(manage, EvaluationFragment::class.java)
        // All three reviews load first; menu1 opens the level filter, and 差评 narrows the list to
        // one.
        waitFor("reviews") { count(rv) == 3 }
        click(manage, R.id.menu1)
        clickText(manage, "差评")
        waitFor("bad reviews") { count(rv) == 1 }
        // The reply button is in the review row's nested goods_evaluation_rv, one level below the
        // row.
        clickRow(row(rv, 0).findViewById(R.id.goods_evaluation_rv), 0, R.id.btn_replay)
        val send = openStarted(SendEvaluationReplayActivity::class.java)
        tap(send.titleBar.rightView)
        waitFor("empty reply refused") { toast() == "请填写回复内容" }
        view<EditText>(send, R.id.content_et).setText("抱歉，已为您补发")
        tap(send.titleBar.rightView)
        // cm3 is the bad review; its isReply turns 1 once the reply is stored on the server.
        waitFor("replied") { comment("cm3")["isReply"].asInt == 1 }
        assertEquals("抱歉，已为您补发", comment("cm3")["reply"].asString)
        waitFor("reply screen closed") { send.isFinishing }
    }

    @Test
    fun reviewsAreSearchedByOrderNumber() {
        val manage = open(EvaluationManageActivity::class.java)
        click(manage, R.id.iv_search)
        val search = openStarted(EvaluationSearchActivity::class.java)
        view<EditText>(search, R.id.search_et).setText("NB2024000006")
        click(search, R.id.btn_search)
        // The second argument of list is the expected row count, here the one match; FinanceTest
        // computes the same argument from its data.
        list(search, 1)
        assertTrue(shows(search, "NB2024000006"))
    }

    @Test
    fun complaintsLetTheMerchantContactTheBuyer() {
        val manage = open(EvaluationManageActivity::class.java)
        // Complaints are on page 1 of the pager.
        manage.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val rv = list(manage, UserComplaintFragment::class.java)
        waitFor("complaints") { count(rv) == 1 }
        assertTrue(shows(manage, "发货太慢"))
        clickRow(rv, 0)
        clickText(manage, "在线联系")
        // The chat is checked through the ChatInfo serialized under CHAT_INFO, whose id must be
        // the buyer's IM id.
        val chat = started(ChatActivity::class.java).getSerializableExtra(ChatActivity.CHAT_INFO) as ChatInfo
        assertEquals("buyer_b1", chat.id)
    }
}
