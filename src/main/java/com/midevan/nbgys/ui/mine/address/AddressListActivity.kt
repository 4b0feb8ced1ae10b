/*
 * Lists return addresses in a LoadDataListView that is added to the layout at runtime and filled
 * from the after-sale API's address list. Adding and editing both go to AddressEditActivity
 * through one result launcher, and the list reloads only when that screen returns RESULT_OK.
 */
package com.midevan.nbgys.ui.mine.address

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityAddressListBinding
import com.midevan.nbgys.tools.http.transformHttpResponse
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.ui.aftersale.viewmodel.AfterSaleViewModel
import com.midevan.nbgys.ui.mine.data.AddressModel
import com.midevan.nbgys.ui.widget.LoadDataListView

/** 退货地址: the return addresses; add one or edit one in AddressEditActivity, reloaded on return. */
class AddressListActivity : BaseActivity() {
    private val bind by lazy { ActivityAddressListBinding.bind(contentView) }
    private val vm: AfterSaleViewModel by viewModels()
    private val listView by lazy { LoadDataListView<AddressModel>(this) }
    /**
     * Registered at construction, as the Activity Result API requires. A cancelled add or edit
     * leaves the list as it is.
     */
    private val editRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) listView.loadData()
    }

    override fun getLayoutId() = R.layout.activity_address_list

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "退货地址"
    }

    override fun initView() {
        val adapter = AddressAdapter()
        adapter.addChildClickViewIds(R.id.tv_edit)
        // Editing passes the row's AddressModel as the "data" extra. Adding passes no extra, so
        // the edit screen receives no address for a new entry.
        adapter.setOnItemChildClickListener { _, _, position ->
            editRegister.launch(Intent(this, AddressEditActivity::class.java).putExtra("data", adapter.getItem(position)))
        }
        listView.setLayoutManager(LinearLayoutManager(this)).setAdapter(adapter)
            .buildSuspendNoPager(vm) { vm.api.getAddressList().transformHttpResponse() }
        bind.loadDataRoot.addView(listView)
        bind.btnAdd.clickNoRepeat { editRegister.launch(Intent(this, AddressEditActivity::class.java)) }
    }

    override fun initData() {
        listView.loadData(true)
    }
}
