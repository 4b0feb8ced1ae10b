/*
 * Lists offline shops loaded through ShopVM and, in choose mode, lets the user pick one or several
 * shops, handing the chosen ids and names back to the caller as comma-joined extras. initData
 * seeds the selection from the incoming "shopsId" argument and observes the shop list, re-marking
 * matching items on every reload. Item taps keep three things in step: the item's isChoose flag,
 * the id-to-name map and the id set. The edit and add buttons open ShopEditActivity and reload the
 * list when it returns RESULT_OK. mAdapter is lateinit and is assigned in initView, so that must
 * happen before the observer delivers data.
 */
package com.midevan.nbgys.ui.shop.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.hjq.bar.TitleBar
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityShopListBinding
import com.midevan.nbgys.tools.utils.ext.arguments
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.loadRecyclerData
import com.midevan.nbgys.ui.shop.adapter.ShopsAdapter
import com.midevan.nbgys.ui.shop.mvvm.ShopVM
import kotlinx.coroutines.launch

class ShopListActivity : BaseActivity() {

    private val bind by lazy { ActivityShopListBinding.bind(contentView) }
    private val chooseShopsId: String by arguments("shopsId") //本次选中的id
    private val singleChoose: Boolean by arguments("singleChoose") //是否单选
    private val chooseMode: Boolean by arguments("canChoose") //选择模式
    private val goneAddBtn: Boolean? by arguments("goneAddBtn") //是否隐藏添加按钮
    private val hasNext: String? by arguments("hasNext") //下一步按钮名称
    internal val goodsId: String? by arguments("goodsId")
    internal val vm: ShopVM by viewModels()
    private var selectedCount = 0 //选中数量
    private val chooseNameIdMap by lazy { mutableMapOf<String, String>() } //选中的门店
    private var lastChoosePos = -1 //选中的位置

    private val chooseIdList by lazy { mutableSetOf<String>() } //选中的id集合
    private var currentPos = -1 //当前操作的位置

    override fun initData() {
        // Splitting "a,b" gives {"a","b"}; being a set, repeated ids collapse into one entry.
        chooseIdList.addAll(chooseShopsId.split(","))
        vm.shopsList.observe(this) {
            // Each time the list loads, the selection is rebuilt from the currently chosen ids, so stale
            // map entries and positions are dropped.
            chooseNameIdMap.clear()
            lastChoosePos = -1
            it?.forEachIndexed { index, item ->
                if (chooseIdList.contains(item.id)) {
                    // Only the first matching index is remembered, so a later single-choice tap
                    // has exactly one earlier item to clear.
                    if (lastChoosePos == -1 && singleChoose) lastChoosePos = index
                    item.isChoose = true
                    // The !! calls throw if a chosen item has a null id or name.
                    chooseNameIdMap[item.id!!] = item.name!!
                }
            }
            // The count is of distinct ids in the map, not of marked positions.
            selectedCount = chooseNameIdMap.size
            mAdapter.loadRecyclerData(
                it, smartRefreshLayout = bind.mSmartRefreshLayout, statusLayout = bind.statusLayout
            )
        }
        vm.getShops(goodsId)
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        // goodsId picks the title first; chooseMode only matters when goodsId is null.
        titleBar?.title = if (goodsId == null) {
            if (chooseMode) "关联线下门店" else "线下门店"
        } else "选择门店"
        // With no next-step button, the back arrow also returns the current selection.
        if (hasNext == null) titleBar?.leftView?.clickNoRepeat {
            finishActivity()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            if (chooseMode) {
                val data =
                    mAdapter.data[position]
                // The previous pick is cleared before the toggle. Tapping that same position again
                // clears it and then toggles it back to true, so it stays chosen.
                if (singleChoose && lastChoosePos != -1) {
                    with(mAdapter.data[lastChoosePos]) {
                        isChoose = false
                        chooseNameIdMap.remove(id)
                        chooseIdList.remove(id)
                    }
                }
                data.isChoose = !data.isChoose
                if (data.isChoose) {
                    chooseNameIdMap[data.id!!] = data.name!!
                    chooseIdList.add(data.id!!)
                } else {
                    chooseNameIdMap.remove(data.id)
                    chooseIdList.remove(data.id)
                }
                // Set even when deselecting, but it is only read in single-choice mode.
                lastChoosePos = position
                selectedCount = chooseNameIdMap.size
                mAdapter.notifyDataSetChanged()
                // In single-choice mode one tap both selects and returns the result.
                if (singleChoose) finishActivity()
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            currentPos = position
            val data = mAdapter.data[position]
            when (view.id) {
                R.id.iv_edit -> {
                    val intent = Intent(this, ShopEditActivity::class.java)
                    intent.putExtra("DATA", data as Parcelable)
                    intent.putExtra("TITLE", "编辑线下门店")
                    intent.putExtra("IS_SELF_PICK_ADDRESS", false)
                    editShopRegister.launch(intent)
                }
            }
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed. A successful edit or add triggers a reload of the list.
     */
    private val editShopRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                if (it.resultCode == Activity.RESULT_OK) {
                    vm.getShops(goodsId)
                }
            }
        }

    override fun initView() {

        bind.apply {
            mSmartRefreshLayout.setOnRefreshListener { vm.getShops(goodsId) }
            mSmartRefreshLayout.setEnableLoadMore(false)
        }.also { mAdapter = ShopsAdapter(chooseMode, false) }.apply { bind.recyclerView.adapter = mAdapter }
        bind.statusLayout.bindDataView(bind.recyclerView)
        initListener()
        hasNext?.apply { bind.btnCommit.text = this }
        // Without hasNext the button adds a shop; with hasNext it returns the selection.
        bind.btnCommit.clickNoRepeat {
            if (hasNext == null) {
                val intent = Intent(this, ShopEditActivity::class.java)
                intent.putExtra("TITLE", "新增线下门店")
                intent.putExtra("IS_SELF_PICK_ADDRESS", false)
                editShopRegister.launch(intent)
            } else finishActivity()
        }
        // Hidden only when goneAddBtn is true and hasNext is null. For example, goneAddBtn=true
        // with hasNext="Next" keeps it visible.
        bind.btnCommit.isVisible = goneAddBtn != true || hasNext != null
    }

    private fun finishActivity() {
        // The result is built from the flags in the adapter data, not from chooseIdList, so ids
        // absent from the loaded list are not returned. Picking A (id 1) and C (id 3) gives
        // shopsId "1,3" and storeName "A,C", in list order.
        val filter = mAdapter.data.filter { it.isChoose }
        val names = mutableListOf<String?>()
        val ids = mutableListOf<String?>()
        if (filter.isNullOrEmpty()) {
            // With nothing chosen the result is still RESULT_OK, but with no extras.
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            filter.map {
                names.add(it.name)
                ids.add(it.id)
            }
            val storeName = names.joinToString(separator = ",")
            val shopsId = ids.joinToString(separator = ",")
            val intent = Intent().putExtra("shopsId", shopsId).putExtra("storeName", storeName)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Every back press goes through finishActivity, so leaving always reports RESULT_OK.
     */
    override fun onBackPressed() = finishActivity()

    override fun getLayoutId() = R.layout.activity_shop_list

    private lateinit var mAdapter: ShopsAdapter
}
