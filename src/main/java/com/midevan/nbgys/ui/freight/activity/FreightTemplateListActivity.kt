/*
 * Shows a list of freight templates, or of self-pickup shops when the type argument is "3", and
 * lets the user open an editor to add or edit an entry. Data is requested from FreightViewModel on
 * every onResume, and the two LiveData observers push results into the matching adapter and the
 * shared StatusLayout. In choose mode, self-pickup rows can be tapped to toggle selection. On
 * back, the selected ids and names are returned as the activity result.
 */
package com.midevan.nbgys.ui.freight.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.hjq.bar.TitleBar
import com.midevan.common.utils.DisplayUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityFreightTemplateListBinding
import com.midevan.nbgys.entry.freight.TemplateBean
import com.midevan.nbgys.entry.hotel.HotelShopsListBean
import com.midevan.nbgys.tools.utils.ext.arguments
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.loadRecyclerData
import com.midevan.nbgys.tools.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.nbgys.tools.utils.ext.setOnItemClickNoRepeat
import com.midevan.nbgys.ui.freight.adapter.TemplateAdapter
import com.midevan.nbgys.ui.freight.mvvm.FreightViewModel
import com.midevan.nbgys.ui.shop.activity.ShopEditActivity
import com.midevan.nbgys.ui.shop.adapter.ShopsAdapter
import com.lishang.library.statuslayout.StatusLayout

/**
 * 运费模板列表
 */
class FreightTemplateListActivity : BaseActivity() {
    /**
     * Bound lazily from contentView, so its first use must come after contentView exists.
     */
    private val bind by lazy { ActivityFreightTemplateListBinding.bind(contentView) }
    private val vm by viewModels<FreightViewModel>()
    private val freightType by arguments<String>("type") //1快递 2同城配送 3到店自提
    private val chooseShopsId by arguments<String?>("shopsId") //已选择的店铺id
    private val chooseMode by arguments<Boolean?>("canChoose") //可以选择
    /**
     * Position in selfAdapter of the last tapped or first preselected row; -1 means none yet.
     */
    private var lastChoosePos = -1
    /**
     * Adapter used for every type except "3"; its edit icon opens the template editor with the
     * row's bean and the current type.
     */
    private val adapter by lazy {
        TemplateAdapter(freightType).apply {
            setOnItemChildClickNoRepeat { adapter, v, position ->
                val bean = adapter.data[position] as TemplateBean
                if (v.id == R.id.iv_edit) {
                    ExpressTemplateEditActivity.go(
                        this@FreightTemplateListActivity,
                        bean,
                        this.freightType
                    )
                }
            }

        }
    }

    /**
     * The first argument turns on selectable rows only when canChoose was passed as true.
     */
    private val selfAdapter by lazy {
        ShopsAdapter(chooseMode == true, true).apply {
            setOnItemChildClickNoRepeat { adapter, v, position ->
                val bean = adapter.data[position] as HotelShopsListBean
                if (v.id == R.id.iv_edit) {
                    ShopEditActivity.start(
                        this@FreightTemplateListActivity,
                        bean,
                        "编辑自提地址",
                        true
                    )
                }
            }

            setOnItemClickNoRepeat { adapter, _, position ->
                if (chooseMode == true) {
                    val bean = adapter.data[position] as HotelShopsListBean
                    // Only the row at lastChoosePos is cleared, so tapping row 2 after row 0
                    // unselects row 0 and toggles row 2. Tapping the same row again toggles it
                    // off. Rows preselected by the observer, other than the first, stay chosen.
                    if (lastChoosePos != -1 && lastChoosePos != position) {
                        (adapter.data[lastChoosePos] as HotelShopsListBean).isChoose = false
                    }
                    bean.isChoose = !bean.isChoose
                    lastChoosePos = position
                    // A full refresh redraws both the cleared row and the toggled row.
                    adapter.notifyDataSetChanged()
                }
            }

        }
    }


    override fun getLayoutId() = R.layout.activity_freight_template_list
    override fun initData() {

    }

    override fun initView() {
        bind.statusLayout.apply {
            setLoadingView(R.layout.layout_loading_top)
            bindDataView(bind.recyclerView)
            val view = LayoutInflater.from(context)
                .inflate(R.layout.status_layout_empty, null)
            view.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.setPadding(0, DisplayUtils.dp2px(context, 30f), 0, 0)
            setEmptyView(view)
            // The loading state stays until an observer loads data; tapping the error view shows
            // loading again and repeats the request.
            showStatus(StatusLayout.Status.LOADING)
            errorView.findViewById<View>(R.id.linear_error).clickNoRepeat {
                bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
                vm.getTemplateList(freightType)
            }
        }
        // Pull-to-refresh is off; data is reloaded in onResume instead.
        bind.mSmartRefreshLayout.setEnabled(false)
        bind.recyclerView.init(
            adapter = if (freightType == "3") selfAdapter else adapter,
        )
        bind.btnAdd.apply {
            // In choose mode the page only picks existing entries, so adding is hidden.
            visibility = if (chooseMode == true) View.GONE else View.VISIBLE
            clickNoRepeat {
                if (freightType == "3") {
                    ShopEditActivity.start(
                        this@FreightTemplateListActivity,
                        null,
                        "新增自提地址",
                        true
                    )
                } else {
                    ExpressTemplateEditActivity.go(
                        this@FreightTemplateListActivity,
                        null,
                        freightType
                    )
                }
            }
        }

        bind.btnAdd.text = if (freightType == "3") "新增自提地址" else "新建运费模板"
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and again when returning from an editor, so edits made there appear
        // in the list.
        vm.getTemplateList(freightType)
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = when (freightType) {
            "1" -> "快递发货模板"
            "2" -> "同城配送模板"
            "3" -> "到店自提模板"
            else -> ""
        }

        titleBar?.leftView?.clickNoRepeat { onBackPressed() }
    }

    override fun registerObserver() {
        super.registerObserver()
        // The list is sorted in place by storeId before marking a divider.
        vm.templateListOb.observe(this) {
            if (it != null) {
                if (it.size > 1) {
                    it.sortBy { bean -> bean.storeId }
                }
                // Mark the last system template that is followed by a non-system one
                loop@ for ((index, value) in it.withIndex()) {
                    // Only the first system entry directly followed by a non-system entry is
                    // marked; for flags [true, true, false, false], index 1 gets setDivide and the
                    // loop stops.
                    if (it.size > index + 1 && value.isSystemSet && !it[index + 1].isSystemSet) {
                        value.setDivide()
                        break@loop
                    }
                }
            }
            // Null is passed as an empty list, so the status layout can show its empty view.
            adapter.loadRecyclerData(it ?: arrayListOf(), statusLayout = bind.statusLayout, smartLayout = bind.mSmartRefreshLayout)
        }

        vm.selfPickupListOb.observe(this) {
            // Preselection is applied only when choosing and incoming ids were passed.
            if (!chooseShopsId.isNullOrEmpty() && chooseMode == true) {
                if (it != null) {
                    for ((index, item) in it.withIndex()) {
                        // chooseShopsId is a comma-joined id string; for "5,9", rows with id "5"
                        // or "9" are marked chosen.
                        if (item.id in chooseShopsId!!.split(",")) {
                            // Keeps the first matched index, so a later tap on another row clears
                            // this one.
                            if (lastChoosePos == -1) {
                                lastChoosePos = index
                            }
                            item.isChoose = true
                        }
                    }
                }
            }
            selfAdapter.loadRecyclerData(it ?: arrayListOf(), statusLayout = bind.statusLayout, smartLayout = bind.mSmartRefreshLayout)
        }
    }

    override fun onBackPressed() {
        if (freightType == "3" && chooseMode == true) {
            // When the self-pickup list is in choose mode, back returns the chosen rows as
            // comma-joined ids and selfName values. With none chosen, it still returns RESULT_OK,
            // but with no extras.
            val select = selfAdapter.data.filter { it.isChoose }
            if (select.isNotEmpty()) {
                val name = select.map { it.selfName }.joinToString(",")
                val id = select.map { it.id }.joinToString(",")
                val data = Intent().putExtra("shopsId", id).putExtra("storeName", name)
                setResult(RESULT_OK, data)
                finish()
            } else {
                setResult(RESULT_OK)
                finish()
            }

        } else {
            // Every other mode keeps the default back behaviour and returns no result data.
            super.onBackPressed()
        }
    }
}
