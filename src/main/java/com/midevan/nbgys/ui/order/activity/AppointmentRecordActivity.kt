/*
 * Shows a paged list of appointment records for one exchange card and opens an order's details
 * when a row is tapped. go puts the card id in the intent, the lazy exchangeCardId reads it back,
 * and every page request to StoreViewModel carries it. initView sets up the layout, spacing,
 * adapter and suspend loader of LoadDataListView, and initData then starts the first load.
 */
package com.midevan.nbgys.ui.order.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityAppointmentRecordBinding
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.ui.order.adapter.AppointmentRecordAdapter
import com.midevan.nbgys.ui.order.data.PickOrderModel
import com.midevan.nbgys.ui.store.mvvm.StoreViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView
import com.midevan.nbgys.ui.widget.itemDecoration.LinearItemDecoration

class AppointmentRecordActivity : BaseActivity() {
    companion object {
        /**
         * 跳转方法
         * @param context Context
         * @param exchangeCardId exchange card id
         */
        fun go(
            context: Context,
            exchangeCardId: String
        ) {
            val intent = Intent(context, AppointmentRecordActivity::class.java)
            // The extra key must match the one read back in exchangeCardId.
            intent.putExtra("exchangeCardId", exchangeCardId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_appointment_record

    /**
     * Bound lazily, so contentView is read only on first use, which is in initView.
     */
    private val bind: ActivityAppointmentRecordBinding by lazy { ActivityAppointmentRecordBinding.bind(contentView) }

    private val adapter by lazy {
        AppointmentRecordAdapter().apply {
            setOnItemClickNoRepeat { adapter, _, i ->
                val model = (adapter as AppointmentRecordAdapter).data[i]
                OrderDetailsActivity.go(this@AppointmentRecordActivity, model.orderId)
            }
        }
    }

    /**
     * The unchecked cast fixes the list item type to PickOrderModel, which erasure cannot check at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val loadDataView by lazy { bind.loadDataView as LoadDataListView<PickOrderModel> }
    private val viewModel: StoreViewModel by viewModels()

    private val exchangeCardId: String by lazy {
        // Requires the extra that go puts in the intent; if it is missing, the cast fails.
        intent.extras?.get("exchangeCardId") as String
    }

    override fun initView() {
        titleBar.setTitle("预约记录")
        loadDataView.setLayoutManager(LinearLayoutManager(this))
            .addItemDecoration(LinearItemDecoration(12f.dp()))
            .setAdapter(adapter)
            .buildSuspend(viewModel) { _, page, size ->
                viewModel.getAppointmentRecordList(page, size, exchangeCardId)
            }
    }

    override fun initData() {
        loadDataView.loadData()
    }

}
