/*
 * Checks the finance screens reached from the balance page: amounts and transactions, the full
 * bill list, this month's freight records, withdrawal with its agreement, result and records, and
 * the collection account with its bank picker, joint-code rules and province and city picker.
 * accountDetail opens the account detail from the balance page's title bar and waits for its data;
 * two tests start from it. server exposes the backend's state, so the tests can check what the
 * screens submitted.
 */
package com.midevan.nbgys.ui.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.midevan.common.widget.LeftToRightLayout
import com.midevan.nbgys.R
import com.midevan.nbgys.ui.account.activity.CollectionAccountInfoActivity
import com.midevan.nbgys.ui.account.activity.JDFreightActivity
import com.midevan.nbgys.ui.account.activity.MineBalanceActivity
import com.midevan.nbgys.ui.account.activity.RevenueAndExpenditureActivity
import com.midevan.nbgys.ui.account.activity.WithdrawalActivity
import com.midevan.nbgys.ui.account.activity.WithdrawalRecordActivity
import com.midevan.nbgys.ui.account.activity.WithdrawalResultActivity
import com.midevan.nbgys.ui.account.dialog.CitySelectDialog
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FinanceTest : MineTestBase() {
    /**
     * Declared as a getter, so each use asks the rule for its server again.
     */
    private val server get() = rule.server()

    @Test
    fun balanceShowsAmountsTransactionsAndFullHistory() {
        tool(main(0), "财务")
        val balance = openStarted(MineBalanceActivity::class.java)
        val money = view<TextView>(balance, R.id.mine_money_tv)
        // The balance is polled because it loads after the screen; the settled amount and first
        // transaction are asserted right after without waiting.
        waitFor("balance") { money.text.toString() == "356.80" }
        assertEquals("1280.50", view<TextView>(balance, R.id.settled_payment_tv).text.toString())
        assertTrue(rowText(list(balance, 3, R.id.transaction_rv), 0).contains("订单收入 NB2024000007"))
        // The first tap on the title masks the amount as ****, and the second shows it again.
        click(balance, R.id.mine_money_title)
        assertEquals("****", money.text.toString())
        click(balance, R.id.mine_money_title)

        click(balance, R.id.btn_to_all_bill)
        val all = openStarted(RevenueAndExpenditureActivity::class.java)
        assertTrue(rowText(list(all, 3), 0).contains("订单收入 NB2024000007"))

        click(balance, R.id.btn_jd_freight_record)
        val jd = openStarted(JDFreightActivity::class.java)
        // The freight list must hold only this month's records, so the expected row count is the
        // number of server jdFreights whose orderTime in milliseconds formats to the current
        // yyyy-MM; a record from last month is left out.
        val month = SimpleDateFormat("yyyy-MM").format(Date())
        val thisMonth = server.col("jdFreights").count { SimpleDateFormat("yyyy-MM").format(Date(it.asJsonObject["orderTime"].asLong)) == month }
        list(jd, thisMonth)
    }

    @Test
    fun withdrawalNeedsTheAgreementThenShowsResultAndRecords() {
        val balance = open(MineBalanceActivity::class.java)
        waitFor("balance") { view<TextView>(balance, R.id.mine_money_tv).text.toString() == "356.80" }
        click(balance, R.id.btn_withdrawal)
        val withdrawal = openStarted(WithdrawalActivity::class.java)
        waitFor("account") { view<LeftToRightLayout>(withdrawal, R.id.layout_binding).leftText.text.contains("1234") }
        waitFor("amount") { view<TextView>(withdrawal, R.id.price_tv).text.contains("356.8") } // the tap does nothing before it loads
        click(withdrawal, R.id.btn_withdrawal)
        // Withdrawing before btn_agree is tapped only shows this toast.
        waitFor("agreement check") { toast() == "请先阅读并同意《网上农博运费结算协议》" }
        click(withdrawal, R.id.btn_agree)
        click(withdrawal, R.id.btn_withdrawal)
        clickText(withdrawal, "确定")
        // The result screen is opened with the intent the withdrawal started, so it receives the
        // same extras.
        val result = open(WithdrawalResultActivity::class.java, started(WithdrawalResultActivity::class.java))
        // Here 356.80 shows as ¥356.8 without the trailing zero, while the records list below
        // shows +¥356.80.
        assertEquals("¥356.8", view<TextView>(result, R.id.money_tv).text.toString())
        assertTrue(view<TextView>(result, R.id.account_tv).text.contains("1234"))
        assertEquals("收款账户", view<TextView>(result, R.id.account_label).text.toString())
        val status = view<ViewGroup>(result, R.id.withdraw_status_view) // four steps, one below another
        (0..2).forEach { assertTrue(status.getChildAt(it).bottom <= status.getChildAt(it + 1).top) }
        assertTrue(status.getChildAt(3).bottom <= status.height && status.getChildAt(0).right <= status.width)
        click(result, R.id.confirm_btn) // 完成
        assertTrue(result.isFinishing)
        // The whole balance was withdrawn, so unwithdrawAmount is 0 and the first withdrawal has
        // status 1.
        assertEquals(0.0, server.obj("balance")["unwithdrawAmount"].asDouble, 0.0)
        assertEquals(1, server.col("withdrawals")[0].asJsonObject["withdrawStatus"].asInt)

        click(balance, R.id.btn_withdrawal_record)
        val records = openStarted(WithdrawalRecordActivity::class.java)
        // The records screen must list two rows.
        list(records, 2)
        assertTrue(shows(records, "+¥356.80"))
    }

    /** The collection account's detail, opened from the balance page's title bar. */
    private fun accountDetail(): CollectionAccountInfoActivity {
        val balance = open(MineBalanceActivity::class.java)
        tap(view<TitleBar>(balance, R.id.title_bar).rightView)
        val account = openStarted(CollectionAccountInfoActivity::class.java)
        waitFor("detail") { shows(account, "工商银行杭州西湖支行") }
        return account
    }

    @Test
    fun collectionAccountIsShownEditedAndChecked() {
        val account = accountDetail()
        // The right button reads 修改 on the detail page; on the edit form, that same view submits.
        assertEquals("修改", view<TitleBar>(account, R.id.title_bar).rightView.text.toString())
        tap(view<TitleBar>(account, R.id.title_bar).rightView)
        idle()
        // The joint-code field is taken before waiting; the company name filling in is what marks
        // the form as loaded.
        val code = view<com.midevan.common.widget.CustomWithTitleEditText>(account, R.id.et_bank_joint_code).getRightEditText()
        waitFor("edit form") { view<com.midevan.common.widget.CustomWithTitleEditText>(account, R.id.et_company_name).etContent == "杭州农博供应商" }
        // 收款银行: the bank picker (its title and confirm in the layout) fills the row
        tap(view<LeftToRightLayout>(account, R.id.et_bank_name))
        waitFor("bank picker") { shows(account, "选择银行") }
        // Setting the wheel to item 1 picks 中国农业银行, as the assert below confirms.
        view<com.contrarywind.view.WheelView>(account, R.id.options1).currentItem = 1
        click(account, R.id.btn_confirm)
        assertEquals("中国农业银行", view<LeftToRightLayout>(account, R.id.et_bank_name).rightText.text.toString())
        val submit = view<TitleBar>(account, R.id.title_bar).rightView
        // The joint code is validated in order: empty gives 请填写12位联行号, the 5-digit 10233 gives
        // 联行号为12位数字, and only the 12-digit 102331000012 reaches the server.
        code.setText("")
        tap(submit)
        waitFor("joint code required") { toast() == "请填写12位联行号" }
        code.setText("10233")
        tap(submit)
        waitFor("joint code length") { toast() == "联行号为12位数字" }
        code.setText("102331000012")
        tap(submit)
        waitFor("saved") { server.obj("billing")["bankJointCode"].asString == "102331000012" }
        // The save also sets financialStatus to 1 and stores the picked bank, and the page then
        // shows the in-review message.
        assertEquals(1, server.obj("billing")["financialStatus"].asInt)
        assertEquals("中国农业银行", server.obj("billing")["bankName"].asString)
        waitFor("in review page") { shows(account, "收款账户审核中，请耐心等待") }
    }

    /** A second province tapped while the first one's cities load is taken as the province, not as its city. */
    @Test
    fun secondProvinceTappedWhileCitiesLoad() {
        val account = accountDetail()
        tap(view<TitleBar>(account, R.id.title_bar).rightView)
        waitFor("edit form") { view<com.midevan.common.widget.CustomWithTitleEditText>(account, R.id.et_company_name).etContent == "杭州农博供应商" }
        click(account, R.id.et_open_bank_province)
        waitFor("address picker") { shows(account, "地址选择") }
        val dialog = first(account, CitySelectDialog::class.java)
        val rv = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("provinces") { count(rv) == 3 }
        row(rv, 0).performClick() // 浙江省
        row(rv, 1).performClick() // 江苏省, before the cities of 浙江省 arrive
        // This passes only if the city list shown belongs to the second province, 南京市 being its
        // first city, not to 浙江省 from the earlier tap.
        waitFor("cities of 江苏省") { dialog.findViewById<View>(R.id.tv_city).isShown && rowText(rv, 0).contains("南京市") }
        clickRow(rv, 0)
        tap(dialog.findViewById<View>(R.id.tv_confirm))
        // The row shows province and city joined with no separator.
        assertEquals("江苏省南京市", view<LeftToRightLayout>(account, R.id.et_open_bank_province).rightText.text.toString())
    }
}
